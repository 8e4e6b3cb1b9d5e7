// Stand-in for Pangle's TTAdSdk (com.bytedance.sdk.openadsdk); the SDK is not served. Init succeeds
// at once.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {

    /** A test sets this to make every Pangle load fail. */
    public static boolean failLoads = false;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        if (callback != null) post(callback::success);
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    public interface InitCallback {

        void success();

        void fail(int code, String msg);
    }
}
