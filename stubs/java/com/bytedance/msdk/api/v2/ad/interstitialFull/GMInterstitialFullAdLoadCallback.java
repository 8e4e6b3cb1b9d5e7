// Stand-in for GroMore's GMInterstitialFullAdLoadCallback (com.bytedance.msdk.api.v2.ad.interstitialFull); the SDK is not served.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import com.bytedance.msdk.api.AdError;

public interface GMInterstitialFullAdLoadCallback {

    void onInterstitialFullLoadFail(AdError adError);

    void onInterstitialFullAdLoad();

    void onInterstitialFullCached();
}
