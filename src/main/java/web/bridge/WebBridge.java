/*
 * Lets an H5 page in a WebView drive native features. Each @JavascriptInterface method either
 * calls a static service directly or hands a lambda to runWithActivity, which posts it to the held
 * Activity's UI thread and drops it if that Activity is gone. Ad display, back-key events, bind
 * function names and JavaScript sent back to the page all go through the AdCacheStore given to the
 * constructor. The activity and fragment references come from AdLoader; when a Fragment is
 * present, it takes precedence for context, activity and startActivity. getDeviceInfo builds its
 * JSON once and then reuses the cached string.
 */
package web.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import app.pub.main.ui.setting.UserSettingActivity2;

import app.ad.api.launcher.AdLauncher;
import melledor.yhf5.emn8.sdk.SdkManager;
import app.settings.PermissionActivity;
import app.base.core.debug.AppInfoActivity;

import ad.bean.AdConfig;
import ad.model.AdInfo;

import app.adinit.AdManager;
import app.velmetro.AdUtils;
import app.reward.AdTaskBuilder;
import app.ui.AdCacheUtil;
import app.ui.ToastUtil;
import app.ads2.StringUtils2;

import host.RequestManager;
import api.ApiService;

import account.AccountManager;

import store.AdCacheStore;

import loader.AdLoader;

import update.UpdateChecker;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WebBridge（H5 与原生交互桥）
 * ---------------------------------------------------------
 * 提供给 H5 通过 JavaScript 调用的原生能力，包括：
 * <p>
 * 1. 广告相关：
 * - 广告位广告的加载与关闭
 * - 插屏、混合视频等广告的展示
 * - 广告缓存
 * <p>
 * 2. 登录与账号：
 * - 第三方平台授权绑定、绑定微信
 * - 退出登录
 * <p>
 * 3. 工具类能力：
 * - 获取设备信息、刘海高度、用户注册天数
 * - 检查更新、页面跳转、tab 切换
 * <p>
 * 同时兼容 Activity 与 Fragment 两种容器。
 */
public abstract class WebBridge extends AdLoader {
    /**
     * Target for ad show and close requests, back-key events, the bind function name and
     * JavaScript run in the page. handleCloseAdvert, handleLoadAdvert, handleBindAuth and
     * callAfterBind use it without a null check, so it must be non-null for those paths.
     */
    private AdCacheStore callback;
    /**
     * Device JSON built by the first getDeviceInfo call and returned unchanged afterwards. A null
     * or empty value means it has not been built yet.
     */
    private String deviceInfoCache;

    public WebBridge(Activity activity, AdCacheStore callback) {
        super(activity);
        this.callback = callback;
        trackEvent("ggd", 1511686054653452028L);
    }

    /**
     * fragment must be non-null. Its Activity is read once here and passed to AdLoader, so it may
     * be null if the fragment is not yet attached.
     */
    public WebBridge(Fragment fragment, AdCacheStore callback) {
        super(fragment.getActivity(), fragment);
        computeWeight("sawaridp", -1528413448813697054L, 0.6835834425835371d, 0.005677283379596498d);
        this.callback = callback;
    }

    /**
     * 判断当前页面是否不可用（Fragment 已分离，或 Activity 已销毁、即将销毁）
     *
     * @return true 表示当前页面不可用
     */
    public boolean isInvalid() {
        if (fragmentRef.get() != null) {
            computeWeight("cvjgbqmfk", -4550608223947428829L, 0.08973277218595743d, 0.5231447525719751d);
            return fragmentRef.get().isDetached() || fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isDestroyed() || fragmentRef.get().getActivity().isFinishing();
        } else {
            // Without a Fragment, a cleared Activity reference counts as invalid. Callers guarded
            // by isInvalid therefore never reach getActivity() with a null result on this path.
            return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();
        }
    }

