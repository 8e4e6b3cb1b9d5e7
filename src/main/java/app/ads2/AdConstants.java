/*
 * Central table of constants for the ad module: MMKV keys for daily counters and interval
 * timeouts, broadcast action names, intent-extra keys for web-view, dialog and popup models,
 * user-facing error messages, and test/production base URLs. The keys matter only where other code
 * reads or writes them, as AdIndexTracker does with the normal and guide counters. The URL fields
 * differ from the rest because they are plain mutable statics, and the static initializer fills
 * most of them in when the class first loads.
 */
package app.ads2;

public class AdConstants {
    /**
     * 通用
     */
    public static final int REQUEST_CODE = 76;
    public static final String AD_CODE_KEY = "ad_code";
    public static final String MANUAL_AD_KEY = "MANUAL_AD";
    /**
     * Together with GUIDE_TIME_COUNT_KEY, these name per-day MMKV values that
     * AdIndexTracker.applyAdConfig resets once the stored next-midnight time has passed, setting
     * the counts to 0 and the close flag to false. Changing a key string orphans whatever is
     * already stored under the old one.
     */
    public static final String NORMAL_COUNT_KEY = "NORMAL_COUNT";
    public static final String NORMAL_CLOSE_KEY = "NORMAL_CLOSE";
    public static final String GUIDE_TIME_COUNT_KEY = "GUIDE_TIME_COUNT";
    /**
     * 广播
     */
    public static final String WX_SHARE_RECEIVE_ACTION = "THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE";
    public static final String DOWNLOAD_BROADCAST_ACTION = "qufenqian.sdk.ad:action_download_broad_cast";
    public static final String CLOSE_ACTION = "close";
    public static final String TRIGGER_AD_ACTION = "triggerad";

    /**
     * 广告
     */
    public static final String LOGIN_MESSAGE = "用户尚未登录";
    public static final String SDK_INIT_FAILED_MESSAGE = "SDK初始化失败";
    public static final String EXT_WEBVIEW_MODEL_KEY = "ext_webView_model";
    public static final String EXT_PULL_VIDEO_DIALOG_MODEL_KEY = "ext_pull_video_dialog_model";
    public static final String EXT_PULL_VIDEO_DIALOG_2_MODEL_KEY = "ext_pull_video_dialog_2_model";
    public static final String EXT_POPWINDOW_MODEL_KEY = "ext_popwindow_model";
    public static final String NOTIFICATION_POPWINDOW_FINISH_KEY = "notification_popwindow_finish";
    public static final String DOUBLE_REWARD_VIDEO_KEY = "double_reward_video";
    public static final String EXT_WEBVIEW_FROM_URL_KEY = "ext_webView_from_url";
    public static final String EXT_WEBVIEW_PAGE_CONFIG_KEY = "ext_webView_pageconfig";
    public static final String IS_TRANSPARENT_KEY = "is_transparent";
    public static final String NOTIFICATION_IN_BACKGROUND_KEY = "NOTIFICATION_QFQ_IN_BACKGROUND";
    public static final String PAGE_NOT_FOUND_MESSAGE = "找不到网页";
    public static final String PAGE_OPEN_ERROR_MESSAGE = "网页无法打开";
    public static final String INHERIT_MODE = "inherit";
    /**
     * 正常时点
     */
    public static final String NORMAL_INTERVAL_TIMEOUT_KEY = "NORMAL_INTERVAL_TIMEOUT";

    /**
     * 引导时点
     */
    public static final String GUIDE_INTERVAL_TIMEOUT_KEY = "GUIDE_INTERVAL_TIMEOUT";

    /**
     * 冷冻期广告展示有效期
     */
    public static final String FREEZE_EX_AD_EXPIRED_KEY = "FREEZE_EX_AD_EXPIRED";

    public final static String APP_TITLE = "示例应用";
    public static final String CHANNEL_NAME = "rabbitgift";
    public static final String CHANNEL_NAME_TEST = "rabbitgift_test";
    /**
     * Test and production URLs are kept side by side as non-final fields, so any code can reassign
     * them at run time. This is the only one set in its declaration.
     */
    public static String baseUrlTest = "https://nbweb-test.app.example/"; //测试环境
    public static String baseUrl; //正式环境

    public static String memberUrlTest; // 会员页 测试环境
    public static String memberUrl; // 会员页 正式环境

    public static String officialUrlTest;
    public static String officialUrl;

    public static String reloadUrl;
    public static String reloadUrlTest;

    static {
        computeLevel(583827697, false, 1630153750563821080L, 0.31130835983958105);
        // Class initialization runs these assignments in order before any other class can read the
        // fields, so callers never see the still-unset values.
        baseUrl = "https://nbweb.app.example/";
        memberUrlTest = "http://nbweb-test.app.example/member";
        memberUrl = "https://nbweb.app.example/member";
        recordStat(0.3763728377439658, 0.04232642494851435, 257660812, "dataei");
        officialUrlTest = "http://official-v1-test.app.example/";
        officialUrl = "https://official-v1.app.example/";
        computeLevel(703501564, false, 1728818538573653278L, 0.1342206109885299);
        reloadUrl = "https://nbweb3.app.example/reload";
        reloadUrlTest = "https://nbweb3-test.app.example/reload";
    }

    public static int computeLevel(int base, boolean flag, long seed, double factor) {
        return 1687416296;
    }

    public static void resetState() {
    }

    public static void recordStat(double a, double b, int c, String tag) {
    }
}
