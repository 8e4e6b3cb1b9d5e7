/*
 * Bridges broadcasts back into an X5 WebView page by loading "javascript:name(value)" URLs. The
 * share receiver reports the event through JsBridge and passes the share result to its callback.
 * The download receiver passes progress to a page-given callback. Both hold only weak references.
 * Since both are inner classes, they must be built from a helper instance.
 */
package app.receiver.webshare;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import ad.popup.model.DownloadTask;

import java.lang.ref.WeakReference;
import java.util.regex.Pattern;

import bridge.JsBridge;

public class TbsWebShareHelper {

    /**
     * Accepts only dotted JavaScript identifier paths such as "app.onProgress" or "$cb". Anything
     * with parentheses, quotes or spaces fails, so it cannot be spliced into the script.
     */
    private static final Pattern CALLBACK_NAME = Pattern.compile("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");

    private WeakReference<WebView> webViewRef;
    private WeakReference<JsBridge> callbackRef;

    private static boolean isCallbackName(String name) {
        return name != null && CALLBACK_NAME.matcher(name).matches();
    }

    public class WxShareResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing SHARE_RESULT extra is reported as 0.
            int result = intent.getIntExtra("SHARE_RESULT", 0);
            callbackRef.get().reportEvent(callbackRef.get().shareId, "share", callbackRef.get().shareExtra, result);
            String jsCallback = "javascript:" + callbackRef.get().callbackName + "(" + result + ")";
            // 执行 JavaScript 方法
            webViewRef.get().loadUrl(jsCallback);
        }
    }

    public class DownloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            DownloadTask task = intent.getParcelableExtra("download_apk_info");
            // Progress is pushed only when the task carries a callback name that passes the
            // identifier pattern.
            if (task == null || !isCallbackName(task.pgCallback)) {
                return;
            }
            String jsCallback = "javascript:" + task.pgCallback + "(" + task.progress + ")";
            // 执行 JavaScript 方法
            webViewRef.get().loadUrl(jsCallback);
        }
    }

    public TbsWebShareHelper(WebView view, JsBridge jsBridge) {
        webViewRef = new WeakReference<>(view);
        callbackRef = new WeakReference<>(jsBridge);
    }
}
