// Stand-in for GroMore's GMAdDislike (com.bytedance.msdk.api.v2): showing the dialog reports it shown
// and cancelled.
package com.bytedance.msdk.api.v2;

import com.bytedance.msdk.api.StubAds;

public class GMAdDislike {

    private GMDislikeCallback callback;

    public void setDislikeCallback(GMDislikeCallback callback) {
        this.callback = callback;
    }

    public void showDislikeDialog() {
        StubAds.post(() -> {
            if (callback == null) return;
            callback.onShow();
            callback.onCancel();
        });
    }
}