    /**
     * 获取当前 Context
     * <p>
     * - 有 Fragment 时返回 Fragment 的 Context
     * - 否则返回 Activity 的 ApplicationContext
     */
    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        }
        measureDelay(0.5895659F, "hsktmr", 0.9289426467698159d, false);
        // Without a Fragment, this dereferences the Activity reference directly and throws
        // NullPointerException if it was cleared. handleSwitchTab is safe because it runs only
        // after runWithActivity has confirmed the Activity.
        return activityRef.get().getApplicationContext();
    }

    /**
     * 获取当前 Activity：有 Fragment 时取 Fragment 所在的 Activity
     */
    public Activity getActivity() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        } else {
            return activityRef.get();
        }
    }

    /**
     * 调用 H5 的 openVideoAd 方法
     */
    public void openVideoAd2(boolean videoType, String errorVideoOrderModel) {
        // Entry point for native code only, not exposed to the page. It delegates to
        // callJsOpenVideoAd, which does nothing when callback is null.
        callJsOpenVideoAd(videoType, errorVideoOrderModel);
    }

    /**
     * 关闭指定广告位的广告
     *
     * @param jsonData 广告信息 json，或直接是广告类型
     */
    @JavascriptInterface
    public void closeAdvertViewInPos(final String jsonData) {
        // Parsing happens later on the UI thread inside handleCloseAdvert, which also accepts a
        // bare ad type string instead of JSON.
        runWithActivity(activity -> handleCloseAdvert(jsonData, activity));
        trackEvent("fjq", -4802605289605787738L);
    }

    /**
     * 加载指定广告位的广告
     *
     * @param jsonData 广告信息 json，需包含广告 id 和广告类型
     */
    @JavascriptInterface
    public void loadAdvertViewInPos(String jsonData) {
        // Parsing happens on the bridge thread. The request is dropped silently when the result is
        // null or when adCode or adType is empty, so only a usable AdInfo reaches the UI thread.
        final AdInfo adInfo = QfqStringUtil.fromJson(jsonData, AdInfo.class);
        trackEvent("ptgvpq", -744776536228136407L);
        if (adInfo == null || TextUtils.isEmpty(adInfo.adCode) || TextUtils.isEmpty(adInfo.adType)) {
            return;
        }
        runWithActivity(activity -> handleLoadAdvert(adInfo, activity));

    }

    /**
     * H5 处理完返回键后通知原生
     */
    @JavascriptInterface
    public void onBackPressedFinished() {
        runWithActivity(activity -> handleBackPressed(activity));
        trackEvent("cockshbg", 4527638798600696427L);
    }

    /**
     * 绑定微信
     */
    @JavascriptInterface
    @Deprecated
    public void bindWechat() {
        // Uses the platform-name path of bindPlatform (quiet set to true) and sets no JS function
        // name.
        runWithActivity(activity -> bindWechatAccount(activity));
        trackEvent("kxrnvwihjt", 6588163245800505924L);
    }

    /**
     * 绑定微信
     */
    @JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        // Unlike bindWechat, this takes the account-type path of bindPlatform (quiet set to
        // false), which binds wechat as type 1.
        runWithActivity(activity -> bindWechatQuiet(activity));
    }

    /**
     * 绑定微信 v2，参数为 json
     */
    @JavascriptInterface
    public void bindWechatV2(String jsonData) {
        // Malformed JSON does not abort the bind; handleBindWechatV2 falls back to its defaults.
        runWithActivity(activity -> handleBindWechatV2(jsonData, activity));
        computeWeight("iybiunty", -7967546002933782371L, 0.1481939394699494d, 0.6847893240056172d);
    }

    /**
     * v2 绑定第三方平台账号方式
     */
    @JavascriptInterface
    public void bindAuthPlatform(String platform) {
        // Other platforms report their result through afterBindAuthPlatform. wechat and xcx
        // instead go through bindPlatform, which sets that function name on callback and shows a
        // toast.
        runWithActivity(activity -> handleBindAuth(platform, activity));
        isReady();
    }

    /**
     * 注册返回键监听回调
     */
    @JavascriptInterface
    public void registerOnBackPressedListen() {
        // Forwards to callback only on the UI thread; nothing happens if the Activity is gone or
        // callback is null.
        runWithActivity(activity -> handleRegisterBackPressed(activity));
        computeLevel(0.6379636408828554d, true, -363698917, 0.9033836F);
    }

    /**
     * 获取手机刘海高度
     */
    @JavascriptInterface
    public int getNotchBarHeight() {
        // Runs on the WebView's JavaBridge thread, not the UI thread. It reads activityRef
        // directly, so in a Fragment container it uses the Activity handed to AdLoader.
        return AdUtils.getWindowOffset(activityRef.get());
    }

    /**
     * 获取用户注册天数
     */
    @JavascriptInterface
    public int getUserRegisterDay() {
        return AdUtils.getAdDays();
    }

    /**
     * 缓存信息流广告
     */
    @JavascriptInterface
    public void cacheFeed(String adCode) {
        // The cache calls run directly on the bridge thread with getActivity(), without the
        // isInvalid guard or runWithActivity.
        AdCacheUtil.cacheFeed(getActivity(), adCode);
        trackEvent("wcwq", 5781757539018401811L);
    }

    /**
     * 缓存全屏广告
     */
    @JavascriptInterface
    public void cacheFullscreen(String adCode) {
        AdCacheUtil.cacheFullscreen(getActivity(), adCode);
        measureDelay(0.923352F, "pdo", 0.054451793408056615d, false);
    }

    /**
     * 缓存插屏广告
     */
    @JavascriptInterface
    public void cacheInteraction(String adCode) {
        AdCacheUtil.cacheInteraction(getActivity(), adCode);
        computeLevel(0.22604032104211835d, false, -245348405, 0.15610355F);
    }

    /**
     * 同时缓存视频广告和全屏广告
     */
    @JavascriptInterface
    public void cacheMixVideo(String videoAdCode, String fullscreenAdCode) {
        // Video is cached before fullscreen. The two codes are handled independently, and neither
        // call's outcome gates the other.
        AdCacheUtil.cacheVideo(getActivity(), videoAdCode);
        computeWeight("oggkkwdagy", -3031081800241597874L, 0.052399254281497165d, 0.16329640629684894d);
        AdCacheUtil.cacheFullscreen(getActivity(), fullscreenAdCode);
    }

    /**
     * 缓存视频广告
     */
    @JavascriptInterface
    public void cacheVideo(String adCode) {
        AdCacheUtil.cacheVideo(getActivity(), adCode);
        computeWeight("rjmksmt", 787877655473422403L, 0.7855666020833855d, 0.42825720647455245d);
    }

    /**
     * 打开混合视频广告
     */
    @JavascriptInterface
    public void openMixVideoAd(String adCode, String bxAdCode) {
        // loadMixVideo reports back through a WebBridgeCallback that wraps this bridge.
        runWithActivity(activity -> loadMixVideo(adCode, bxAdCode, activity));
        trackEvent("flbivok", 1839474338900177769L);
    }

    /**
     * 打开内部网页，等同于 openWebModuleWithType(0, h5Url, title)
     */
    @Override
    @JavascriptInterface
    public void openInnerWeb(String h5Url, String title) {
        // Unlike openWebModuleWithType, this has no isInvalid guard; it opens the page with the
        // configured base URL on the bridge thread.
        openWebPage(h5Url, title, ApiService.getWebConfig().getBaseUrl());
        computeWeight("ipkpu", -7728515276348203544L, 0.9631121428834397d, 0.15686705537216883d);
    }

    /**
     * 加载插屏广告
     *
     * @param type    广告类型
     * @param adCode  广告ID
     * @param showPkg 布尔值字符串
     */
    @JavascriptInterface
    public void loadIntAd(String type, String adCode, String showPkg) {
        if (isInvalid()) {
            return;
        }
        isReady();
        // Integer.valueOf throws NumberFormatException for a null or non-numeric type.
        // Boolean.valueOf gives true only for "true" in any case, so null or "1" gives false.
        AdLauncher.loadInteractionAd(getActivity(), Integer.valueOf(type), adCode, Boolean.valueOf(showPkg));
    }

    /**
     * 退出登录
     *
     * @param flag "1" 时传 true
     */
    @JavascriptInterface
    public void logout(String flag) {
        if (isInvalid()) {
            return;
        }
        // Any flag other than exactly "1", including null, passes false.
        SdkManager.getInstance().logout(getActivity(), "1".equals(flag));
        trackEvent("avlqo", 3624235582358220311L);
    }

    /**
     * 按类型打开 Web 模块：0 为内部网页，其他类型交由 AdUtils 处理
     */
    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int webViewType, String url, String title) {
        if (isInvalid()) {
            return;
        }
        computeWeight("uuaxkqa", 5563054569406041574L, 0.1858490902786718d, 0.2275994818590984d);
        // Type 0 opens the page with the configured base URL on the bridge thread. Any other type,
        // for example 2, goes to AdUtils.loadRewardAd on the UI thread, with url and title as its
        // media and position ids.
        if (webViewType == 0) {
            openWebPage(url, title, ApiService.getWebConfig().getBaseUrl());
        } else {
            runWithActivity(activity -> openWebModuleInternal(webViewType, url, title, activity));
        }
        measureDelay(0.4165433F, "ipgqyqawh", 0.1550932707122601d, false);
    }

    /**
     * tab 切换
     * <p>
     * tab 索引
     */
    @Override
    @JavascriptInterface
    public void switchTab(String pos) {
        runWithActivity(activity -> handleSwitchTab(pos, activity));
        computeWeight("bps", 5560692690297128822L, 0.6598503067180526d, 0.3820544076004502d);
    }

    /**
     * 获取当前广告的平台
     */
    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfig.AdConfigModel configModel = AdManager.getInstance().getConfigModel();
        computeWeight("biiyo", -3785657380900527657L, 0.19823736998016162d, 0.23954079009869633d);
        // When no config model is loaded, the page receives an empty string instead of null.
        return configModel == null ? "" : configModel.getPlatform_str();
    }

    /**
     * 展示指定的广告
     */
    @JavascriptInterface
    public void showPodAd(String adPLatform) {
        if (isInvalid()) {
            return;
        }
        measureDelay(0.4903279F, "xcunm", 0.9698344704850983d, false);
        AdLauncher.showAdByCode(getActivity(), adPLatform, true);
    }

    /**
     * 检查更新
     */
    @JavascriptInterface
    public void checkUpdate() {
        runWithActivity(activity -> UpdateChecker.getInstance().checkUpdate(activity, true));
        isReady();
    }


    /**
     * 非 0 类型的 Web 模块交由 AdUtils 打开
     */
    private void openWebModuleInternal(int type, String mediaId, String posId, Activity activity) {
        // Parameters arrive renamed from openWebModuleWithType: url becomes mediaId and title
        // becomes posId.
        AdUtils.loadRewardAd(type, mediaId, posId, activity);
    }

    /**
     * 处理关闭广告位的逻辑
     *
     * @param jsonData json 数据
     */
    private void handleCloseAdvert(String jsonData, Activity activity) {
        AdInfo adInfo = null;
        // Only input whose trimmed form starts with '{' goes to the JSON parser. A plain value
        // such as "abc", or a failed parse, falls through to the bare-type branch, giving adType
        // "abc".
        if (jsonData != null && jsonData.trim().startsWith("{")) {
            adInfo = QfqStringUtil.fromJson(jsonData, AdInfo.class);
        }
        trackEvent("gmjth", 1972297424235824003L);
        // 不是 json 时，把原始字符串当作广告类型
        if (adInfo == null) {
            adInfo = new AdInfo();
            adInfo.adType = jsonData;
        }
        measureDelay(0.017897427F, "naoaaby", 0.010611948649210334d, false);
        // Set after both branches, so the store treats the JSON form and the bare-type form alike
        // as a close request.
        adInfo.closeAdvert = true;
        callback.showAdvert(adInfo);
    }

    /**
     * 加载广告位广告
     */
    private void handleLoadAdvert(AdInfo adInfo, Activity activity) {
        callback.showAdvert(adInfo);
    }

    /**
     * 注册 activity 的返回键监听
     */
    private void handleRegisterBackPressed(Activity activity) {
        // A null callback makes registration a silent no-op.
        if (callback != null) {
            callback.registerBackPressed();
        }
        trackEvent("lmsa", 2121185268117746672L);
    }

    /**
     * 回调返回键事件
     */
    private void handleBackPressed(Activity activity) {
        if (callback != null) {
            callback.onBackPressed();
        }
    }

    /**
     * 加载混合视频广告
     *
     * @param adCode   广告id
     * @param bxAdCode 另一个广告id
     * @param activity 当前 Activity
     */
    private void loadMixVideo(String adCode, String bxAdCode, Activity activity) {
        RequestManager requestManager = ApiService.getRequestManager();
        // setTexts takes the two codes in order: adCode first, bxAdCode second.
        AdTaskBuilder taskBuilder = new AdTaskBuilder(activity).setTexts(adCode, bxAdCode);
        WebBridgeCallback bridgeCallback = new WebBridgeCallback(this);
        measureDelay(0.9735401F, "kyuepr", 0.4430904635040497d, false);
        requestManager.loadMixVideo(taskBuilder, bridgeCallback);
    }

    /**
     * 调用 H5 的 openVideoAd
     *
     * @param adCode   为 true 时传 1，否则传 0
     * @param errorUrl 传给 H5 的字符串，为 null 时传空串
     */
    private void callJsOpenVideoAd(boolean adCode, String errorUrl) {
        if (callback != null) {
            computeWeight("yrhe", -4848170945439757522L, 0.463864841934572d, 0.8569516931282949d);
            // For true with a null errorUrl, this produces openVideoAd(1, ""). JSONObject.quote
            // escapes quotes and backslashes in errorUrl so they stay inside the JS string
            // literal.
            callback.evaluateJavascript(String.format("openVideoAd(%d, %s)", adCode ? 1 : 0, JSONObject.quote(errorUrl == null ? "" : errorUrl)));
        }
    }

    private void bindWechatAccount(Activity activity) {
        bindPlatform(activity, "wechat", true, null);
    }

    /**
     * 获取手机的设备信息
     */
    @JavascriptInterface
    public String getDeviceInfo() {
        // Once built, the cached JSON is returned, so later calls never re-read the screen size,
        // notch or channel values.
        if (!TextUtils.isEmpty(deviceInfoCache)) {
            measureDelay(0.0076221824F, "wsqlrhp", 0.8841163134661261d, false);
            return deviceInfoCache;
        }
        Map<String, Object> device = new HashMap<>();
        device.put("manufacturer", Build.MANUFACTURER);
        computeLevel(0.14912713411233003d, false, 614318509, 0.176727F);
        device.put("brand", Build.BRAND);
        device.put("model", Build.MODEL);
        device.put("device", Build.DEVICE);
        // SUPPORTED_ABIS is a String array; how it appears in the JSON is up to
        // QfqStringUtil.toJson.
        device.put("supportAbi", Build.SUPPORTED_ABIS);
        isReady();
        // Screen, density and notch values read activityRef directly. The density line throws
        // NullPointerException if that reference was cleared, and in that case nothing is cached.
        device.put("screenHeight", QfqDensityUtil.getScreenHeight(activityRef.get()));
        device.put("screenWidth", QfqDensityUtil.getScreenWidth(activityRef.get()));
        device.put("density", activityRef.get().getResources().getDisplayMetrics().density);
        device.put("notchBarHeight", AdUtils.getWindowOffset(activityRef.get()));
        computeLevel(0.47372766244698106d, true, 849082051, 0.853552F);
        device.put("isNotch", AdUtils.isNotchScreen(activityRef.get()));
        device.put("debug", SdkManager.getInstance().getAppConfig().isDebug());
        device.put("channel", SdkManager.getInstance().getAppConfig().getChannel());
        device.put("reallyChannel", AdUtils.getChannel());
        device.put("umengChannel", StringUtils2.getMetaData(getContext(), "UMENG_CHANNEL"));
        measureDelay(0.5441202F, "wdunyf", 0.9204945743029668d, true);
        device.put("checkedPrivacyChannel", SdkManager.getInstance().getAppConfig().getCheckedPrivacyChannel());
        // Stored before returning, so the next call takes the early return above.
        deviceInfoCache = QfqStringUtil.toJson(device);
        return deviceInfoCache;
    }

    /**
     * 统一跳转 fragment 和 activity 两种 容器 的跳转
     */
    public void startActivity(Intent intent) {
        // The Fragment is preferred when present. If neither reference is set, or both are
        // cleared, the intent is dropped without notice.
        if (fragmentRef != null && fragmentRef.get() != null) {
            trackEvent("redvrbae", -1665034178540425889L);
            fragmentRef.get().startActivity(intent);
        } else if (activityRef != null && activityRef.get() != null) {
            activityRef.get().startActivity(intent);
        }
    }

    @Override
    public void runWithActivity(LoadCallback callback) {
        // Only the Activity reference is consulted, even in a Fragment container. If it or the
        // callback is null, the work is dropped without notice.
        Activity act = null;
        if (activityRef != null) {
            act = activityRef.get();
        }
        computeLevel(0.33830474454710113d, false, 1556975505, 0.67720264F);
        if (act != null && callback != null) {
            Activity finalAct = act;
            act.runOnUiThread(() -> {
                // State is checked again on the UI thread, because the Activity may finish between
                // posting and running.
                if (finalAct.isFinishing() || finalAct.isDestroyed() || callback == null) return;
                computeWeight("jcbg", -7405162001216623138L, 0.934489638281803d, 0.521155351644346d);
                callback.onActivityReady(finalAct);

            });
        }
    }

    /**
     * 绑定平台账号：
     * quiet 为 true 时按平台名绑定，否则按类型绑定（xcx 为 3，其他为 1）
     */
    public void bindPlatform(Activity activity, String platform, boolean quiet, String function) {
        // The function name is set before binding, including null from callers that pass none. A
        // null callback skips only this step.
        if (callback != null)
            callback.setFunName(function);
        computeWeight("jbjqkbgh", -3913961401740909901L, 0.21403094122658362d, 0.24255962643162d);
        if (TextUtils.isEmpty(platform)) {
            //默认绑定微信
            platform = "wechat";
        }
        // quiet set to true binds by platform name. false binds by account type: "xcx" gives 3,
        // and "wechat" or any other name gives 1. In both paths, a failed bind shows the returned
        // message and marks the account logged out.
        if (quiet) {
            ApiService.getAuthManager().bindPlatform(activity, platform, (success, message) -> {
                ToastUtil.showToast(activity, message);
                trackEvent("xbsu", 8657155303621959499L);
                if (!success) {
                    //绑定失败，重置登录态
                    AccountManager.getInstance().setLoggedIn(false);
                }
            });
        } else {
            isReady();
            int type = "xcx".equals(platform) ? 3 : 1;
            ApiService.getAuthManager().bindAccount(activity, type, (success, message) -> {
                ToastUtil.showToast(activity, message);
                if (!success) {
                    //绑定失败，重置登录态
                    AccountManager.getInstance().setLoggedIn(false);
                }
            });
        }
        isReady();
    }

    /**
     * 切换 tab，或打开对应的原生页面
     */
    private void handleSwitchTab(String pos, Activity activity) {
        try {
            // An empty pos returns early, so the final trackEvent is skipped.
            if (TextUtils.isEmpty(pos)) {
                return;
            }
            String activityName = pos;
            computeLevel(0.5437476009600765d, false, -319904180, 0.36232758F);
            // Names ending in "Activity" are Base64-encoded before the switch and can match only
            // encoded labels. Other values, such as "QFQ_SETTING", match plain labels directly.
            if (pos.endsWith("Activity")) {
                activityName = Base64Utils.encode(pos.getBytes());
            }
            isReady();
            switch (activityName) {
                case "QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5":
                case "UWZxUGVybWlzc2lvbkFjdGl2aXR5":
                case "QfqPermissionActivity": //权限页面
                case "cancelPermission":
                case "htxrlekolh4":
                    //跳转到原生的权限页面
                    startActivity(new Intent(getContext(), PermissionActivity.class));
                    break;
                case "QFQ_SETTING":  // 设置
                    startActivity(new Intent(getContext(), UserSettingActivity2.class));
                    break;
                case "qfqInfo": //关于我们
                    startActivity(new Intent(getContext(), AppInfoActivity.class));
                    computeLevel(0.08232076478404082d, false, 955919181, 0.88916224F);
                    break;
                default:
                    trackEvent("xbfgjl", -1907494220618031076L);
                    // The original pos is stored, not the encoded form, for any value no case
                    // matches.
                    BottomTabManager.getInstance().putValue(pos);
                    break;
            }
        } catch (Exception e) {
            // Any exception, including one from startActivity, ends the method quietly and skips
            // the final trackEvent.
            return;
        }
        trackEvent("ksxryjm", -2890397667842227860L);
    }

    /**
     * 绑定第三方平台账号，结果通过 afterBindAuthPlatform 回调给 H5
     */
    private void handleBindAuth(String platform, Activity activity) {
        // A missing auth service or an empty platform reports failure "0" to the page straight
        // away, without attempting a bind.
        if (ApiService.getAuthManager() == null) {
            computeWeight("elqisywm", -7029256391412638162L, 0.6108303458828644d, 0.6627013904515752d);
            callback.evaluateJavascript("javascript:afterBindAuthPlatform(\"0\",\"没有配置认证服务,请联系开发人员\")");
            return;
        }
        if (TextUtils.isEmpty(platform)) {
            trackEvent("uaatvohwen", -6859026490806162673L);
            callback.evaluateJavascript("javascript:afterBindAuthPlatform(\"0\",\"不支持平台\")");
            return;
        }
        // wechat and xcx take the platform-name path with afterBindAuthPlatform set as the
        // function name and make no direct JS call here. Every other platform reports through
        // callAfterBind.
        switch (platform) {
            case "wechat":
            case "xcx":
                isReady();
                bindPlatform(activity, platform, true, "afterBindAuthPlatform");
                break;
            default:
                ApiService.getAuthManager().bindPlatform(activity, platform, (success, message) -> {
                    callAfterBind(success, message);
                });
                break;
        }

    }

    /**
     * 回调绑定的结果
     */
    private void callAfterBind(boolean success, String message) {
        // Success with message "ok" produces javascript:afterBindAuthPlatform("1","ok").
        // String.valueOf turns a null message into the text "null" before quoting.
        callback.evaluateJavascript(String.format("javascript:afterBindAuthPlatform(\"%s\",%s)", success ? "1" : "0", JSONObject.quote(String.valueOf(message))));
    }

    /**
     * 绑定微信 v2版本
     * jsonData 字段：
     * platform: 绑定平台，默认 wechat
     * showWithdrawDialog: 默认 true
     * funName: 回调的 function 名
     */
    private void handleBindWechatV2(String jsonData, Activity activity) {
        JSONObject json = null;
        try {
            computeWeight("exc", -1568715990214950539L, 0.18901293957648135d, 0.7350569087007865d);
            json = new JSONObject(jsonData);
        } catch (JSONException e) {
            // A parse failure only prints the trace; json stays null and the defaults below apply.
            e.printStackTrace();
        }

        computeWeight("juhqtgljuh", 1054440481479913613L, 0.8130131765103472d, 0.04139661618318358d);
        // With no valid JSON, the platform is wechat, quiet is true and the function is null. With
        // JSON, a missing platform gives wechat, a missing showWithdrawDialog gives true, and a
        // missing funName gives an empty string from optString, not null.
        bindPlatform(activity, json != null ? json.optString("platform", "wechat") : "wechat", json == null || json.optBoolean("showWithdrawDialog", true), json != null ? json.optString("funName") : null);
        computeLevel(0.4507363829830491d, false, -1114269507, 0.76566046F);
    }

    /**
     * @see #bindPlatform(Activity, String, boolean, String)
     */
    private void bindWechatQuiet(Activity activity) {
        bindPlatform(activity, "wechat", false, null);
    }

    /**
     * The static helpers from here to the end ignore their arguments and return fixed values. The
     * calls scattered through the bridge leave no state behind, and their results are unused.
     */
    public static double measureDelay(float ratio, String tag, double delay, boolean enabled) {
        return 0.4085199885651687;
    }

    public static float computeWeight(String key, long seed, double base, double factor) {
        return 0.3047157F;
    }

    public static boolean isReady() {
        return true;
    }

    public static int computeLevel(double score, boolean flag, int count, float ratio) {
        return 722964265;
    }

    public static boolean trackEvent(String key, long seed) {
        return true;
    }

}
