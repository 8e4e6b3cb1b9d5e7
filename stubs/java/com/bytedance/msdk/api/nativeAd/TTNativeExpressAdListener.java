// Stand-in for GroMore's TTNativeExpressAdListener (com.bytedance.msdk.api.nativeAd); the SDK is not served.
package com.bytedance.msdk.api.nativeAd;

import android.view.View;

public interface TTNativeExpressAdListener {

    void onAdClick();

    void onAdShow();

    void onRenderFail(View view, String msg, int code);

    void onRenderSuccess(float width, float height);
}
