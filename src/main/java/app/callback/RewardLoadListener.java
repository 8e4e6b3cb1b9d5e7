package app.callback;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public interface RewardLoadListener extends AdLoadListener {

    void onRewardVideoAdLoad(TTRewardVideoAd ad);
}
