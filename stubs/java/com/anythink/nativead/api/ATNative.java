// Stand-in for TopOn/AnyThink's ATNative: a request loads a NativeAd at once (or fails while
// ATSDK.failLoads is set).
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.StubAds;

import java.util.Map;

public class ATNative {

    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void makeAdRequest() {
        final boolean fail = ATSDK.failLoads;
        StubAds.post(() -> {
            if (fail) {
                if (listener != null) listener.onNativeAdLoadFail(StubAds.loadError());
            } else {
                nativeAd = new NativeAd(placementId);
                if (listener != null) listener.onNativeAdLoaded();
            }
        });
    }

    /** Hands out the loaded ad once. */
    public NativeAd getNativeAd() {
        NativeAd ad = nativeAd;
        nativeAd = null;
        return ad;
    }
}
