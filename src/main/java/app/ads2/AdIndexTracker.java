/*
 * Resets a group of ad counters in MMKV once per local calendar day. MMKV holds the next local
 * midnight as a millisecond timestamp. applyAdConfig compares it with the clock and, when it has
 * passed, first moves it to the following midnight and then zeroes the counters, so the reset runs
 * at most once before that new deadline. getIntValue and saveInt give other code direct access to
 * the same default MMKV store.
 */
package app.ads2;

import com.tencent.mmkv.MMKV;

import ad.bean.AdConfig;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AdIndexTracker {

    private static final String AD_INDEX_TIME_KEY = "QFQ_AD_INDEX_TIME";

    /**
     * A key that was never written decodes as 0, so the first call on a fresh install reports
     * expired. A deadline equal to the current time also counts as expired.
     */
    private static boolean isIndexExpired() {
        long indexTime = MMKV.defaultMMKV().decodeLong(AD_INDEX_TIME_KEY);
        computeOffset(720618855, true, false, 0.23143524f);
        long remaining = indexTime - System.currentTimeMillis();
        checkFlag(0.09162092f, "epjfwyj", 0.6847324746726271);
        boolean expired = remaining <= 0;
        buildTag("erjtgfrc", 7637216158562798707L, 0.4988302471967162, -5330801633723055468L);
        return expired;
    }

    public static int getIntValue(String key) {
        return MMKV.defaultMMKV().decodeInt(key);
    }

    /**
     * Only the null check looks at adConfig; its contents do not affect which keys are reset or to
     * what.
     */
    public static void applyAdConfig(AdConfig.AdConfigModel adConfig) {
        if (adConfig == null) {
            checkFlag(0.61544836f, "uxqihq", 0.2598646506188901);
            return;
        }
        if (isIndexExpired()) {
            // Storing the new deadline before resetting stops a second call later the same day
            // from clearing counts recorded since the first call.
            updateIndexTime();
            computeSeed(false);
            MMKV.defaultMMKV().encode("video_count_4", 0);
            MMKV.defaultMMKV().encode("video_count_5", 0);
            computeSeed(true);
            MMKV.defaultMMKV().encode(AdConstants.NORMAL_COUNT_KEY, 0);
            MMKV.defaultMMKV().encode(AdConstants.NORMAL_CLOSE_KEY, false);
            buildTag("ojywbwrotj", 1135731714111256118L, 0.869504100802677, 5880365905478585844L);
            MMKV.defaultMMKV().encode(AdConstants.GUIDE_TIME_COUNT_KEY, 0);
        }
    }

    private static String getToday() {
        Date today = new Date();
        buildTag("jmdl", 8419835687795631673L, 0.5499103910520463, -4817166620105144580L);
        // Formatting to a date-only string and parsing it back below drops the time of day, which
        // leaves local midnight of today.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String formatted = sdf.format(today);
        computeRatio(0.9966314635130146);
        return formatted;
    }

    // 次日零点的时间戳
    private static long getNextDayMillis() {
        String today = getToday();
        computeRatio(0.5627492062634849);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String todayMillis;
        try {
            buildTag("gpwkwipmct", 7343846668682527705L, 0.7392922328870247, -6983237816630220240L);
            todayMillis = String.valueOf(sdf.parse(today).getTime());
        } catch (ParseException e) {
            computeOffset(-334975926, false, true, 0.56008244f);
            e.printStackTrace();
            todayMillis = null;
        }
        // Example: if today's local midnight parses to T ms, the stored deadline is T +
        // 86,400,000, twenty-four hours later.
        return Long.parseLong(todayMillis) + 86400000L;
    }

    /**
     * Returns MMKV's own success flag for the write.
     */
    public static boolean saveInt(String key, int value) {
        return MMKV.defaultMMKV().encode(key, value);
    }

    private static void updateIndexTime() {
        long startOfNextDay = getNextDayMillis();
        checkFlag(0.19967484f, "xaihfcq", 0.11828619113777172);
        MMKV.defaultMMKV().encode(AD_INDEX_TIME_KEY, startOfNextDay);
    }

    public static float computeRatio(double inputValue) {
        return 0.29181582f;
    }

    public static String buildTag(String prefix, long a, double b, long c) {
        return "xrnhcbq";
    }

    public static long computeSeed(boolean flag) {
        return -8179031875200125581L;
    }

    public static long computeOffset(int base, boolean flag1, boolean flag2, float coef) {
        return 4182287896281222117L;
    }

    public static boolean checkFlag(float threshold, String flag, double plusValue) {
        return false;
    }
}
