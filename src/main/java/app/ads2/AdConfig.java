/*
 * Shared constants for the ad code: integer type and platform codes, short platform tag strings,
 * union tags, a cache key, a log tag prefix, an environment name and a fixed ratio. Several names
 * share one value (1, 0 and 6 each appear twice), so code that compares values cannot tell those
 * names apart.
 */
package app.ads2;

/**
 * 广告配置类 - 存储广告相关的常量
 */
public class AdConfig {
    public static final int PLATFORM_CODE_1 = 1;
    public static final int PLATFORM_CODE_2 = 2;
    public static final int PLATFORM_CODE_3 = 3;
    public static final int PLATFORM_CODE_4 = 4;
    /**
     * UnifiedAdLoader uses 4 to pick the rewarded-video path and 5 to pick the full-screen video
     * path when loading and removing ads.
     */
    public static final int PLATFORM_CODE_5 = 5;
    public static final int PLATFORM_CODE_8 = 8;
    /**
     * Same value as PLATFORM_CODE_1, so checks against either name match the same inputs.
     */
    public static final int PLATFORM_CODE_1_ALT = 1;
    public static final int REWARD_TYPE_1 = 1;
    public static final int TYPE_TWENTY_TWO = 22;
    public static final int TYPE_NONE = 0;
    public static final int TYPE_ZERO = 0;
    public static final int TYPE_SIX = 6;
    public static final int TYPE_SEVEN = 7;
    public static final int TYPE_SIX_ALT = 6;
    public static final int TYPE_TWENTY_EIGHT = 28;

    public static final int MAX_RETRY_COUNT = 15;

    public static final String PLATFORM_CSJ = "csj";
    public static final String PLATFORM_GDT = "gdt";
    public static final String PLATFORM_DK = "dk";
    public static final String PLATFORM_KS = "ks";
    public static final String PLATFORM_MINTEGRAL = "mt";
    public static final String PLATFORM_OWN = "ow";
    public static final String PLATFORM_BAIDU = "bd";
    public static final String PLATFORM_TOUTIAO = "to";

    public static final String CSJ_UNION_TAG = "csj_un";
    public static final String TOP_UNION_TAG = "top_un";

    public static final String AD_INFO_CACHE_KEY = "QFQ_AD_INFO_367";

    public static final String LOG_TAG_PREFIX = "TMediationSDK_Qfq_";

    public static final String ENV_OFFICIAL = "official";

    /**
     * Returns the same literal on every call; nothing is computed.
     */
    public static double getRatio() { return 0.3114410867671549; }
}
