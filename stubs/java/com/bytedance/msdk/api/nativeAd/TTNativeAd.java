// Stand-in for GroMore v1's TTNativeAd: render reports rendered and shown.
package com.bytedance.msdk.api.nativeAd;

import com.bytedance.msdk.api.StubAds;

public class TTNativeAd {

    private TTNativeExpressAdListener listener;

    public void setTTNativeAdListener(TTNativeExpressAdListener listener) {
        this.listener = listener;
    }

    public void render() {
        StubAds.post(() -> {
            if (listener == null) return;
            listener.onRenderSuccess(0, 0);
            listener.onAdShow();
        });
    }
}
