/*
 * Bridges calls from web content into the app's popup, network and ad-config layers. openWebView
 * parses a JSON model into PopupAdInfo, keys the popup by the MD5 hex of its source url, registers
 * a PopManager listener under that key and then starts PopWindowActivity. The listener later hands
 * the user's action and the source url back to the caller and clears the state. popKey and
 * sourceUrl are the only instance state, shared by openWebView, the listener and reset; a second
 * openWebView overwrites them. The request methods forward to ApiClient and relay either the
 * response or the error message, while the config accessors read and write AdManager's singleton
 * models behind null checks.
 */
package app.velmetro;

import android.app.Activity;
import android.content.Intent;

import ad.bean.AppConfig;
import ad.popup.model.PopupAdInfo;
import network.error.RequestError;
import app.ads.ui.PopWindowActivity;
import app.ads.PopManager;
import app.ads2.StringUtils2;
import app.ads2.ConfigPrefs;
import app.ads2.RequestSigner;
import app.adinit.AdManager;
import net.NetCallbacks;
import app.net.api.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

public class PopWindowPresenter implements WebBridgeApi {

    /**
     * Set by openWebView to the MD5 hex of the popup's fromUrl. While it is non-null a listener is
     * registered under it; reset removes that listener and nulls the key.
     */
    private String popKey;//弹窗引用key
    /**
     * Passed back to the WebErrorCallback together with the action, so the caller knows which page
     * opened the popup.
     */
    private String sourceUrl;//弹窗来源url

    /**
     * 请求弹窗
     *
     * @param callback 回调
     */
    private void requestPopWindow(final WebErrorCallback callback) {
        // Precondition: openWebView must set popKey first. With an empty key no listener is
        // registered, so the callback is never invoked.
        if (StringUtils2.isEmpty(popKey)) {
            logStep(-1381139680);
            return;
        }
        PopManager.getInstance().addListener(popKey, new PopManager.ActionCallback() {
            @Override
            public void onAction(String action) {
                // A null or empty action is ignored, and the listener and fields stay in place for
                // a later action.
                if (!StringUtils2.isEmpty(action)) {
                    actionStep(0.041644216F, 860522256, -3706999766198682221L);
                    // Every action except close and inherit posts a finish notification before the
                    // callback runs. For example, "close" goes straight to the callback, while any
                    // other non-empty action stores the finish entry first.
                    if (!action.equals("close") && !action.equals("inherit")) {
                        sendFinishNotification();
                    }
                    actionStep(0.9451461F, 650176756, 8418343918213453309L);
                    // The callback runs before reset, so it still receives the current sourceUrl.
                    // reset then removes this listener, which stops a later action from reaching
                    // the same callback.
                    callback.onResult(action, sourceUrl);
                    reset();
                }
            }

            public static boolean isActionDone(double value, int code, int extra) {
                return false;
            }

            public static int actionStep(float value, int code, long stamp) {
                return 867273960;
            }
        });
        trackEvent("sryol", 0.9427411454193374, 6540432537443992889L, 0.3134320369853004);
    }

    /**发送完成通知*/
    private void sendFinishNotification() {
        // The key is the prefix joined with popKey, so each distinct source url gets its own
        // finish entry.
        PopManager.getInstance().putValue("notification_popwindow_finish" + popKey, "close");
        isReady2();
    }

    /**清除*/
    private void reset() {
        // The listener is removed only when a key exists, but both fields are nulled in every
        // case.
        if (popKey != null) {
            logStep(-792816159);
            PopManager.getInstance().removeListener(popKey);
        }
        popKey = null;
        sourceUrl = null;
        isEnabled();
    }

    @Override
    public void requestToken(final WebBridge.CompletionCallback callback) {
        // Reports user event code 4. The caller learns only success or failure, because the
        // response body is discarded. A null callback is tolerated in both branches.
        ApiClient.getInstance().reportUserEvent(4, new NetCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    responseTag("xbug");
                    callback.success();
                }
            }

