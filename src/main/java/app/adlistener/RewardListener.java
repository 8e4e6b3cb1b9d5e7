package app.adlistener;

import com.bytedance.msdk.api.reward.TTRewardAd;

public interface RewardListener extends AdLoadListener {

    void onCached(TTRewardAd ad);
}
