package app.core.main.ui.web.page;

import android.webkit.JavascriptInterface;

import callback.JsCallback;

/**
 * The "QFQ_SYSTEM" bridge of the ad web pages: the page names the function that receives the ad
 * slot positions.
 */
public class JsBridge {

    private final Object host;
    private final JsCallback callback;

    public JsBridge(Object host, JsCallback callback) {
        this.host = host;
        this.callback = callback;
    }

    @JavascriptInterface
    public void setJsCallbackName(String name) {
        if (host != null && callback != null) {
            callback.onJsCallbackName(name);
        }
    }
}
