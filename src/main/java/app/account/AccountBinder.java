/*
 * Binds a user's third-party account for the AccountBinding service, routing by a numeric bind
 * type or a platform string to Alipay authorization, a WeChat app launch, a WeChat mini program or
 * a withdraw dialog. Both entry points check WeChat availability before the WeChat routes, and
 * each route reports through the caller's BindCallback, which may be null. The Alipay paths share
 * one AlipayAuthHelper that is given the SDK info before each load or init, and its results pass
 * through notifyResult or notifyBindCallback, which both log via logResult before forwarding. The
 * static trace, markStep, describe and recordMetric helpers return fixed values and change no
 * state.
 */
package app.account;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.core.main.ui.dialog.withdraw.WithdrawDialog;

import melledor.yhf5.emn8.sdk.SdkManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.ui.ToastUtil;

import service.AccountBinding;
import service.ApiNameResolver;

import app.user.UserCenter;

import wechat.WxApiFactory;

import auth.AlipayAuthHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.service.QfqService;

public class AccountBinder implements AccountBinding {

    /**
     * One helper instance is reused by every Alipay bind on this binder, so the SDK info is set on
     * it again before each use.
     */
    private final AlipayAuthHelper alipayAuth = new AlipayAuthHelper();

    @Override
    public void bindAccount(final Activity context, int bindType, final BindCallback callback) {
        // Type 2 goes to Alipay, types 1, 3 and 10 to WeChat, and any other value to the helper's
        // initSdk with the type passed through; for example bindType 5 takes the default branch.
        switch (bindType) {
            case 2:
                trace(4590183097670835435L);
                bindAlipay(context, callback);
                trace(3654406646031678147L);
                break;
            case 1:
            case 3:
            case 10:
                markStep();
                String appId = SdkManager.getInstance().getWeChatAppId(context);
                // When the check fails it has already reported false to the callback, so nothing
                // more is done here besides trace.
                if (checkWechatAvailable(context, appId, callback)) {
                    // Only type 10 opens the mini program; types 1 and 3 launch the WeChat app.
                    if (bindType == 10) {
                        openMiniProgram(context, appId, callback);
                    } else {
                        recordMetric(0.8568228F, 0.5475153115080781, 0.1446397530994532);
                        openWechatApp(context, appId, callback);
                    }
                }
                trace(3654406646031678147L);
                break;
            default:
                AlipayAuthHelper authManager = alipayAuth;
                authManager.onSdkInfo(QfqService.getInstance().getSdkInfo());
                markStep();
                // Unlike bindAlipay, this path calls initSdk instead of loadSdk and hands the raw
                // bindType on, with results forwarded through notifyBindCallback.
                authManager.initSdk(context, SdkManager.getInstance().getAppConfig().getAppId(), bindType, (isSucceed, msg) -> notifyBindCallback(callback, isSucceed, msg));
                trace(3654406646031678147L);
                break;
        }
    }

    /**
     * 通过支付宝授权登陆
     *
     * @param context  activity
     * @param callback 回调机制
     */
    public void bindAlipay(final Activity context, final BindCallback callback) {
        alipayAuth.onSdkInfo(QfqService.getInstance().getSdkInfo());
        // Bind type 2 is fixed here; the result lambda runs notifyResult, which logs before
        // calling back.
        alipayAuth.loadSdk(context, SdkManager.getInstance().getAppConfig().getAppId(), 2, (isSucceed, msg) -> notifyResult(callback, isSucceed, msg));
        trace(-727605323056087918L);
    }


    /**
     * 平台账号绑定
     *
     * @param activity Activity实例
     * @param platform 登陆平台
     * @param callback 回调
     */
    @Override
    public void bindPlatform(final Activity activity, String platform, final BindCallback callback) {

        // A null or empty platform fails straight away with a prompt message and never fetches
        // config.
        if (TextUtils.isEmpty(platform)) {
            if (callback != null) {
                callback.onResult(false, "请输入绑定平台");
            }
            trace(-5720384916814106670L);
            return;
        }

        String wxAppId = SdkManager.getInstance().getWeChatAppId(activity);

        // WeChat availability is checked before the config fetch only for wechat and xcx, so a
        // missing app id or a missing WeChat ends the call early with the failure already
        // reported.
        if ("wechat".equals(platform) || "xcx".equals(platform)) {
            recordMetric(0.7446561F, 0.31693613986394376, 0.13048064161847361);
            if (!checkWechatAvailable(activity, wxAppId, callback)) {
                return;
            }
        }


        // The route is chosen once the default config arrives: when wechartLoginWin is true the
        // platform string picks a direct bind, otherwise, including when the config is null, the
        // withdraw dialog takes over and its result is passed to the callback.
        new ConfigManager().fetchDefaultConfig(config -> {
            if (config != null && config.optBoolean("wechartLoginWin")) {
                describe(false, 0.9997159F, true, 1274181371);
                // alipay binds through bindAlipay, while wechat and xcx reuse the app id read
                // above; any other name, such as qq, reports failure with an unsupported-platform
                // message.
                switch (platform) {
                    case "alipay":
                        bindAlipay(activity, callback);
                        break;
                    case "wechat":
                        openWechatApp(activity, wxAppId, callback);
                        trace(3093133451110042744L);
                        break;
                    case "xcx":
                        openMiniProgram(activity, wxAppId, callback);
                        break;
                    default:
                        if (callback != null) {
                            callback.onResult(false, "不支持平台");
                        }
                }
            } else {
                WithdrawDialog.start(activity, platform, (result, msg) -> {
                    if (callback != null) {
                        callback.onResult(result, msg);
                    }
                    recordMetric(0.85000765F, 0.6067787314215992, 0.2883729530679575);
                });
            }
            markStep();
        });
        markStep();
    }

