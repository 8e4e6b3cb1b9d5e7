// Stand-in for GroMore v1's TTRewardAd: loads at once, or fails while GMMediationAdSdk.failLoads is set.
package com.bytedance.msdk.api.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.StubAds;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

public class TTRewardAd extends TTLoadBase {

    private boolean ready;

    public TTRewardAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void loadRewardAd(AdSlot slot, final TTRewardedAdLoadCallback callback) {
        final boolean fail = GMMediationAdSdk.failLoads;
        StubAds.post(() -> {
            if (fail) {
                callback.onRewardVideoLoadFail(StubAds.loadError());
                return;
            }
            ready = true;
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public boolean isReady() {
        return ready;
    }
}
