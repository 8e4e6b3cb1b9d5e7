// Stand-in for GroMore's TTRewardedAdLoadCallback (com.bytedance.msdk.api.reward); the SDK is not served.
package com.bytedance.msdk.api.reward;

import com.bytedance.msdk.api.AdError;

public interface TTRewardedAdLoadCallback {

    void onRewardVideoAdLoad();

    void onRewardVideoCached();

    void onRewardVideoLoadFail(AdError error);
}
