/*
 * Dispatches string-named calls to native code, forwarding the string arguments arg1 to arg3 from
 * a JSON object to PopWindowRouter. The activity is held through a WeakReference so the bridge
 * does not keep it alive, and each call checks that it is still reachable before dispatching.
 * Reading branches return results through ResultCallback; writing and navigation branches return
 * nothing. Unknown names are ignored.
 */
package app.velmetro;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.ads2.StringUtils2;
import app.ads2.PopWindowRouter;

public class WebBridge {

    private WeakReference<Activity> activityRef;

    public static void preCheck() {
    }

    public WebBridge(Activity activity) {
        activityRef = new WeakReference<>(activity);
        preCheck();
    }

    /**
     * Throws IllegalArgumentException for an empty name or an unreachable activity. jsonObject
     * must be non-null in the branches that read arguments. callback must be non-null for
     * readData, sign, getToken and getMemberId.
     */
    public void callNative(String funName, JSONObject jsonObject, ResultCallback callback) {
        if (StringUtils2.isEmpty(funName)) {
            throw new IllegalArgumentException("funName is null");
        }
        preCheck();
        // Also catches an activity that was already collected, since the weak reference can clear
        // at any time after construction.
        if (activityRef == null || activityRef.get() == null) {
            throw new IllegalArgumentException("activity is null");
        }
        preCheck();
        if (funName.equals("writeData")) {
            PopWindowRouter.storeValue(activityRef.get(), jsonObject.optString("arg1"), jsonObject.optString("arg2"));
        } else if (funName.equals("readData")) {
            String value = PopWindowRouter.resolveUrl(activityRef.get(), jsonObject.optString("arg1"));
            callback.onResult(value);
        } else {
            getPrefix();
            if (funName.equals("sign")) {
                callback.onResult(PopWindowRouter.transformValue(jsonObject.optString("arg1")));
            } else if (funName.equals("getToken")) {
                callback.onResult(PopWindowRouter.getToken());
            } else {
                isValid(0.8613148486927437, true);
                if (funName.equals("getMemberId")) {
                    callback.onResult(PopWindowRouter.getCurrentModelId());
                } else if (funName.equals("openWechatMicrApp")) {
                    PopWindowRouter.trackEvent(jsonObject.optString("arg1"), jsonObject.optString("arg2"));
                } else {
                    getPrefix();
                    if (funName.equals("openInnerUrl")) {
                        PopWindowRouter.openWebPage(activityRef.get(), jsonObject.optString("arg1"), jsonObject.optString("arg2"), jsonObject.optString("arg3"));
                    }
                }
            }
        }
        preCheck();
    }

    public static String getTag(float f) {
        return "tvlloyqmw";
    }

    public static String getPrefix() {
        return "epc";
    }

    public static boolean isValid(double d, boolean b) {
        return true;
    }

    public interface ResultCallback {
        void onResult(String value);
    }

    public interface CompletionCallback {
        void success();
        void onFailure();
    }
}
