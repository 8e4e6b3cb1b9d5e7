/*
 * Implements the AdService contract by turning each call into a JSON POST through ApiClient and
 * passing the outcome to the caller's listener. Most public calls first check the AdManager ready
 * flag and fail at once when it is not set. The binduser request stores its response in AdManager
 * as the cached session. getSession, initialize and later balance updates read that cached
 * session, and successful coin responses write the new balance back into its ext. Results arrive
 * asynchronously from the network callbacks, and each request path ends in one success or one
 * failure call on the listener it was given.
 */
package app.ads3;

import android.app.Activity;

import com.google.gson.Gson;

import ad.bean.AdInfoResponse;
import ad.bean.AppInfo;
import ad.bean.CoinQueryResponse;
import ad.bean.RewardPreviewConfig;
import ads.model.CoinChangeResponse;

import ad.sdk.AdService;
import ad.sdk.AdFacade;

import app.ads2.AdConstants;
import app.ads2.StringUtils2;
import app.ads2.PopWindowRouter;
import app.ads2.ToastUtil;

import app.adinit.AdManager;

import app.net.api.ApiClient;
import net.NetCallbacks;

import network.error.RequestError;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CoinBridge implements AdService {

    private static final String PARAM_PARSE_ERROR = "参数解析出错";
    private static final String SDK_NOT_INITIALIZED = "sdk尚未初始化";
    /**
     * Single slot for the result listener; registerListener replaces any earlier one, and
     * updateUserInfo only forwards to whatever is stored here.
     */
    private ResultListener listener;

    /**
     * Shared by loadAd ("deduct") and showAd ("reward"). The first argument is sent under the key
     * "state" and the fourth argument picks the endpoint.
     */
    private void requestCoinChange(String id, int coin, String title, String endPoint, AdEventListener eventListener) {
        JSONObject params = new JSONObject();
        try {
            params.put("state", id);
            params.put("coin", coin);
            params.put("title", title);
        } catch (JSONException e) {
            e.printStackTrace();
            // A build failure is reported before any request is sent, so the listener gets exactly
            // one callback on this path as well.
            eventListener.onFailed(PARAM_PARSE_ERROR);
            return;
        }
        ApiClient.getInstance().postJson(null, endPoint, params, new NetCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (null != jsonObject) {
                    CoinChangeResponse resp = new Gson().fromJson(jsonObject.toString(), CoinChangeResponse.class);
                    // 0代表 成功
                    if (null != resp && resp.getStatus() == 0) {
                        // Success needs status 0 with both ext and model present; a status-0 body
                        // missing either one falls through to the parse-error failure below.
                        if (null != resp.getExt() && resp.getModel() != null) {
                            AdInfoResponse cached = AdManager.getInstance().getAdInfo();
                            if (null != cached && null != cached.getExt()) {
                                // Only the cached ext balance is refreshed, and only if a session
                                // is cached; the session itself is not replaced.
                                cached.getExt().setCoin(resp.getExt().getCoin());
                            }
                            // The listener receives the model coin as a string, so a model coin of
                            // 50 is reported as "50".
                            eventListener.onLoaded(resp.getModel().getCoin() + "");
                            return;
                        }
                    }
                }
                eventListener.onFailed("数据解析出错");
            }
        }, new NetCallbacks.ErrorListener() {
            @Override
            public void onError(RequestError requestError) {
                eventListener.onFailed("请求错误");
            }
        });
    }

    /**
     * Returns null whenever the ready flag is cleared, so callers such as getSession and
     * convertUser can yield null even with a cached session. Callers must pass an adInfo whose
     * model is non-null, because getModel() is dereferenced without a check.
     */
    private AppInfo buildUserInfo(AdInfoResponse adInfo) {
        if (!AdManager.getInstance().getReadyState().get()) {
            return null;
        }
        AppInfo appInfo = new AppInfo();
        if (adInfo.getExt() != null) {
            appInfo.setCoin(adInfo.getExt().getCoin());
        }
        appInfo.setId(adInfo.getModel().getId());
        appInfo.setNewMember(adInfo.getModel().isNewMember());
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // The time string must match the pattern exactly; on a ParseException the info is
            // still returned, just without a registration time.
            appInfo.setRegistTime(format.parse(adInfo.getModel().getTime()));
        } catch (ParseException e) {
            return appInfo;
        }
        return appInfo;
    }

    private String getChannelName() {
        String chName = AdConstants.CHANNEL_NAME;
        // A null appConfig counts as non-debug and keeps the normal channel name.
        if(AdManager.getInstance().appConfig != null && AdManager.getInstance().appConfig.isDebug()){
            chName = AdConstants.CHANNEL_NAME_TEST;
        }
        return chName;
    }

    @Override
    public void logout() {
        // Clearing the cached session makes getSession return null and makes initialize show its
        // not-logged-in toast until binduser succeeds again.
        AdManager.getInstance().setAdInfo(null);
    }

    @Override
    public void loadAd(String title, int coin, String orderNo, AdEventListener eventListener) {
        if (!AdManager.getInstance().getReadyState().get()) {
            eventListener.onFailed(SDK_NOT_INITIALIZED);
            return;
        }
        // The title is sent as the "state" value and the orderNo as the "title" value.
        requestCoinChange(title, coin, orderNo, "deduct", eventListener);
    }

    @Override
    public void registerListener(ResultListener resultListener) {
        this.listener = resultListener;
    }

    @Override
    public void requestConfig(int locationId, boolean isToLogin, ConfigListener configListener) {
        if (!AdManager.getInstance().getReadyState().get()) {
            configListener.onConfigFailed(SDK_NOT_INITIALIZED);
            return;
        }
        JSONObject jsonParam = new JSONObject();
        try {
            // locationId is sent under "count" and isToLogin under "necessary".
            jsonParam.put("count", locationId);
            jsonParam.put("necessary", isToLogin);
        } catch (JSONException e) {
            e.printStackTrace();
            configListener.onConfigFailed(PARAM_PARSE_ERROR);
            return;
        }
        ApiClient.getInstance().postJson(null, "RewardPreview", jsonParam, new NetCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (jsonObject != null) {
                    RewardPreviewConfig config = new Gson().fromJson(jsonObject.toString(), RewardPreviewConfig.class);
                    // A missing model or an empty or null reward list is not a failure; the
                    // listener still gets onConfigLoaded with an empty list.
                    if (config != null && config.getModel() != null && config.getModel().getRewardList() != null && config.getModel().getRewardList().size() > 0) {
                        configListener.onConfigLoaded(config.getModel().getRewardList());
                    } else {
                        configListener.onConfigLoaded(new ArrayList<>());
                    }
                } else {
                    // Only a null body is reported as a failure; a transport error goes to the
                    // error listener below instead.
                    configListener.onConfigFailed("数据解析出错");
                }
            }
        }, new NetCallbacks.ErrorListener() {
            @Override
            public void onError(RequestError requestError) {
                configListener.onConfigFailed("请求错误");
            }
        });
    }

    @Override
    public AppInfo getSession() {
        // Both the cached response and its model are checked here, because buildUserInfo reads the
        // model without checking it.
        if(AdManager.getInstance().getAdInfo() != null && AdManager.getInstance().getAdInfo().getModel() != null){
            return buildUserInfo(AdManager.getInstance().getAdInfo());
        }
        return null;
    }

    @Override
    public void submitReport(String encryptInfo, JSONObject jsonParam, RewardListener rewardListener) {
        // The caller's object is changed in place: "id" may be set here, and bindUser adds device
        // fields to the same instance.
        if (null == jsonParam) {
            rewardListener.onFailed("params为空");
            return;
        }
        // A non-empty encryptInfo overwrites any "id" the caller already put in jsonParam; if it
        // is empty, jsonParam is sent as given.
        if (!StringUtils2.isEmpty(encryptInfo)) {
            try {
                jsonParam.put("id", encryptInfo);
            } catch (JSONException e) {
                e.printStackTrace();
                rewardListener.onFailed("参数出错");
                return;
            }
        }
        bindUser(jsonParam, rewardListener);
    }

    @Override
    public void preloadAd(String type, int coin, String id, AdEventListener eventListener) {
        if (!AdManager.getInstance().getReadyState().get()) {
            eventListener.onFailed(SDK_NOT_INITIALIZED);
            return;
        }
        // Uses RewardDo, while fetchAd sends the same fields to RewardDoubleDo; both go through
        // submitReward, which needs a positive model coin to succeed.
        submitReward(type, coin, id, "RewardDo", eventListener);
    }

    @Override
    public void fetchAd(String type, int coin, String id, AdEventListener eventListener) {
        if (!AdManager.getInstance().getReadyState().get()) {
            eventListener.onFailed(SDK_NOT_INITIALIZED);
            return;
        }
        submitReward(type, coin, id, "RewardDoubleDo", eventListener);
    }

    @Override
    public void initialize(Activity activity, String ch) {
        // Opening the page requires a cached session from an earlier successful binduser call.
        if (null == AdManager.getInstance().getAdInfo()) {
            ToastUtil.showShortToast(activity, "用户尚未登录");
            return;
        }
        PopWindowRouter.openPageById(activity, ch);
    }

    /**
     * 登录
     */
    @Override
    public void setRewardListener(RewardListener rewardListener) {
        // Sends binduser with only the device fields that bindUser adds.
        bindUser(null, rewardListener);
    }

    @Override
    public void showAd(String type, int coin, String id, AdEventListener eventListener) {
        if (!AdManager.getInstance().getReadyState().get()) {
            eventListener.onFailed(SDK_NOT_INITIALIZED);
            return;
        }
        requestCoinChange(type, coin, id, "reward", eventListener);
    }

    @Override
    public void updateUserInfo(String state, String msg) {
        if (null != listener) {
            listener.onResult(state, msg);
        }
    }

    @Override
    public void queryStatus(String id, RewardListener rewardListener) {
        // An empty id fails before the ready check, so this message can appear even when the SDK
        // is not ready.
        if (StringUtils2.isEmpty(id)) {
            rewardListener.onFailed("userId为空");
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
            rewardListener.onFailed("参数出错");
            return;
        }
        bindUser(params, rewardListener);
    }

    /**
     * Common binduser path for setRewardListener, submitReport and queryStatus. A null params is
     * replaced by a fresh object.
     */
    private void bindUser(JSONObject params, RewardListener rewardListener) {
        if (!AdManager.getInstance().getReadyState().get()) {
            rewardListener.onFailed("SDK初始化失败");
            return;
        }
        if (null == params) {
            params = new JSONObject();
        }
        try {
            String android_id = StringUtils2.getAndroidId(AdManager.getInstance().getContext());
            String mac = StringUtils2.getEmptyId(AdManager.getInstance().getContext());
            // Each device field is added only when non-empty, so the body may carry neither field.
            if (!StringUtils2.isEmpty(android_id)) {
                params.put("androidId", android_id);
            }
            if (!StringUtils2.isEmpty(mac)) {
                params.put("mac", mac);
            }
        } catch (JSONException e) {
            // A failure while adding device fields is only logged; the request is still sent with
            // whatever fields were already added.
            e.printStackTrace();
        }
        ApiClient.getInstance().postJson(null, "binduser", params, new NetCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (null != jsonObject) {
                    AdInfoResponse resp = new Gson().fromJson(jsonObject.toString(), AdInfoResponse.class);
                    if (resp != null && resp.getModel() != null && resp.getStatus() == 0) {
                        // The session is cached before onRewarded runs, so getSession called from
                        // inside that callback already sees the new response.
                        AdManager.getInstance().setAdInfo(resp);
                        rewardListener.onRewarded(convertUser(CoinBridge.this,resp), jsonObject.toString());
                        // Status handling runs only after onRewarded. If the daily limit is
                        // reached, nothing more happens. Otherwise isBlocked(true) ends here for a
                        // risky device, and only for another device is requestRiskCheck() called.
                        if (AdFacade.getSettings().isLimited()) {
                            return;
                        }
                        if (AdFacade.getSettings().isBlocked(true)) {
                            return;
                        }
                        AdFacade.getSettings().requestRiskCheck();
                        return;
                    }
                }
                // Reached for a null body, a non-zero status or a missing model; none of these
                // changes the cached session.
                rewardListener.onFailed("数据返回出错");
            }
        }, new NetCallbacks.ErrorListener() {
            @Override
            public void onError(RequestError requestError) {
                rewardListener.onFailed("请求错误");
            }
        });
    }

    /**
     * Unlike requestCoinChange, this path does not check a status field; success depends only on
     * the model coin being above zero.
     */
    private void submitReward(String id, int coin, String orderNo, String endPoint, AdEventListener eventListener) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
            params.put("coin", coin);
            params.put("title", orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
            eventListener.onFailed(PARAM_PARSE_ERROR);
            return;
        }
        ApiClient.getInstance().postJson(null, endPoint, params, new NetCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (null != jsonObject) {
                    CoinQueryResponse resp = new Gson().fromJson(jsonObject.toString(), CoinQueryResponse.class);
                    if (null != resp) {
                        // A model coin of 0 or below counts as failure, and the listener receives
                        // the server's msg, which may be null.
                        if (null != resp.getModel() && resp.getModel().getCoin() > 0) {
                            AdInfoResponse cached = AdManager.getInstance().getAdInfo();
                            // ext is optional here: without it the cached balance is left alone,
                            // but onLoaded still reports the model coin.
                            if (null != resp.getExt() && null != cached && null != cached.getExt()) {
                                cached.getExt().setCoin(resp.getExt().getCoin());
                            }
                            eventListener.onLoaded(resp.getModel().getCoin() + "");
                        } else {
                            eventListener.onFailed(resp.getMsg());
                        }
                        return;
                    }
                }
                eventListener.onFailed("数据解析出错");
            }
        }, new NetCallbacks.ErrorListener() {
            @Override
            public void onError(RequestError requestError) {
                eventListener.onFailed("请求错误");
            }
        });
    }

    /**
     * Static entry point into the private buildUserInfo, so it carries the same ready-flag check
     * and can return null.
     */
    public static AppInfo convertUser(CoinBridge coinBridge, AdInfoResponse resp) {
        return coinBridge.buildUserInfo(resp);
    }
}
