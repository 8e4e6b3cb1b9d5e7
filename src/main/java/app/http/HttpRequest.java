/*
 * Builds JSON requests to a base URL plus path, sends them, and parses the JSON replies through a
 * callback. A request is set up with chained setters and addParam. execute then checks the joined
 * URL against Android's web-URL pattern, stores the URL and params on the callback, and passes
 * everything to the ad provider's postRequest or sendRequest, depending on the async flag. The
 * provider answers through onResponse or onErrorResponse. onResponse checks the status fields,
 * converts the model field and applies any ext wallet data, then fires onSuccess or onError2,
 * followed by onFinish.
 */
package app.http;

import android.text.TextUtils;
import android.util.Patterns;

import app.reward.model.UserAccount;

import java.lang.reflect.Type;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import app.user.UserCenter;

import ad.sdk.AdFacade;

import app.velmetro.WebBridgeApi;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest {

    /**
     * Fixed at construction; in execute, true routes to postRequest and false to sendRequest.
     */
    private final boolean async;
    /**
     * Stays null until the first addParam, so a request without parameters passes null params to
     * the provider.
     */
    private JSONObject params;
    private String baseUrl;
    private String path;

    public HttpRequest(boolean async) {
        this.async = async;
    }

    public static HttpRequest asyncBuilder() {
        return new HttpRequest(true);
    }

    public static HttpRequest syncBuilder() {
        return new HttpRequest(false);
    }

    /**
     * Sets both URL parts at once; same as asyncBuilder().setBaseUrl(baseUrl).setPath(path).
     */
    public static HttpRequest asyncRequest(String baseUrl, String path) {
        HttpRequest request = new HttpRequest(true);
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    public static HttpRequest syncRequest(String baseUrl, String path) {
        HttpRequest request = new HttpRequest(false);
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    public HttpRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * Creates params on first use. JSONObject.put throws JSONException for values such as a NaN
     * double; that exception is swallowed, so the key is silently not added.
     */
    public HttpRequest addParam(String key, Object object) {
        if (params == null) {
            params = new JSONObject();
        }

        try {
            params.put(key, object);
        } catch (JSONException ignore) {
        }
        return this;
    }

    /**
     * If the joined URL fails validation, nothing is sent and the callback gets neither onSuccess,
     * onError2 nor onFinish.
     */
    public <T> void execute(JsonCallback<T> callback) {
        if (!isUrlValid()) {
            return;
        }

        if (callback != null) {
            // Runs before dispatch so the URL and params are already on the callback when
            // logResponse reads them.
            JsonCallback.applyRequestInfo(callback, async, baseUrl + path, params);
        }

        if (async) {
            dispatchPost(callback);
        } else {
            dispatchSend(callback);
        }
    }

    @SuppressWarnings("unchecked")
    private <T> void dispatchPost(JsonCallback<T> callback) {
        AdFacade.getAdProvider().postRequest(baseUrl, path, params, callback);
    }

    @SuppressWarnings("unchecked")
    private <T> void dispatchSend(JsonCallback<T> callback) {
        AdFacade.getAdProvider().sendRequest(baseUrl, path, params, callback);
    }

    private boolean isUrlValid() {
        String url = baseUrl + path;
        Pattern p = Patterns.WEB_URL;
        Matcher m = p.matcher(url);
        if (!m.matches()) {
            return false;
        }
        return true;
    }

    public static abstract class JsonCallback<T> implements WebBridgeApi.WebResponseCallback {

        private Class<T> modelClass;
        private Type modelType;

        private boolean isGet;
        private String url;
        private JSONObject requestParams;

        private String message;

        /**
         * Only one of modelType or modelClass is set; parseModel uses modelClass whenever it is
         * non-null.
         */
        public JsonCallback(Type modelType) {
            this.modelType = modelType;
        }

        public JsonCallback(Class<T> modelClass) {
            this.modelClass = modelClass;
        }

        @Override
        public void onResponse(JSONObject responseObj) {
            // result becomes true right after checkStatus passes, so onFinish reports true
            // whenever the status check succeeds.
            boolean result = false;
            try {
                checkStatus(responseObj);
                result = true;
                T t = parseModel(responseObj);
                handleExt(responseObj);
                onSuccess(t);
            } catch (QfqHttpException e) {
                result = false;
                message = e.getMessage();
                onError2(message);
            } finally {
                onFinish(result);
                logResponse(result, responseObj);
            }
        }

        @Override
        public final void onErrorResponse(String msg) {
            onError2(msg);
            onFinish(false);
        }

        public void onError2(String msg) {
        }

        public void onFinish(boolean result) {
        }

        /**
         * "statuscode" is checked before "status": {"statuscode":0,"status":1} passes. For
         * {"status":2,"message":"x"} the exception carries "x", because "msg" is tried first, then
         * "message", then "". A JSONException, such as "statuscode":"abc", is swallowed and the
         * response counts as success.
         */
        private void checkStatus(JSONObject responseObj) throws QfqHttpException {
            try {
                if (responseObj.has("statuscode")) {
                    int statuscode = responseObj.getInt("statuscode");
                    if (statuscode != 0) {
                        String msg = responseObj.optString("error");
                        throw new QfqHttpException(msg);
                    }
                } else if (responseObj.has("status")) {
                    int status = responseObj.getInt("status");
                    if (status != 0) {
                        String msg = responseObj.has("msg") ? responseObj.getString("msg") : (responseObj.has("message") ? responseObj.getString("message") : "");
                        throw new QfqHttpException(msg);
                    }
                }
            } catch (JSONException ignore) {
            }
        }

        /**
         * Returns null when "model" is absent; otherwise converts the value according to
         * modelClass or modelType.
         */
        private T parseModel(JSONObject responseObj) {
            T model = null;
            if (responseObj.has("model")) {
                Object modelObj = responseObj.opt("model");
                // JSONObject.NULL prints as "null", so a JSON null and the string "null" both give
                // a null model.
                if (modelObj == null || "null".equals(modelObj.toString())) {
                    return null;
                }

                if (modelClass != null) {
                    // JSONObject and String models are cast or stringified directly; other classes
                    // go through QfqStringUtil.fromJson.
                    if (modelClass == JSONObject.class) {
                        model = (T) modelObj;
                    } else if (modelClass == String.class) {
                        model = (T) modelObj.toString();
                    } else {
                        model = QfqStringUtil.fromJson(modelObj.toString(), modelClass);
                    }
                } else {
                    model = QfqStringUtil.fromJson(modelObj.toString(), modelType);
                }
            }
            return model;
        }

        public void onSuccess(T t) {
        }

        /**
         * Runs after parsing and before onSuccess, so the wallet is already updated when onSuccess
         * fires.
         */
        private void handleExt(JSONObject responseObj) {
            JSONObject extObj = responseObj.optJSONObject("ext");
            if (extObj != null) {
                UserAccount userAccount = QfqStringUtil.fromJson(extObj.toString(), UserAccount.class);
                //刷新钱包
                UserCenter.getInstance().updateWallet(userAccount);
                //通知页面
                onExtData(userAccount);
            }
        }

        public void onExtData(UserAccount userAccount) {

        }

        /**
         * Lays out result, method, URL, params and response in a boxed text block.
         */
        private void logResponse(boolean result, JSONObject responseObj) {
            StringBuilder builder = new StringBuilder("Response\n");
            builder.append("┌-------------------------------------------------------------------------------------------------------\n");
            builder.append("|\n");
            builder.append("| Result: ").append(result).append("\n");
            builder.append("|\n");
            builder.append("| Method: ").append(isGet ? "GET" : "POST").append("\n");
            builder.append("|\n");
            builder.append("| Url: ").append(url).append("\n");
            builder.append("|\n");
            builder.append("| Params: ").append(requestParams).append("\n");
            builder.append("|\n");
            builder.append("| Response: ").append(responseObj).append("\n");
            builder.append("|\n");
            // The message line appears only after onResponse has stored an error message.
            if (!TextUtils.isEmpty(message)) {
                builder.append("| Message: ").append(message).append("\n");
                builder.append("|\n");
            }
            builder.append("└-------------------------------------------------------------------------------------------------------\n");
        }

        private void setRequestInfo(boolean get, String url, JSONObject requestParams) {
            this.isGet = get;
            this.url = url;
            this.requestParams = requestParams;
        }

        @SuppressWarnings("unchecked")
        public static void applyRequestInfo(JsonCallback callback, boolean get, String url, JSONObject requestParams) {
            callback.setRequestInfo(get, url, requestParams);
        }
    }

    /**
     * Carries the server's error text from checkStatus to onError2.
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String message) {
            super(message);
        }
    }
}