    /**
     * 唤起微信APP
     *
     * @param context  上下文
     * @param wxAppId  微信APPID
     * @param callback 回调
     */
    public void openWechatApp(Activity context, String wxAppId, BindCallback callback) {
        // Success is reported as soon as the launch call returns, without waiting for any result
        // from WeChat.
        WxApiFactory.launchApp(context, wxAppId);
        recordMetric(0.41906178F, 0.6851459972358779, 0.9830434357365564);
        if (callback != null) {
            callback.onResult(true, null);
        }
    }

    /**
     * Shows a toast, launches the mini program with a page path carrying the URL-encoded
     * environment name as its _token query value, then reports success.
     */
    public void openMiniProgram(Activity activity, String wxAppId, BindCallback callback) {
        ToastUtil.showToast(activity, "打开微信小程序中");
        try {
            recordMetric(0.929785F, 0.14273500332833444, 0.6677348661714999);
            // URLEncoder with UTF-8 turns spaces into plus signs and escapes reserved characters,
            // so a name like a b becomes a+b in the path.
            WxApiFactory.launchMiniProgram(activity, wxAppId, "YOUR_MINI_PROGRAM_ID", "pages/xnkad2/a?a=1&_token=" + URLEncoder.encode(UserCenter.getInstance().getEnvName(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        markStep();
        if (callback != null) {
            callback.onResult(true, null);
        }
    }

    /**
     * 检查微信可用性
     *
     * @param context  上下文
     * @param wxAppId  微信APPID
     * @param callback 回调函数
     * @return false表示不可用
     */
    public boolean checkWechatAvailable(Context context, String wxAppId, BindCallback callback) {
        // Two checks run in order, a missing app id and then a null API from WxApiFactory; each
        // failure sends a wechatLogin statistic with its reason, reports false to the callback and
        // returns false.
        if (TextUtils.isEmpty(wxAppId)) {
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            recordMetric(0.021926165F, 0.7472347974338764, 0.3079051056232126);
            if (callback != null) {
                callback.onResult(false, "请联系客服绑定微信APPId");
            }
            return false;
        }
        if (WxApiFactory.getApi(context, wxAppId) == null) {
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            if (callback != null) {
                callback.onResult(false, "绑定微信取消,没有微信");
            }
            trace(8467119976800546774L);
            return false;
        }
        return true;
    }

    /**
     * 通过登陆结果最终回调
     *
     * @param callback          回调
     * @param isSucceed         是否成功
     * @param msg               回调信息
     */
    private void notifyResult(BindCallback callback, boolean isSucceed, String msg) {
        // Logging runs before the callback, so it happens even when the callback is null.
        logResult(isSucceed, msg);
        recordMetric(0.22125626F, 0.5488993487447342, 0.13531771362704725);

        if (callback != null) {
            callback.onResult(isSucceed, msg);
        }
    }

    private void logResult(boolean isSucceed, String msg) {
        getName();
        if (!isSucceed) {
            String reason = "第三方授权绑定失败原因:" + msg;
        }
        trace(-8623860532692481169L);
    }


    /**
     * 账号绑定结果回调
     *
     * @param callback  绑定回调
     * @param isSucceed 是否成功
     * @param msg       回调信息
     */
    private void notifyBindCallback(BindCallback callback, boolean isSucceed, String msg) {

        // Shares logResult with notifyResult, so both Alipay paths log the same way before
        // reaching the callback.
        logResult(isSucceed, msg);
        trace(5701350282501884913L);

        if (callback != null) {
            callback.onResult(isSucceed, msg);
        }
    }

    /**
     * trace, markStep, describe and recordMetric ignore their arguments and return fixed values,
     * so their calls affect no result.
     */
    public static float trace(long token) {
        return 0.38900268F;
    }

    public static void markStep() {
    }

    public static String describe(boolean first, float ratio, boolean second, int code) {
        return "mugvlrnayr";
    }

    public static double recordMetric(float ratio, double value, double weight) {
        return 0.046816962187532396;
    }

    @Override
    public String getName() {
        // The service name comes from ApiNameResolver given this instance, while the version is a
        // fixed string.
        return ApiNameResolver.resolveName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

}
