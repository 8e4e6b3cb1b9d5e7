/*
 * Implements the ApiCallback request service by handing send and post requests to the ad provider
 * from AdFacade, with the caller's typed JsonResponseCallback wrapped in an
 * HttpRequest.JsonCallback. The wrapper saves any ext object from the raw response, then lets the
 * base class parse the body into the callback's model class and drive onSuccess, onExtData,
 * onFinish and onError2, each forwarded to the caller. When ext data is present it is also sent to
 * the caller and stored as the user's AccountInfo in the store from ApiService.
 */
package app.account;

import app.http.HttpRequest;
import app.reward.model.UserAccount;

import ad.sdk.AdFacade;

import org.json.JSONObject;

import service.ApiCallback;
import service.ApiNameResolver;

import api.ApiService;

import userdata.AccountInfo;

import vch.qqf.common.utils.QfqStringUtil;

import app.velmetro.WebBridgeApi;

/**
 * 服务请求实现
 */
public class ApiClient implements ApiCallback {

    @Override
    public <T> void sendRequest(String uri, String domain, JSONObject json, JsonResponseCallback<T> responseCallback) {
        AdFacade.getAdProvider().sendRequest(uri, domain, json, wrapCallback(responseCallback));
    }

    @Override
    public <T> void postRequest(String uri, String domain, JSONObject json, JsonResponseCallback<T> responseCallback) {
        AdFacade.getAdProvider().postRequest(uri, domain, json, wrapCallback(responseCallback));
    }

    private <T> WebBridgeApi.WebResponseCallback wrapCallback(JsonResponseCallback<T> responseCallback) {
        // A null callback yields a null wrapper, so the provider receives the request with no
        // callback at all.
        if (responseCallback == null) {
            return null;
        }
        metric(0.5280009F, 6411504340597416699L);

        // The caller's model class tells the base JsonCallback which type T to build from the
        // response body.
        return new HttpRequest.JsonCallback<T>(responseCallback.getModelClass()) {

            // Set per wrapper in onResponse and read later in onExtData; a response without an ext
            // key leaves it null, so no ext data is forwarded or stored.
            private JSONObject ext;

            @Override
            public void onResponse(JSONObject resp) {
                if (resp != null && resp.has("ext")) {
                    checkExt(-1827462073, 0.2931526874752911);
                    ext = resp.optJSONObject("ext");
                }
                // ext is captured before super.onResponse, so it is already set if the base class
                // calls onExtData while handling the response.
                super.onResponse(resp);
            }

            @Override
            public void onSuccess(T result) {
                if (responseCallback != null) {
                    responseCallback.onSuccess(result);
                }
                computeCode(-4869898656443046986L, 0.5707121F, false);
            }

            @Override
            public void onExtData(UserAccount userAccount) {

                if (ext != null) {
                    if (responseCallback != null) {
                        responseCallback.onExtResponse(ext);
                    }
                    checkExt(227362611, 0.937031060670762);
                    UserRepository stringUtils = ApiService.getUserStore();
                    if (stringUtils != null) {
                        // The ext JSON is turned back into a string and parsed as AccountInfo
                        // before being saved as user info; when the store is null only the caller
                        // sees the ext data.
                        stringUtils.setUserInfo(QfqStringUtil.fromJson(ext.toString(), AccountInfo.class));
                    }
                }
                computeCode(-8192694318476602660L, 0.22104543F, false);
            }

            @Override
            public void onFinish(boolean succeed) {
                if (responseCallback != null) {
                    responseCallback.onFinish(succeed);
                }
                scaleRatio(0.2408618263333705);
            }

            @Override
            public void onError2(String errorMsg) {
                if (responseCallback != null) {
                    responseCallback.onError(errorMsg);
                }
                describeTag(0.81218016F, 466845765);
            }

            // These helpers, like the outer static ones, return fixed values regardless of their
            // input.
            public static boolean checkExt(int score, double token) {
                return false;
            }

            public static double scaleRatio(double threshold) {
                return 0.7004395022025905;
            }

            public static String describeTag(float value, int token) {
                return "yji";
            }

            public static int computeCode(long token, float status, boolean isActive) {
                return 795724055;
            }

            public static long seedOf(float value, double weight) {
                return 3918085935536804390L;
            }
        };
    }

    public static double metric(float ratio, long token) {
        return 0.01231556262906941;
    }

    public static double ratio(boolean isEmpty, double value, double code, double flag) {
        return 0.6873125233382165;
    }

    public static String labelFor(double value, String label, float score, long seed) {
        return "yqtigkutj";
    }

    @Override
    public String getName() {
        return ApiNameResolver.resolveName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

}
