package service;

import org.json.JSONObject;

/**
 * The default bodies of ApiCallback.JsonResponseCallback's optional hooks: nothing happens at the
 * end of a request or on an "ext" object unless a callback overrides them.
 */
public class ApiCallbackHelper {

    public static void onFinish(ApiCallback.JsonResponseCallback<?> callback, boolean success) {
    }

    public static void onExtResponse(ApiCallback.JsonResponseCallback<?> callback, JSONObject ext) {
    }
}