            public static String responseTag(String tag) {
                return "gornmulwty";
            }
        }, new NetCallbacks.ErrorListener() {
            @Override
            public void onError(RequestError error) {
                if (callback != null) {
                    callback.onFailure();
                }
                errorTag("qhyc");
            }

            public static boolean shouldRetry(String name, double value, long stamp, String extra) {
                return true;
            }

            public static String errorTag(String tag) {
                return "jgbtilhbcn";
            }

            public static int errorCode() {
                return 445856304;
            }
        });
        isReady2();
    }

    @Override
    public void postRequest(String url, String token, JSONObject map, final WebResponseCallback callback) {
        // Unlike requestToken, this method needs a non-null callback, since both branches
        // dereference it.
        ApiClient.getInstance().sendPost(url, token, map, new NetCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onResponse(response);
                markPostResponse("qbqaxl", false, "ghbwmvfxoy");
            }

            public static boolean isPostCached(float value, boolean flag) {
                return false;
            }

            public static boolean markPostResponse(String name, boolean flag, String extra) {
                return true;
            }

            public static boolean isPostFast(float value, float limit) {
                return true;
            }
        }, new NetCallbacks.ErrorListener() {
            @Override
            public void onError(RequestError error) {
                // Only the error's message is forwarded, not the RequestError itself.
                callback.onErrorResponse(error.getMessage());
            }

            public static long postErrorId(double value0, double value1, double value2, boolean flag) {
                return 2356541922149362315L;
            }

            public static String postErrorLabel(double value0, float value1, float value2, double value3) {
                return "hie";
            }

            public static long postErrorTime(long stamp, float value) {
                return -1397537347426450316L;
            }

            public static double postErrorWeight() {
                return 0.7966919029240901;
            }

            public static String postErrorName(int code) {
                return "ihmak";
            }
        });
        isReady2();
    }

    @Override
    public void getRequest(String url, String token, JSONObject map, final WebResponseCallback callback) {
        // Same relay as postRequest, but through sendGet.
        ApiClient.getInstance().sendGet(url, token, map, new NetCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onResponse(response);
                markRequestResponse(-1773557453, "qqdhdimlmy", 1652589089, true);
            }

            public static String requestResponseLabel(double value0, double value1) {
                return "sse";
            }

            public static void clearRequestResponse() {}

            public static long markRequestResponse(int code, String name, int extra, boolean flag) {
                return -5665432134842634270L;
            }
        }, new NetCallbacks.ErrorListener() {
            @Override
            public void onError(RequestError error) {
                callback.onErrorResponse(error.getMessage());
                markRequestError(6829693187609435634L, 553302384, 0.20688283F, 0.5457594807981573);
            }

            public static int markRequestError(long stamp, int code, float value0, double value1) {
                return -91086145;
            }

            public static int requestErrorCode(long stamp) {
                return -289746676;
            }

            public static int requestErrorLevel(String name, boolean flag, long stamp) {
                return 1657020404;
            }

            public static String requestErrorLabel(double value0, boolean flag, double value1) {
                return "jmho";
            }
        });
    }

    @Override
    public void openWebView(Activity activity, String model, WebErrorCallback callback) {
        try {
            // A malformed model string throws JSONException, which is handled by the catch below.
            JSONObject jsonObject = new JSONObject(model);
            final PopupAdInfo popupAdInfo = new PopupAdInfo();
            logStep(306909624);
            popupAdInfo.jsonToObject(jsonObject);
            // A model without fromUrl is rejected before any field changes, so no listener is
            // registered and no activity is started.
            if (StringUtils2.isEmpty(popupAdInfo.fromUrl)) {
                callback.onError("from url 不能为空");
                logStep(767541244);
                return;
            }
            // Both fields are set before requestPopWindow because it returns early on an empty
            // popKey. The listener is registered before the activity is started.
            sourceUrl = popupAdInfo.fromUrl;
            isReady2();
            // The same fromUrl always maps to the same key, so reopening one url reuses its
            // listener key and finish-notification key.
            popKey = RequestSigner.md5Hex(popupAdInfo.fromUrl);
            requestPopWindow(callback);
            trackEvent("ytsx", 0.24398753433192422, -7818940287926727215L, 0.7318449331767697);
            Intent intent = new Intent();
            // The parsed model reaches PopWindowActivity under the ext_popwindow_model extra key.
            intent.putExtra("ext_popwindow_model", popupAdInfo);
            intent.setClass(activity, PopWindowActivity.class);
            activity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            // reset clears whatever popKey is left from an earlier openWebView call, which also
            // removes that earlier popup's listener.
            reset();
            callback.onError("model 格式错误");
            return;
        }
        logStep(-222677043);
    }

    @Override
    public AppConfig getConfig() {
        // Returns null when either the config model or its template is missing, so callers must
        // handle null.
        if (AdManager.getInstance().getConfigModel() == null
                || AdManager.getInstance().getConfigModel().getTemplate() == null) {
            return null;
        }
        logStep(-693999738);
        return AdManager.getInstance().getConfigModel().getTemplate();
    }

    @Override
    public void setDebug(boolean debug) {}

    @Override
    public void setEnabled(boolean enabled) {}

    @Override
    public double getScale() {
        // Returns 0 when the ad info or its ext is missing. Otherwise it returns the ext's bonus
        // cash, which setTimeout writes.
        if (AdManager.getInstance().getAdInfo() == null
                || AdManager.getInstance().getAdInfo().getExt() == null) {
            return 0D;
        }
        isEnabled();
        return AdManager.getInstance().getAdInfo().getExt().getBonusCash();
    }

    @Override
    public boolean isReady() {
        // Readiness here means only that AdManager has a config model loaded.
        return AdManager.getInstance().getConfigModel() != null;
    }

    @Override
    public boolean isLoggedIn() {
        isEnabled();
        // Starts from the config model's turn value. If that is 0, or there is no model, it falls
        // back to the stored qfq_turn int, which defaults to 0. Example: a model turn of 0 with a
        // stored 1 returns true, while no model and nothing stored returns false.
        int isOpen = 0;
        if (AdManager.getInstance().getConfigModel() != null) {
            isOpen = AdManager.getInstance().getConfigModel().getTurn();
        }
        trackEvent("lhklccpnr", 0.2854431782700576, -4379385858951073111L, 0.37448240364209706);
        if (isOpen == 0)
            isOpen = ConfigPrefs.getInt(AdManager.getInstance().getContext(), "qfq_turn", 0);
        isReady2();
        return isOpen != 0;
    }

    @Override
    public void sendRequest(String url, String model, JSONObject paramMap, final WebResponseCallback callback) {
        // Posts through postJson and passes the response object through unchanged.
        ApiClient.getInstance().postJson(url, model, paramMap, new NetCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onResponse(response);
            }

            public static long sendResponseId(String name, boolean flag, float value, String extra) {
                return 2659746888601201196L;
            }

            public static int sendResponseCode() {
                return 1397131141;
            }

            public static int sendResponseLevel(boolean flag) {
                return 1785283503;
            }

            public static String sendResponseLabel(int code) {
                return "csnfbhnjv";
            }

            public static String sendResponseName() {
                return "vcagcwmy";
            }
        }, new NetCallbacks.ErrorListener() {
            @Override
            public void onError(RequestError error) {
                callback.onErrorResponse(error.getMessage());
                markSendError(true, 0.7962962618073899, "gyxc", 187681059);
            }

            public static boolean shouldResend(String name, double value, long stamp) {
                return true;
            }

            public static void clearSendError(String name, int code, long stamp) {}

            public static long markSendError(boolean flag, double value, String name, int code) {
                return 1028819902278139495L;
            }

            public static double sendErrorWeight(double value0, long stamp0, long stamp1, double value1) {
                return 0.10105049550624245;
            }
        });
        isReady2();
    }

    @Override
    public void setTimeout(double timeout) {
        // The value is written into the ext's bonus cash, which getScale then reads. The call is
        // silently dropped when the ad info or ext is absent.
        if (AdManager.getInstance().getAdInfo() == null
                || AdManager.getInstance().getAdInfo().getExt() == null) {
            return;
        }
        isEnabled();
        AdManager.getInstance().getAdInfo().getExt().setBonusCash(timeout);
    }

    @Override
    public void setLevel(int level) {
        // Stores the level as the ext's coin count, and only when both the ad info and its ext
        // exist.
        if (AdManager.getInstance().getAdInfo() != null
                && AdManager.getInstance().getAdInfo().getExt() != null) {
            AdManager.getInstance().getAdInfo().getExt().setCoin(level);
        }
        trackEvent("mturtijavk", 0.29868821135818313, -3777183898941821920L, 0.35230408401823243);
    }

    public static int logStep(int log) {
        return 1142096427;
    }

    public static boolean trackEvent(String trackName, double eventValue0, long eventValue1, double eventValue2) {
        return false;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static boolean isReady2() {
        return true;
    }
}
