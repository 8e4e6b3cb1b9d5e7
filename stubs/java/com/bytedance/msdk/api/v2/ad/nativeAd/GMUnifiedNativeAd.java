// Stand-in for GroMore's GMUnifiedNativeAd: loads one native ad at once (express when the slot's
// style type is 1), or fails while GMMediationAdSdk.failLoads is set.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.StubAds;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.Collections;

public class GMUnifiedNativeAd {

    private final Context context;
    private final String adUnitId;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void loadAd(final GMAdSlotNative slot, final GMNativeAdLoadCallback callback) {
        final boolean fail = GMMediationAdSdk.failLoads;
        StubAds.post(() -> {
            if (fail) {
                callback.onAdLoadedFail(StubAds.loadError());
            } else {
                callback.onAdLoaded(Collections.singletonList(
                        new GMNativeAd(context, adUnitId, slot.getAdStyleType() == 1)));
            }
        });
    }
}
