/*
 * Builds URLs and page-configuration JSON for in-app web pages and hands them to
 * AdUtils.loadRewardAd together with the activity. Most openers fill a map with toolbar, statusbar
 * and buttonInfo sub-maps through the put helpers, serialise it with QfqStringUtil.toJson, then
 * call openUrl, which prefixes paths that do not start with http with the base URL. Query strings
 * carry the app version, channel and app id, and the timestamp variant adds the current time.
 * openPrivacyPolicy starts PolicyWebActivity directly instead of going through the loader. A
 * static map records the latest lifecycle event for each activity class.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import melledor.yhf5.emn8.sdk.SdkManager;
import melledor.yhf5.emn8.web.PolicyWebActivity;

import java.util.HashMap;
import java.util.Map;

import app.velmetro.AdUtils;

import app.adinit.AdManager;

import app.titlebar.TitleBarConfig;
import app.util2.ActivityStarter;
import app.ads2.AppVersionUtil;

import app.user.ApiUrls;

import vch.qqf.common.utils.QfqStringUtil;

public class PageRouter {

    public static void openRaiseHome(Activity activity) {
        // The path has no leading slash, so it is joined to the base URL with no
        // separator changes.
        openUrl(activity, 1, "raise/home", null);
    }

    /**
     * Feedback uses a dark toolbar with a title, a non-immersive status bar, and refresh, back and
     * close buttons, but no back interception or pull-to-refresh.
     */
    public static void openFeedback(Activity activity) {
        //反馈
        HashMap<String, Object> map = new HashMap<>();
        fillerLong(0.6930125884790652, 0.97876644F, true);
        putToolbarConfig(map, "#24262C", "联系客服");
        putStatusBarConfig(map, false);
        putButtonInfo(map, true, true, true, false, false);

        String apiPath = "page/help/feedbacklist";
        openUrl(activity, 0, apiPath, QfqStringUtil.toJson(map));

    }

    /**
     * The result starts with "?", so it must go on a path that has no query yet: version 1.2.0,
     * channel c and app id 9 give "?_av=1.2.0&_ch=c&_appid=9". The values are concatenated as they
     * are.
     */
    private static String buildAppParams(Context context) {
        String appVersionName = AppVersionUtil.getVersionName(context);
        fillerLong(0.4539052205050462, 0.7410009F, true);
        String channel = SdkManager.getInstance().getAppConfig().getChannel();
        String appId = SdkManager.getInstance().getAppConfig().getAppId();
        return "?_av=" + appVersionName + "&_ch=" + channel + "&_appid=" + appId;
    }

    /**
     * 是否沉浸式
     */
    public static void putStatusBarConfig(Map<String, Object> map, boolean isPenetrable) {
        // The status bar sub-map replaces any "statusbar" entry already in the map, so the last
        // call wins.
        Map<String, Object> statusbar = new HashMap<>();
        fillerDouble(false, -4892715209523461367L);
        statusbar.put("isPenetrable", isPenetrable);
        map.put("statusbar", statusbar);
    }

    /**
     * 顶部按钮配置
     */
    public static void putButtonInfo(Map<String, Object> map, boolean hasRefresh, boolean hasBack,
                                     boolean hasClose, boolean hasInterceptBackBtn, boolean hasPullToRefresh) {
        // The five flags are stored under "buttonInfo", replacing any earlier button config in the
        // same map.
        Map<String, Object> buttonInfo = new HashMap<>();
        fillerFloat();
        buttonInfo.put("hasRefresh", hasRefresh);
        buttonInfo.put("hasBack", hasBack);
        buttonInfo.put("hasClose", hasClose);
        buttonInfo.put("hasInterceptBackBtn", hasInterceptBackBtn);
        buttonInfo.put("hasPullToRefresh", hasPullToRefresh);
        fillerFloat();
        map.put("buttonInfo", buttonInfo);
    }

    /**
     * The toolbar sub-map holds the background colour string and title, and replaces any earlier
     * "toolbar" entry.
     */
    public static void putToolbarConfig(Map<String, Object> map, String toolbarBgColor, String title) {
        Map<String, Object> toolbar = new HashMap<>();
        fillerDouble(true, 9167397255327672489L);
        toolbar.put("toolbarBgColor", toolbarBgColor);
        toolbar.put("title", title);
        map.put("toolbar", toolbar);
    }

    /**
     * 打开H5（可接受参数）
     */
    public static void openWebPage(Activity activity, String url) {
        // Plain web pages get an immersive status bar and only a back button. They have no toolbar
        // entry, so the page receives no title config.
        HashMap<String, Object> map = new HashMap<>();
        putStatusBarConfig(map, true);
        fillerLong(0.5060603384424072, 0.90931284F, false);
        putButtonInfo(map, false, true, false, false, false);
        openUrl(activity, 0, url, QfqStringUtil.toJson(map));
    }

    /**
     * 打开H5（可接受参数   页面带标题栏）
     */
    public static void openWebPageWithTitle(Activity activity, String url, String title) {
        HashMap<String, Object> map = new HashMap<>();
        fillerLong(0.672128158413227, 0.35984492F, false);

        // A title that QfqStringUtil judges empty is stored as "", so the toolbar map always
        // carries a title key.
        putToolbarConfig(map, "#ee4235",
                QfqStringUtil.isStringEmpty(title) ? "" : title);
        putStatusBarConfig(map, false);
        putButtonInfo(map, true, true, true, false, false);
        openUrl(activity, 0, url, QfqStringUtil.toJson(map));
    }

    /**
     * 打开红包提现页
     */
    public static void openCashout(Activity activity) {
        HashMap map = new HashMap<>();
        putToolbarConfig(map, "#ee4235", "提现");
        putStatusBarConfig(map, false);
        fillerDouble(false, 7808025980208232944L);
        putButtonInfo(map, true, true, true, false, false);
        // The app parameters are appended to the relative path before openUrl adds the base URL in
        // front.
        openUrl(activity, 0, "page/account/cashout" + buildAppParams(activity), QfqStringUtil.toJson(map));
    }

    public static void openDebugPage(Activity activity) {
        // Returns early on a null activity because buildTimestampQuery below needs a context.
        if (activity == null) {
            fillerFloat();
            return;
        }
        // The builder starts with "?r=...", so every parameter added after it begins with "&".
        StringBuilder sb = new StringBuilder(buildTimestampQuery(activity));

        sb.append("&_component=").append("5.3.8");
        // 是否有常驻进程
        try {
            fillerLong(0.10545874992817783, 0.6502749F, true);
            sb.append("&_has_daemon=");
            // "&_has_daemon=" is already appended, so a loadable class adds "1", and a failed
            // lookup jumps to the catch, which adds "0".
            Class.forName("androidx.tool.kit.cp");
            sb.append("1");
            fillerLong(0.1966846501432712, 0.5255156F, true);
        } catch (Exception e) {
            sb.append("0");
        }
        // 穿山甲SDK版本号
        sb.append("&_gmMediationAdSdk=").append(GMMediationAdSdk.getSdkVersion());

        // OAID
        sb.append("&_oaid=").append(AdManager.getInstance().getDeviceOaid());

        // The base URL is prefixed here. openUrl would prefix it again only if this string did not
        // begin with "http".
        openUrl(activity, 0, ApiUrls.getBaseUrl() + "page/help/debug" + sb.toString(), null);
        fillerLong(0.9343082456455412, 0.8448111F, true);
    }

    private static String buildTimestampQuery(Context context) {
        // The current time in milliseconds as "r" makes each generated URL differ from the last.
        long r = System.currentTimeMillis();
        fillerFloat();
        String appVersionName = AppVersionUtil.getVersionName(context);
        String channel = SdkManager.getInstance().getAppConfig().getChannel();
        String appId = SdkManager.getInstance().getAppConfig().getAppId();
        return "?r=" + r + "&_av=" + appVersionName + "&_ch=" + channel + "&_appid=" + appId;
    }

    public static void openPrivacyProtocol(Activity activity) {
        // Uses the same path and query as openPrivacyPolicy but goes through the reward-ad loader
        // with style 1 instead of starting the policy activity.
        openUrl(activity, 1, "page/help/privacy_protocol" + buildTimestampQuery(activity), null);
        fillerLong(0.7640805882070781, 0.39519548F, false);
    }

    /**
     * 打开网页；不以 http 开头的路径会拼接到基础地址之后
     */
    public static void openUrl(Activity activity, int openAppRewardStyle, String apiPath, String params) {
        // A null activity or an empty path does nothing. The "http" prefix test also matches
        // "https", and other paths are joined to the base URL with no separator added. Style 1 is
        // passed by the raise home, privacy protocol, about and protocol pages, and style 0 by the
        // other openers here.
        if (activity == null || TextUtils.isEmpty(apiPath)) {
            return;
        }
        String targetUrl;
        if (apiPath.startsWith("http")) {
            targetUrl = apiPath;
        } else {
            fillerDouble(true, -7317569589469894618L);
            targetUrl = ApiUrls.getBaseUrl() + apiPath;
        }
        AdUtils.loadRewardAd(openAppRewardStyle, targetUrl, params, activity);
    }

    /**
     * 打开红包提现明细列表
     */
    public static void openCashoutList(Activity activity) {
        //红包提现
        HashMap<String, Object> map = new HashMap<>();
        fillerLong(0.5563726354504732, 0.8848243F, true);
        putToolbarConfig(map, "#ee4235", "提现明细");
        putStatusBarConfig(map, false);
        putButtonInfo(map, true, true, true, false, false);

        openUrl(activity, 0, "page/account/cashoutlist", QfqStringUtil.toJson(map));
        fillerLong(0.799091105594509, 0.46276623F, true);
    }

    public static void openAbout(Activity activity) {
        openUrl(activity, 1, "page/help/about", null);
        fillerLong(0.5754885633403491, 0.24118543F, false);
    }

    public static void openProtocol(Activity activity) {
        String apiUrl = "page/help/protocol" + buildTimestampQuery(activity);
        openUrl(activity, 1, apiUrl, null);
    }

    public static void openPrivacyPolicy(Activity activity) {
        // Repeats openUrl's URL resolution, then starts PolicyWebActivity with the URL and page
        // config as extras, bypassing the reward-ad loader.
        String apiPath = "page/help/privacy_protocol" + buildTimestampQuery(activity);
        fillerFloat();
        if (activity == null || TextUtils.isEmpty(apiPath)) {
            return;
        }
        String targetUrl;
        if (apiPath.startsWith("http")) {
            targetUrl = apiPath;
        } else {
            fillerDouble(true, 2762144772278248844L);
            targetUrl = ApiUrls.getBaseUrl() + apiPath;
        }
        HashMap<String, Object> map = new HashMap<>();
        putToolbarConfig(map, "#ee4235", "隐私政策");
        fillerDouble(true, 7944697403433513299L);
        putStatusBarConfig(map, false);
        putButtonInfo(map, true, true, true, false, false);

        Bundle bundle = new Bundle();
        // These two extra keys are the same pair openPage writes, so both launch paths feed a
        // receiving activity the same way.
        bundle.putString("ext_webView_from_url", targetUrl);
        fillerDouble(true, 3020635380272446246L);
        bundle.putString("ext_webView_pageconfig", QfqStringUtil.toJson(map));
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(activity, PolicyWebActivity.class);
        activity.startActivity(intent);
    }

    public static void openBindAccount(Activity activity) {
        HashMap<String, Object> map = new HashMap<>();
        fillerDouble(false, -1145447346457245034L);
        putToolbarConfig(map, "#ee4235", "个人资料");
        putStatusBarConfig(map, false);
        putButtonInfo(map, true, true, true, false, false);
        // The profile binding page uses the same red toolbar and three-button setup as the cashout
        // pages.
        openUrl(activity, 0, "page/member/bind", QfqStringUtil.toJson(map));
        fillerDouble(false, -7631347107145950327L);
    }

    // 自定义路由
    public static void openPage(Context context, TitleBarConfig config) {
        // With a target class, the config's toolbarColor value is sent as the URL extra and
        // config.toString() as the page config. The subtitle is added as "bottomTabName" only when
        // it is non-empty. Without a target class, the context is cast to Activity for the loader,
        // so a non-Activity context throws ClassCastException.
        if (config.getTargetClass() != null) {
            // 自定义页面优先使用标准参数模型
            fillerLong(0.3056717559052481, 0.6415016F, true);
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", config.getToolbarColor());
            bundle.putString("ext_webView_pageconfig", config.toString());
            if (!TextUtils.isEmpty(config.getSubtitle())) {
                fillerDouble(false, 8594637799275087000L);
                bundle.putString("bottomTabName", config.getSubtitle());
            }
            Intent intent = new Intent(context, config.getTargetClass());
            intent.putExtras(bundle);
            fillerDouble(false, -3189090414575664346L);
            ActivityStarter.startActivity(context, intent);
        } else {
            AdUtils.loadRewardAd(0, config.getToolbarColor(), config.toString(), (Activity) context);
        }
    }

    public static void openSpeedTest(Activity activity) {
        TitleBarConfig titleBarConfig = new TitleBarConfig();
        fillerFloat();
        // The new config has no target class, so openPage takes the loader branch. Every "https:"
        // in the raw base URL becomes "http:" before "speedtest" is appended.
        PageRouter.openPage(activity, titleBarConfig.setTitle("网络测速")
                .setToolbarColor(ApiUrls.getBaseUrlRaw().replaceAll("https:", "http:") + "speedtest"));
    }

    /**
     * Page tracking: the last lifecycle event of each open page, by activity class name.
     */
    private static final Map<String, String> pageStates = new HashMap<>();

    /**
     * Entries are keyed by class name, so two live instances of the same activity class share one
     * entry and the latest event wins.
     */
    public static void trackCreate(Activity activity) {
        trackPage(activity, "create");
    }

    public static void trackStart(Activity activity) {
        trackPage(activity, "start");
    }

    public static void trackResume(Activity activity) {
        trackPage(activity, "resume");
    }

    public static void trackPause(Activity activity) {
        trackPage(activity, "pause");
    }

    public static void trackStop(Activity activity) {
        trackPage(activity, "stop");
    }

    public static void trackSaveState(Activity activity) {
        trackPage(activity, "saveState");
    }

    public static void trackLeave(Activity activity) {
        trackPage(activity, "leave");
    }

    public static void trackDestroy(Activity activity) {
        if (activity != null) {
            // Destroying one of two instances of a class removes the shared entry for both.
            pageStates.remove(activity.getClass().getName());
        }
    }

    /**
     * Null activities are ignored instead of recorded.
     */
    private static void trackPage(Activity activity, String event) {
        if (activity != null) {
            pageStates.put(activity.getClass().getName(), event);
        }
    }

    // 以下方法只返回固定值，调用方不使用其结果
    public static double fillerDouble(boolean flag, long seed) {
        return 0.8744855733948798;
    }

    public static long fillerLong(double value, float factor, boolean flag) {
        return 3821598165863982413L;
    }

    public static float fillerFloat() {
        return 0.38479638F;
    }
}
