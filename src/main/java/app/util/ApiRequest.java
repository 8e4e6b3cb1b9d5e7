package app.util;

import org.json.JSONObject;

import app.http.HttpRequest;
import app.reward.model.UserAccount;
import service.ApiCallback;

/**
 * A request to the app's API (base URL + path, JSON parameters) that reports to an
 * ApiCallback.JsonResponseCallback. It goes through app.http.HttpRequest: the status check, the
 * parse of "model" and the wallet update from "ext" are done there.
 */
public class ApiRequest {

    private final HttpRequest request;

    private ApiRequest(String baseUrl, String path) {
        request = HttpRequest.syncRequest(baseUrl, path);
    }

    public static ApiRequest create(String baseUrl, String path) {
        return new ApiRequest(baseUrl, path);
    }

    public ApiRequest addParam(String key, Object value) {
        request.addParam(key, value);
        return this;
    }

    public <T> void execute(final ApiCallback.JsonResponseCallback<T> callback) {
        request.execute(new HttpRequest.JsonCallback<T>(callback.getModelClass()) {
            private JSONObject ext;

            @Override
            public void onResponse(JSONObject response) {
                ext = response == null ? null : response.optJSONObject("ext");
                super.onResponse(response);
            }

            @Override
            public void onSuccess(T t) {
                callback.onSuccess(t);
            }

            @Override
            public void onExtData(UserAccount userAccount) {
                callback.onExtResponse(ext);
            }

            @Override
            public void onError2(String msg) {
                callback.onError(msg);
            }

            @Override
            public void onFinish(boolean result) {
                callback.onFinish(result);
            }
        });
    }
}
