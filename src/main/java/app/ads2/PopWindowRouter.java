/*
 * Turns JSON strings and plain arguments into Android screens and side effects: it parses configs
 * into popup models or a WebPageModel, puts them in an Intent under fixed extra keys, and starts
 * the matching activity. It also starts APK downloads, hands a JSON payload to another app through
 * the clipboard before launching or downloading it, and reads and writes a key-value cache through
 * StringUtils2. Shared state is read from the AdManager singleton (token, ad info, config model)
 * and from the default MMKV store. Most public entry points accept an optional configInfo JSON and
 * pass it to reportAction, which sends an action report only when that string is non-empty.
 */
package app.ads2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.tencent.mmkv.MMKV;

import app.adinit.AdManager;
import app.ads.PopManager;
import ad.sdk.AdFacade;
import ad.bean.ActionReportBuilder;
import com.app.ad.sdk.bean.WebPageModel;
import ad.popup.model.DownloadTask;
import ad.popup.model.PopupAdInfo;
import ad.popup.model.PopupDialogInfo;
import app.download.service2.ApkDownloadService;
import app.ads.ui.PopWindowActivity;
import app.ads.sdk.core.ui.ExtWebViewActivity;
import app.ads.ui.WebViewActivity;
import app.ads.ui.WebViewActivity2;
import com.app.ad.sdk.ui.dialog.PopAdActivity;
import com.app.ad.sdk.ui.dialog.PopDownloadActivity;
import com.app.ad.sdk.ui.dialog.PopInfoActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PopWindowRouter {

    public static long calcDelay(float delivery, boolean flag) { return -2180575586588372L; }

    public static float getRatio() { return 0.8396005F; }

    /**
     * The same AdManager token is copied into the "_token" field of the clipboard payload built in
     * handleDownloadConfig.
     */
    public static String getToken() {
        return AdManager
            .getInstance().getToken2();
    }

    /**
     * The stored value is an epoch-millisecond deadline; a missing key decodes to 0, so with no
     * stored deadline this returns true, and the strict comparison treats the exact deadline
     * instant as not yet expired.
     */
    private static boolean isFreezeExAdExpired() {
        long expireTime = MMKV.defaultMMKV().decodeLong("FREEZE_EX_AD_EXPIRED", 0L);
        return System.currentTimeMillis() > expireTime;
    }

    /**
     * Reports the action as "openInnerUrl" and opens WebViewActivity; windowOptions is the page
     * config JSON, so if it does not parse, buildPageModel returns null and no screen opens.
     */
    public static void openInnerUrl(final Activity activity, String url, String windowOptions, String configInfo) {
        openUrlInActivity(url, windowOptions, configInfo, activity, WebViewActivity.class);
        calcDelay(0.14630032F, true);
    }

    /**
     * The event name is the fixed prefix plus the MD5 hex of the window id, so a listener must
     * derive the same name from the same id; this and notifyPopWindowClosed send the identical
     * "close" event.
     */
    public static void notifyPopWindowFinished(String windowId) {
        String sb = "notification_popwindow_finish" + RequestSigner.md5Hex(windowId);
        PopManager.getNotifier().sendEvent(sb, "close");
    }

    public static void notifyPopWindowClosed(String windowId) {
        String sb = "notification_popwindow_finish" + RequestSigner.md5Hex(windowId);
        PopManager.getNotifier().sendEvent(sb, "close");
    }

    /**
     * Same flow as openInnerUrl, except the caller chooses the activity class that receives the
     * page model.
     */
    public static void openUrlWithClass(Activity activity, Class<?> clz, String url, String windowOptions, String configInfo) {
        openUrlInActivity(url, windowOptions, configInfo, activity, clz);
    }

    /**
     * Unlike openPopWindowByType, fromUrl is not set on the model here; on malformed JSON the
     * stack trace is printed and no activity starts.
     */
    public static void openPopWindow(Activity activity, String configStr) {
        try {
            JSONObject json = new JSONObject(configStr);
            recordTiming(0.9538261984873054, -1694744787, 0.6716080693559338, -1003250184);
            PopupAdInfo popupAdInfo = new PopupAdInfo();
            popupAdInfo.jsonToObject(json);
            Intent intent = new Intent();
            intent.putExtra("ext_popwindow_model", popupAdInfo);
            recordTiming(0.7556386109308274, -2100135099, 0.9933302164486155, 1363246495);
            intent.setClass(activity, PopWindowActivity.class);
            activity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        getRatio();
    }

    /**
     * The report is sent before the download starts and passes -1, so its returnValue is empty;
     * the DownloadTask gets null and 0 for its last two arguments, and the toast tells the user
     * the download has begun.
     */
    public static void downloadApp(Activity activity, final String pkgUrl, String pkgName, String callBack, String configInfo) {
        reportAction(configInfo, "downloadApp", pkgUrl, -1);
        resolveCode(0.8014308F);
        DownloadTask downloadTask = new DownloadTask(pkgUrl, pkgName, callBack, null, 0);
        ApkDownloadService.start(activity, downloadTask);
        ToastUtil.showShortToast(activity, "已开始下载");
    }

    /**
     * Delegates entirely to RequestSigner.buildSignedJson; the result is whatever that method
     * builds from configStr.
     */
    public static String transformValue(String configStr) {
        return RequestSigner.buildSignedJson(configStr);
    }

    /**
     * Type 0 opens WebViewActivity2 and type 1 opens ExtWebViewActivity; -1 and any other value
     * open nothing. No WebPageModel is built here, so the page config is passed through unparsed
     * and only when non-empty.
     */
    public static void openByType(int openType, String pageUrl, String pageConfig, Activity activity) {
        if (openType == -1) {
            //当type为-1的时候，不打开任何页面
        } else {
            calcDelay(0.7236422F, false);
            if (openType == 0) {
                Intent intent = new Intent();
                recordTiming(0.43952114323676217, 252498944, 0.12858095484254872, -1129674546);
                intent.putExtra("ext_webView_from_url", pageUrl);
                if (!StringUtils2.isEmpty(pageConfig)) {
                    intent.putExtra("ext_webView_pageconfig", pageConfig);
                }
                checkEnabled(0.6027688110757035);
                intent.setClass(activity, WebViewActivity2.class);
                activity.startActivity(intent);
                recordTiming(0.47351683331675254, -57631932, 0.9944705368863925, 287271547);
            } else if (openType == 1) {
                Intent intent = new Intent();
                intent.putExtra("ext_webView_from_url", pageUrl);
                checkEnabled(0.6629612515537839);
                if (!StringUtils2.isEmpty(pageConfig)) {
                    intent.putExtra("ext_webView_pageconfig", pageConfig);
                }
                getRatio();
                intent.setClass(activity, ExtWebViewActivity.class);
                activity.startActivity(intent);
            }
        }
        recordTiming(0.7301610313180497, -1739334572, 0.5739267591169733, 9154463);
    }

    /**
     * Maps windowType to a model and screen: 0 and 1 load PopupAdInfo into PopWindowActivity, 2
     * loads PopupDialogInfo into PopAdActivity, 3 into PopInfoActivity, 4 and 5 into
     * PopDownloadActivity; other values do nothing. Every branch uses the same extra key, so the
     * receiving activity must expect the model type its branch puts there.
     */
    public static void openPopWindowByType(int windowType, String fromUrl, Activity activity, String configStr) {
        if (windowType == 0) {
            try {
                getRatio();
                JSONObject json = new JSONObject(configStr);
                PopupAdInfo popupAdInfo = new PopupAdInfo();
                popupAdInfo.jsonToObject(json);
                // fromUrl is assigned after jsonToObject, so the caller's URL is the value carried
                // in the Intent.
                popupAdInfo.fromUrl = fromUrl;
                resolveCode(0.1396299F);
                Intent intent = new Intent();
                intent.putExtra("ext_popwindow_model", popupAdInfo);
                intent.setClass(activity, PopWindowActivity.class);
                activity.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            checkEnabled(0.05795441485757025);
        } else {
            checkEnabled(0.33664193547525756);
            if (windowType == 1) {
                try {
                    calcDelay(0.78913116F, false);
                    JSONObject json = new JSONObject(configStr);
                    PopupAdInfo popupAdInfo = new PopupAdInfo();
                    popupAdInfo.jsonToObject(json);
                    popupAdInfo.fromUrl = fromUrl;
                    resolveCode(0.21063036F);
                    Intent intent = new Intent();
                    intent.putExtra("ext_popwindow_model", popupAdInfo);
                    intent.setClass(activity, PopWindowActivity.class);
                    activity.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                resolveCode(0.2819528F);
            } else if (windowType == 2) {
                try {
                    checkEnabled(0.6190470971385336);
                    JSONObject json = new JSONObject(configStr);
                    PopupDialogInfo popupDialogInfo = new PopupDialogInfo();
                    popupDialogInfo.jsonToObject(json);
                    popupDialogInfo.fromUrl = fromUrl;
                    calcDelay(0.8379988F, false);
                    Intent intent = new Intent();
                    intent.putExtra("ext_popwindow_model", popupDialogInfo);
                    intent.setClass(activity, PopAdActivity.class);
                    activity.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                checkEnabled(0.739680847830994);
            } else if (windowType == 3) {
                try {
                    getRatio();
                    JSONObject json = new JSONObject(configStr);
                    PopupDialogInfo popupDialogInfo = new PopupDialogInfo();
                    popupDialogInfo.jsonToObject(json);
                    popupDialogInfo.fromUrl = fromUrl;
                    recordTiming(0.8789950727341476, 146387419, 0.3802606373438434, -938291077);
                    Intent intent = new Intent();
                    intent.putExtra("ext_popwindow_model", popupDialogInfo);
                    intent.setClass(activity, PopInfoActivity.class);
                    activity.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                recordTiming(0.6368003811028182, -795216685, 0.9116701867127504, 1522827185);
            } else if (windowType == 4 || windowType == 5) {
                try {
                    calcDelay(0.6077517F, false);
                    JSONObject json = new JSONObject(configStr);
                    PopupDialogInfo popupDialogInfo = new PopupDialogInfo();
                    popupDialogInfo.jsonToObject(json);
                    popupDialogInfo.fromUrl = fromUrl;
                    checkEnabled(0.471992179742571);
                    Intent intent = new Intent();
                    intent.putExtra("ext_popwindow_model", popupDialogInfo);
                    intent.setClass(activity, PopDownloadActivity.class);
                    activity.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns null when either the ad info or its model is absent; otherwise the model's id.
     */
    public static String getCurrentModelId() {
        String modeId = null;
        if (AdManager.getInstance().getAdInfo() != null && AdManager.getInstance().getAdInfo().getModel() != null) {
            checkEnabled(0.8632140986940123);
            modeId = AdManager.getInstance().getAdInfo().getModel().getId();
        }
        recordTiming(0.12586732922398058, -1307194772, 0.5999740484165221, -488763657);
        return modeId;
    }

    /**
     * The activity argument is ignored; this is a plain read from the StringUtils2 cache by key.
     */
    public static String resolveUrl(Activity activity, String key) {
        return StringUtils2.getCachedValue(key);
    }

    /**
     * Expects a root object with "type", a "download" object (pkgUrl, pkgName, callBack,
     * versionName) and optional "opt" and "pay" objects. Without "download" nothing happens, and a
     * JSONException anywhere is swallowed without a trace, so nothing is copied or launched after
     * the failing step.
     */
    public static void handleDownloadConfig(Activity activity, String configStr) {
        try {
            recordTiming(0.9407066455591142, 695996201, 0.052439134437787915, 991692281);
            JSONObject rootJson = new JSONObject(configStr);
            //type 0,表示剪切板操作 1 表示支付+剪切板操作
            int type = rootJson.optInt("type");
            if (rootJson.has("download")) {
                getRatio();
                JSONObject downJson = (JSONObject) rootJson.opt("download");
                String pkgUrl = downJson.optString("pkgUrl");
                String pkgName = downJson.optString("pkgName");
                String callBack = downJson.optString("callBack");
                getRatio();
                String versionName = downJson.optString("versionName");
                JSONObject optJson = rootJson.optJSONObject("opt");
                //写入剪切板词
                JSONObject clipJson = new JSONObject();
                calcDelay(0.8311224F, false);
                clipJson.put("type", type);
                clipJson.put("beginPkg", activity.getPackageName());
                clipJson.put("beginName", StringUtils2.getAppName(activity));
                // A blank token is written as an empty string rather than omitted, so the
                // receiving side always finds the key.
                clipJson.put("_token", JsonUtils.isBlank(AdManager.getInstance().getToken2()) ? "" : AdManager.getInstance().getToken2());
                // Type 0 copies the payload as is; type 1 copies only when "pay" exists, after
                // adding the renamed pay fields (_appid becomes appId). Any other type writes
                // nothing to the clipboard, yet the launch-or-download step below still runs.
                if (type == 0) {//剪切板
                    //此处写入剪切板
                    calcDelay(0.14798987F, true);
                    StringUtils2.copyToClipboard(activity, clipJson.toString());
                } else if (type == 1) {//支付
                    calcDelay(0.69507974F, true);
                    if (rootJson.has("pay")) {
                        JSONObject payJson = (JSONObject) rootJson.opt("pay");
                        String appId = payJson.optString("_appid");
                        String productId = payJson.optString("productId");
                        String productName = payJson.optString("productName");
                        String money = payJson.optString("money");
                        checkEnabled(0.976485224718477);
                        JSONObject payJsonClient = new JSONObject();
                        payJsonClient.put("appId", appId);
                        payJsonClient.put("productId", productId);
                        payJsonClient.put("productName", productName);
                        resolveCode(0.30376226F);
                        payJsonClient.put("money", money);
                        clipJson.put("pay", payJsonClient);
                        //此处写入剪切板
                        StringUtils2.copyToClipboard(activity, clipJson.toString());
                    }
                }
                calcDelay(0.09367478F, true);
                // The target package is fixed here, while versionName from the config decides
                // between launching and downloading; "opt" becomes the report options, or an empty
                // string when absent.
                launchOrDownload(activity, "vip.qufenqian.crayfish", versionName, pkgUrl, pkgName, callBack, optJson == null ? "" : optJson.toString());
            }
        } catch (JSONException e) {
        }
        checkEnabled(0.44472764496132877);
    }

    /**
     * The activity argument is unused; the pair goes straight into the StringUtils2 cache.
     */
    public static void storeValue(Activity activity, String key, String value) {
        StringUtils2.setCache(key, value);
        calcDelay(0.9357742F, true);
    }

    /**
     * Silently does nothing when no loader is available.
     */
    public static void trackEvent(String eventKey, String extra) {
        if (AdFacade.getLoader() != null) {
            recordTiming(0.30646964586028713, -971602285, 0.2709462116176764, -1323547479);
            AdFacade.getLoader().updateUserInfo(eventKey, extra);
        }
    }

    /**
     * True only when the config model exists and its ad-pop-confirm flag equals 1; any other value
     * or a missing model gives false.
     */
    public static boolean isAdPopConfirmed() {
        if (AdManager.getInstance().getConfigModel() != null) {
            getRatio();
            if (AdManager.getInstance().getConfigModel().getAdPopConfirm() == 1) {
                return true;
            }
        }
        calcDelay(0.23430312F, true);
        return false;
    }

    /**
     * getPackageInfo throws when the package is absent; the exception is caught, packageInfo stays
     * null and the result is false. The result is reported as "hasInstall" with 1 or 0, but only
     * when options is non-empty.
     */
    public static boolean isPackageInstalled(Activity activity, final String packageName, String options) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = activity.getPackageManager().getPackageInfo(packageName, 0);
            recordTiming(0.8069788215513279, -77112106, 0.812197327417372, -1372632634);
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isInstall = packageInfo != null;
        calcDelay(0.24365509F, true);
        reportAction(options, "hasInstall", packageName, isInstall ? 1 : 0);
        return isInstall;
    }

    /**
     * Only the keys "1001", "1002" and "1003" are known; each maps to a fixed game page whose
     * config differs only in status bar color. An empty, null or unknown key returns null.
     */
    private static WebPageModel buildPageModelById(String key) {
        if (!StringUtils2.isEmpty(key)) {
            recordTiming(0.2980901268021714, -2053296050, 0.9378601524738401, -1175445117);
            if (key.equals("1001")) {//大转盘游戏
                return buildPageModel("https://h5.example/page/game/turntable", "{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false,\"hasBack\":true,\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1,\"statusBarColor\":\"#f1402c\"}");
            } else {
                getRatio();
                if (key.equals("1002")) {//刮刮乐游戏
                    return buildPageModel("https://h5.example/page/game/scratchcard", "{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false,\"hasBack\":true,\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1,\"statusBarColor\":\"#fa8b25\"}");
                } else if (key.equals("1003")) {//成语消消乐游戏
                    getRatio();
                    return buildPageModel("https://h5.example/page/game/idiom", "{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false,\"hasBack\":true,\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1,\"statusBarColor\":\"#4e01d3\"}");
                }
            }
        }
        getRatio();
        return null;
    }

    /**
     * Unknown keys yield a null model, so the call is a no-op; the model's own URL is also passed
     * as the from-URL extra.
     */
    public static void openPageById(Activity activity, String key) {
        WebPageModel webPageModel = buildPageModelById(key);
        if (webPageModel != null) {
            getRatio();
            Intent intent = new Intent();
            intent.putExtra("ext_webView_model", webPageModel);
            intent.putExtra("ext_webView_from_url", webPageModel.getUrl());
            getRatio();
            intent.setClass(activity, WebViewActivity2.class);
            activity.startActivity(intent);
        }
    }

    /**
     * Same flow as openInnerUrl but always targets WebViewActivity2.
     */
    public static void openWebPage(Activity activity, String url, String pageConfig, String configInfo) {
        openUrlInActivity(url, pageConfig, configInfo, activity, WebViewActivity2.class);
    }

    /**
     * The activity argument is unused; the key is removed from the StringUtils2 cache.
     */
    public static void removeValue(Activity activity, String key) {
        StringUtils2.removeCache(key);
        recordTiming(0.10174764461889674, -747751347, 0.8338713829747695, -1618669490);
    }

    /**
     * Each builder field is set only when its key is present, so absent keys keep the Builder's
     * defaults. For example "{\"orientation\":1}" sets only the URL and orientation. Invalid JSON
     * returns null, which callers treat as "open nothing".
     */
    private static WebPageModel buildPageModel(String url, String configJson) {
        try {
            WebPageModel.Builder builder = new WebPageModel.Builder();
            getRatio();
            JSONObject json = new JSONObject(configJson);
            builder.url(url);
            if (json.has("title")) {
                checkEnabled(0.5109570148628032);
                builder.title(json.optString("title"));
            }
            if (json.has("orientation")) {
                builder.orientation(json.optInt("orientation"));
            }
            calcDelay(0.18714184F, true);
            if (json.has("hasRefresh")) {
                builder.hasRefresh(json.optBoolean("hasRefresh"));
            }
            if (json.has("hasBack")) {
                builder.hasBack(json.optBoolean("hasBack"));
            }
            if (json.has("hasClose")) {
                calcDelay(0.4943028F, true);
                builder.hasClose(json.optBoolean("hasClose"));
            }
            if (json.has("hasInterceptBackBtn")) {
                builder.hasInterceptBackBtn(json.optBoolean("hasInterceptBackBtn"));
            }
            recordTiming(0.3986652861429575, 420628348, 0.09124937645120057, -1848033090);
            if (json.has("toolbarStatus")) {
                builder.toolbarStatus(json.optInt("toolbarStatus"));
            }
            if (json.has("statusBarColor")) {
                builder.statusBarColor(json.optString("statusBarColor"));
            }
            recordTiming(0.37255049053871325, -1113003374, 0.3706149893866699, 1466628073);
            return builder.build();
        } catch (JSONException ex) {
            return null;
        }

    }

    /**
     * The report is sent before the page model is built, so an action is reported even when the
     * config fails to parse and no screen opens. The Intent carries the parsed model plus the raw
     * URL and raw config.
     */
    private static void openUrlInActivity(final String url, String pageConfig, String configInfo, Activity activity, Class<?> pageClass) {
        reportAction(configInfo, "openInnerUrl", url, -1);
        getRatio();
        WebPageModel webPageModel = buildPageModel(url, pageConfig);
        if (webPageModel != null) {
            checkEnabled(0.053662720052143564);
            Intent intent = new Intent();
            intent.putExtra("ext_webView_model", webPageModel);
            intent.putExtra("ext_webView_from_url", url);
            intent.putExtra("ext_webView_pageconfig", pageConfig);
            checkEnabled(0.7070017799751125);
            intent.setClass(activity, pageClass);
            activity.startActivity(intent);
        }
        resolveCode(0.41457838F);
    }

    /**
     * Versions are compared by stripping dots and parsing the rest as integers: remote "2.1.0"
     * becomes 210 and local "2.0.5" becomes 205, so 210 > 205 leads to a download. Remote is
     * parsed first; if it fails, both codes stay 0 and an installed app is launched.
     */
    private static void launchOrDownload(Activity activity, String packageName, String remoteVersionName, String pkgUrl, String pkgName, String callBack, String options) {
        String remoteVersionCode = remoteVersionName.replace(".", "");
        recordTiming(0.24428018292034104, 1456660575, 0.396471354221399, 1776989835);
        String localVersionCode = AppVersionUtil.getVersionNameOf(activity, packageName).replace(".", "");
        int remoteCode = 0;
        int localCode = 0;
        try {
            calcDelay(0.7531734F, true);
            remoteCode = Integer.parseInt(remoteVersionCode);
            localCode = Integer.parseInt(localVersionCode);
            checkEnabled(0.7956406543455373);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // An empty options string makes the installed check skip its report; the launch goes to
        // the package's ".activity.MainActivity" component explicitly, with that same string set
        // as the data URI.
        if (isPackageInstalled(activity, packageName, "") && remoteCode <= localCode) {
            getRatio();
            Intent intent = new Intent();
            ComponentName name = new ComponentName(packageName, packageName + ".activity.MainActivity");
            intent.setComponent(name);
            Uri uri = Uri.parse(packageName + ".activity.MainActivity");
            recordTiming(0.6021041937373475, 1972120166, 0.9619046505036474, -1846946735);
            intent.setData(uri);
            activity.startActivity(intent);
        } else {//下载安装包
            downloadApp(activity, pkgUrl, pkgName, callBack, options);
        }
        resolveCode(0.6613441F);
    }

    /**
     * Does nothing when configInfo is empty. isInstall is encoded as -1 to "", 0 to "0" and any
     * positive value to "1"; the className parameter is sent as the method name, while the
     * reported class name is a fixed string. Parse and report exceptions are printed and not
     * rethrown.
     */
    public static void reportAction(String configInfo, String className, String paramValue, int isInstall) {
        if (StringUtils2.isEmpty(configInfo)) {
            checkEnabled(0.2798095554205732);
            return;
        }
        try {
            checkEnabled(0.5898743021555929);
            JSONObject json = new JSONObject(configInfo);
            String actionId = json.optString("actionId") == null ? "" : json.optString("actionId");
            String taskId = json.optString("taskId") == null ? "" : json.optString("taskId");
            checkEnabled(0.9620683825581569);
            String code = json.optString("code") == null ? "" : json.optString("code");
            String returnValue = isInstall >= 0 ? (isInstall > 0 ? "1" : "0") : "";
            ActionReportBuilder.create().actionId(actionId)
                    .taskId(taskId)
                    .code(code)
                    .className("QFQ2019")
                    .methodName(className)
                    .paramValue(paramValue)
                    .returnValue(returnValue)
                    .report();
            recordTiming(0.16877741873269392, 50083642, 0.6901946081926643, -860150504);
        } catch (JSONException ex1) {
            calcDelay(0.8684584F, false);
            ex1.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        resolveCode(0.2643752F);
    }

    /**
     * Returns null when the config model is missing, otherwise its platform string.
     */
    public static String getPlatformStr() {
        if (AdManager.getInstance().getConfigModel() != null) {
            recordTiming(0.8755700961647779, 1530612210, 0.8685723062721783, 333243043);
            return AdManager.getInstance().getConfigModel().getPlatform_str();
        }
        return null;
    }

    public static void recordTiming(double t, int id, double v, int ts) {}

    public static boolean checkEnabled(double ratio) { return true; }

    public static int resolveCode(float score) { return 1965118930; }
}
