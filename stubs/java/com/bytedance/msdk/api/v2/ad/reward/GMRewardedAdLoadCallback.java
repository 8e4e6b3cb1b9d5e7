// Stand-in for GroMore's GMRewardedAdLoadCallback (com.bytedance.msdk.api.v2.ad.reward); the SDK is not served.
package com.bytedance.msdk.api.v2.ad.reward;

import com.bytedance.msdk.api.AdError;

public interface GMRewardedAdLoadCallback {

    void onRewardVideoAdLoad();

    void onRewardVideoCached();

    void onRewardVideoLoadFail(AdError adError);
}
