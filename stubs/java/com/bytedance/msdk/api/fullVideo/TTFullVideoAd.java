// Stand-in for GroMore v1's TTFullVideoAd: loads at once, or fails while GMMediationAdSdk.failLoads is set.
package com.bytedance.msdk.api.fullVideo;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.StubAds;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

public class TTFullVideoAd extends TTLoadBase {

    private boolean ready;

    public TTFullVideoAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void loadFullAd(AdSlot slot, final TTFullVideoAdLoadCallback callback) {
        final boolean fail = GMMediationAdSdk.failLoads;
        StubAds.post(() -> {
            if (fail) {
                callback.onFullVideoLoadFail(StubAds.loadError());
                return;
            }
            ready = true;
            callback.onFullVideoAdLoad();
            callback.onFullVideoCached();
        });
    }

    public boolean isReady() {
        return ready;
    }
}
