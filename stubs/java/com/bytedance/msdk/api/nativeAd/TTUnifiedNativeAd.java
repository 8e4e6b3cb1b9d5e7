// Stand-in for GroMore v1's TTUnifiedNativeAd: loads one ad at once, or fails while
// GMMediationAdSdk.failLoads is set.
package com.bytedance.msdk.api.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.StubAds;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.Collections;

public class TTUnifiedNativeAd {

    public TTUnifiedNativeAd(Context context, String adUnitId) {
    }

    public void loadAd(AdSlot slot, final TTNativeAdLoadCallback callback) {
        final boolean fail = GMMediationAdSdk.failLoads;
        StubAds.post(() -> {
            if (fail) {
                callback.onAdLoadedFial(StubAds.loadError());
            } else {
                callback.onAdLoaded(Collections.singletonList(new TTNativeAd()));
            }
        });
    }
}
