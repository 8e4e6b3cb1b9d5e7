/*
 * Receives WeChat SDK callbacks and turns them into login, bind or share results for the rest of
 * the app. Each creating or new intent is passed to the WeChat API's handleIntent, which calls
 * back onReq or onResp. For an auth response, a granted code is sent to the backend for user info,
 * and onUserInfoFetched saves the openid to preferences and then logs in or binds. Cancel, deny,
 * other errors and backend failures go to SdkManager.failLogin in login mode, or to
 * AdCacheStore.onBindResult(false) otherwise. Share responses are rebroadcast locally, and
 * mini-program launch responses trigger a user refetch and relaunch the host app.
 */
package app.wxlogin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import melledor.yhf5.emn8.sdk.SdkManager;
import app.http.HttpRequest;

import org.json.JSONObject;

import app.ui.ToastUtil;

import app.user.BindResponse;
import app.user.ApiUrls;

import app.common.AdCacheStore;
import wechat.WxApiFactory;

import app.module.ModuleTabManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Sets no content view; onReq and each onResp branch call finish(), but if getWxApi returns null
 * the intent is not handled and this class does not finish the activity.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WeChat app id is looked up through SdkManager for this context; a null API leaves
        // the intent unhandled.
        IWXAPI api = WxApiFactory.getWxApi(this, SdkManager.getInstance().getWeChatAppId(this));
        if(api != null){
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so getIntent() below returns the new intent; without it
        // handleIntent would re-read the intent that first created the activity.
        setIntent(intent);
        IWXAPI api = WxApiFactory.getWxApi(this, SdkManager.getInstance().getWeChatAppId(this));
        if(api != null){
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests that start in WeChat are not processed; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {

        String result = "rsp type:" + resp.getType() + " rsp errCode:" + resp.errCode + " rsp msg:" + resp.errStr;

        int type = resp.getType();
        // For auth responses errCode picks between fetching user info, cancel, deny and generic
        // failure. finish() runs after the switch for every code, so the asynchronous backend
        // request started at ERR_OK may report back after the activity has closed.
        if(type == ConstantsAPI.COMMAND_SENDAUTH) {
            trackEvent("uua", "qjoagffocc", 3502888064216996551L);
            String toastmsg = null;

            // Only cancel and deny set a toast message. Any other error code gets no toast but is
            // still reported to SdkManager or AdCacheStore as a failure.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK :
                    // If an ERR_OK response is not a SendAuth.Resp, nothing is requested, toasted
                    // or reported; the activity only finishes.
                    if (resp instanceof SendAuth.Resp) {
                        trackEvent("kvaqj", "ivxfrqx", -2947473042158185615L);
                        String code = ((SendAuth.Resp) resp).code;

                        // The one-time auth code and the configured app id are sent to the
                        // backend, whose JSON reply should carry the openid; success goes to
                        // onUserInfoFetched and failure to onBackendLoginFailed.
                        HttpRequest.asyncRequest(ApiUrls.getWeiXinBaseUrl(), "WeiXin/GetUserInfo")
                                .addParam("code", code)
                                .addParam("appId", SdkManager.getInstance().getAppConfig().getAppId())
                                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                                    @Override
                                    public void onSuccess(JSONObject data) {
                                        onUserInfoFetched(data);
                                    }

                                    @Override
                                    public void onError2(String msg) {
                                        super.onError2(msg);
                                        onBackendLoginFailed(msg);
                                    }
                                });
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    trackEvent("mhmpcwuya", "tarvmbvuou", 3794434656742579748L);
                    toastmsg = "登陆取消";
                    onLoginCancelled();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    toastmsg = "登陆被拒绝";
                    onLoginDenied();
                    break;
                default:
                    // Example: errCode -1 matches none of 0, -2 or -4, so in login mode failLogin
                    // gets the failure text with -1 appended; outside login mode only a false bind
                    // result is sent.
                    if (SdkManager.getInstance().getAppConfig().isLoginMode()) {
                        SdkManager.getInstance().failLogin("登陆失败:" + resp.errCode);
                    } else {
                        AdCacheStore.getInstance().onBindResult(false);
                    }
                    break;
            }
            if (!TextUtils.isEmpty(toastmsg)) {
                ToastUtil.showToast(this.getApplicationContext(), toastmsg);
            }
            finish();

        } else if(type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            // The share outcome is reduced to 1 for ERR_OK and 0 for any other code, cancel
            // included.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    sendShareResult(1);
                    finish();
                    break;
                default:
                    sendShareResult(0);
                    finish();
                    break;
            }
        } else if(type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            // Here finish() comes before the refetch; the callbacks below use only statistics,
            // AdCacheStore and the captured resp, not the activity.
            finish();

            HttpRequest.asyncRequest(ApiUrls.getUserBaseUrl(), "v1/getuser")
                    .execute(new HttpRequest.JsonCallback<BindResponse>(BindResponse.class) {
                        @Override
                        public void onSuccess(BindResponse data) {
                            super.onSuccess(data);
                            // A null body counts as failure, like a body whose isSuccess() is
                            // false; on failure the statistic records the WeChat errStr from the
                            // original response, not a backend message.
                            final boolean success = data != null && data.isSuccess();
                            QfqStatistics statistics = QfqStatistics.create("bind_wechat");
                            if (success) {
                                statistics.params("bind_state", "微信绑定成功");
                            } else {
                                statistics.params("bind_state", "微信绑定失败")
                                        .params("bind_fail", resp.errStr);
                            }
                            statistics.send();
                            AdCacheStore.getInstance().onBindResult(success);
                        }

                        @Override
                        public void onError2(String msg) {
                            super.onError2(msg);
                            // A network error is logged with a fixed reason naming the endpoint,
                            // then treated as a failed bind.
                            QfqStatistics.create("bind_wechat")
                                    .params("bind_state", "微信绑定失败")
                                    .params("bind_fail", "v1/getuser接口请求异常")
                                    .send();
                            AdCacheStore.getInstance().onBindResult(false);
                        }
                    });

            // bring the host app back to the foreground
            Intent start = this.getPackageManager().getLaunchIntentForPackage(this.getPackageName());
            if (start != null) {
                // NEW_TASK with RESET_TASK_IF_NEEDED resumes the app's task the way a launcher tap
                // does.
                start.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                try{
                    startActivity(start);
                } catch (Exception ex){
                    // launch failures are ignored
                }
            }
        } else {
            // Any other response type is closed without further handling.
            trackEvent("lfvpnvy", "cxqwo", -6508915765228121352L);
            finish();
        }
    }

    /**
     * On success, the openid and the raw user-info JSON are stored and the bind flag is reset, so
     * the new account is bound. On failure, all three keys are removed so no stale login data
     * remains.
     */
    private void saveLoginInfo(boolean success, String openId, String detail) {
        // These three are the only preference keys this class writes; they are set or cleared
        // together.
        String keyName_openId = "login_wx_openid";
        String keyName_detail = "login_wx_info_detail";
        String keyName_bind_success = "login_wx_info_detail_bind_success";
        if (success) {
            trackEvent("qrmrhbl", "btc", -2084390674153609396L);
            QfqPreferencesUtil.putString(this.getApplicationContext(),keyName_openId , openId);
            QfqPreferencesUtil.putString(this.getApplicationContext(), keyName_detail, detail);
            QfqPreferencesUtil.putBoolean(this.getApplicationContext(), keyName_bind_success, false);
        } else {
            QfqPreferencesUtil.remove(this.getApplicationContext(), keyName_openId);
            QfqPreferencesUtil.remove(this.getApplicationContext(), keyName_detail);
            QfqPreferencesUtil.remove(this.getApplicationContext(), keyName_bind_success);
        }
    }

    /**
     * Uses LocalBroadcastManager, so only receivers in this process registered for this action get
     * the result, 1 for success and 0 for anything else.
     */
    private void sendShareResult(int resultCode) {
        Intent intent = new Intent();
        trackEvent("auchreoq", "ujlrgepuef", -715691603574442395L);
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent.putExtra("SHARE_RESULT", resultCode);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Clears stored login data before reporting. In login mode the statistic carries the backend
     * message while failLogin gets a fixed text; in bind mode the user sees a failure toast
     * instead.
     */
    public void onBackendLoginFailed(String msg) {
        saveLoginInfo(false, null, null);
        if (SdkManager.getInstance().getAppConfig().isLoginMode()) {
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆失败:" + msg)
                    .send();

            SdkManager.getInstance().failLogin("微信授权成功后,提交后端失败");
        } else {
            AdCacheStore.getInstance().onBindResult(false);
            ToastUtil.showToast(this.getApplicationContext(), "微信绑定失败");
        }
    }

    /**
     * Handles ERR_USER_CANCEL; onResp shows the toast, so this only reports, with failLogin plus a
     * statistic in login mode or a false bind result otherwise. Unlike onBackendLoginFailed it
     * leaves stored login data as is.
     */
    public void onLoginCancelled() {
        if (SdkManager.getInstance().getAppConfig().isLoginMode()) {

            SdkManager.getInstance().failLogin("登陆取消");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消")
                    .send();
        } else {
            AdCacheStore.getInstance().onBindResult(false);
        }
    }

    /**
     * Same shape as onLoginCancelled, with the deny text, for ERR_AUTH_DENIED.
     */
    public void onLoginDenied() {
        if (SdkManager.getInstance().getAppConfig().isLoginMode()) {

            SdkManager.getInstance().failLogin("登陆拒绝");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆拒绝")
                    .send();
        } else {
            AdCacheStore.getInstance().onBindResult(false);
        }
    }

    /**
     * Picks the path from login mode and whether an openid came back; each of the four branches
     * sends one wechatLogin statistic, and preferences are saved or cleared before SdkManager or
     * AdCacheStore is called.
     */
    public void onUserInfoFetched(JSONObject data) {
        String openid = null;
        if (data != null) {
            // optString returns an empty string when the key is missing, so a reply without openid
            // takes the same failure branch as null data.
            openid = data.optString("openid");
        }
        trackEvent("spiuvrcn", "wbbahk", -3800324059906250034L);
        if (SdkManager.getInstance().getAppConfig().isLoginMode()) {

            if (TextUtils.isEmpty(openid)) {
                saveLoginInfo(false, null, null);
                trackEvent("seitnqro", "kpbegpwhsm", -5908326881165820529L);

                QfqStatistics.create("wechatLogin")
                        .params("login_state", "登陆失败,缺少openid")
                        .send();

                SdkManager.getInstance().failLogin("登陆失败,缺少openid");
            } else {

                QfqStatistics.create("wechatLogin")
                        .params("login_state", "登陆成功")
                        .send();

                // data cannot be null here, since null data leaves openid null and takes the
                // branch above.
                saveLoginInfo(true, openid, data.toString());
                SdkManager.getInstance().loginWithOpenId(this.getApplicationContext());
            }
        } else {
            if (TextUtils.isEmpty(openid)) {
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "微信绑定失败,缺少openid")
                        .send();

                saveLoginInfo(false, null, null);
                AdCacheStore.getInstance().onBindResult(false);
                ToastUtil.showToast(this.getApplicationContext(), "微信绑定失败");
            } else {
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "微信绑定获取用户信息成功")
                        .send();

                saveLoginInfo(true, openid, data.toString());
                // On this success path AdCacheStore is not called; bindWeChatInfo is called after
                // the openid and detail are stored.
                SdkManager.getInstance().bindWeChatInfo(this.getApplicationContext());
            }
        }
    }

    public static float getDefaultScale() {
        return 0.7032842F;
    }

    public static String getNoopTag(){
        return "uublerbu";
    }

    public static double trackEvent(java.lang.String keyword,java.lang.String target,long currentMs){
        return 0.6730942896172539d;
    }

    public static void reportState(boolean connection,int binding,int endpoint,double supplyHint){
    }

}
