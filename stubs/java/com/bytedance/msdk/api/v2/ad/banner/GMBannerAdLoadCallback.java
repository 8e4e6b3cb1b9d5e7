// Stand-in for GroMore's GMBannerAdLoadCallback (com.bytedance.msdk.api.v2.ad.banner); the SDK is not served.
package com.bytedance.msdk.api.v2.ad.banner;

import com.bytedance.msdk.api.AdError;

public interface GMBannerAdLoadCallback {

    void onAdFailedToLoad(AdError adError);

    void onAdLoaded();
}
