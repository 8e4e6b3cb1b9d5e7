/*
 * Declares operations to initialize, load and preload an SDK for an Activity, plus a hook that
 * receives QfqSdkInfo; initSdk and loadSdk report their outcome through SdkCallback.
 */
package ads;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

public interface SdkLauncher {
    void initSdk(Activity activity, String param, int type, SdkCallback cb);

    void loadSdk(Activity activity, String param, int type, SdkCallback cb);

    void preload(Activity activity, String param, int type);

    void onSdkInfo(QfqSdkInfo info);

    interface SdkCallback {
        void onResult(boolean success, String msg);
    }
}
