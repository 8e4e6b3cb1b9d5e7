/*
 * Contract for the bridge that ServiceLocator exposes: login state, token requests, opening a web
 * view, GET and POST requests that report through WebResponseCallback, and configuration setters
 * and getters.
 */
package app.velmetro;

import android.app.Activity;

import ad.bean.AppConfig;

import org.json.JSONObject;

public interface WebBridgeApi {
    boolean isLoggedIn();
    void requestToken(WebBridge.CompletionCallback callback);
    void openWebView(Activity activity, String url, WebErrorCallback callback);
    /**
     * Reports the result of openWebView, either as an error message or as a url paired with
     * content.
     */
    interface WebErrorCallback {
        void onError(String message);
        void onResult(String url, String content);
    }
    void postRequest(String url, String tag, JSONObject params, final WebResponseCallback callback);
    void getRequest(final String url, String tag, JSONObject params, final WebResponseCallback callback);
    void setEnabled(boolean flag);
    void setLevel(int l);
    void setTimeout(double seconds);
    double getScale();
    boolean isReady();
    void sendRequest(String url, String method, JSONObject params, final WebResponseCallback callback);
    AppConfig getConfig();
    void setDebug(boolean debug);

    interface WebResponseCallback {
        void onResponse(JSONObject response);
        void onErrorResponse(String err);
    }
}
