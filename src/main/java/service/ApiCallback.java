package service;

import org.json.JSONObject;

/**
 * The transport of the app's API requests (account.ApiClient) and the callback a request reports
 * to: the model parsed into the class the callback names, the "ext" wallet object, errors and the
 * end of the request.
 */
public interface ApiCallback {

    <T> void sendRequest(String uri, String domain, JSONObject json, JsonResponseCallback<T> responseCallback);

    <T> void postRequest(String uri, String domain, JSONObject json, JsonResponseCallback<T> responseCallback);

    String getName();

    String getVersion();

    interface JsonResponseCallback<T> {
        /**
         * The class the response's "model" is parsed into (JSONObject and String pass as they are).
         */
        Class<T> getModelClass();

        void onSuccess(T response);

        void onError(String errorMessage);

        default void onFinish(boolean success) {
            ApiCallbackHelper.onFinish(this, success);
        }

        default void onExtResponse(JSONObject ext) {
            ApiCallbackHelper.onExtResponse(this, ext);
        }
    }
}
