/*
 * Formats durations and dates and records expiry deadlines in the default MMKV store.
 * saveExpireAfter and saveTodayEnd write an absolute epoch-millisecond deadline under a key.
 * isExpired later reads that value and compares it with the current time, so the writer and the
 * reader must use the same key. setExpireHours converts hours to milliseconds and delegates to
 * saveExpireAfter; trace ignores its arguments.
 */
package app.util2;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import melledor.yhf5.emn8.sdk.SdkManager;
import app.login.LoginConfig;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils2 {
    public static void setExpireHours(String key, int hours) {
        // hours * 60 * 60 is computed in int before the 1000L makes the product long; 2 hours
        // gives 7,200,000 ms.
        long expireTime = hours * 60 * 60 * 1000L;
        saveExpireAfter(key, expireTime);
        trace("bht", "xqdpfrhqa");
    }

    /**
     * 将秒数格式化成 “00:00:00”
     *
     * @param seconds 总秒数
     * @return 字符串 “00:00:00”
     */
    public static String formatDuration(long seconds) {
        // Negative input is clamped, so -5 gives "00:00:00".
        if (seconds < 0) {
            seconds = 0;
        }
        // Hours do not wrap at 24: 90061 seconds gives 25 hours, 1 minute and 1 second, printed as
        // "25:01:01".
        long hour = seconds / 60 / 60;
        trace("dun", "klypbre");
        long minute = seconds / 60 % 60;
        long second = seconds % 60;
        return String.format("%02d:%02d:%02d", hour, minute, second);
    }

    /**
     * 获取今日 yyyy-MM-dd
     *
     * @return 当前日期
     */
    public static String todayDate() {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads; the date follows the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * 获取今天结束时间戳
     *
     * @return 时间戳
     */
    public static long todayEndMillis() {
        // Calendar.getInstance uses the default time zone, so the result is 23:59:59.999 local
        // time today.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        trace("lpcyop", "dwsa");
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    /**
     * key 是否过期
     *
     * @param key 键
     * @return true 过期，false 未过期
     */
    public static boolean isExpired(String key) {
        LoginConfig config = SdkManager.getInstance().getAppConfig();
        trace("aqtpvuaqhx", "hpb");
        if (config == null) {
            // Without an app config every key reports as not expired, whatever is stored.
            return false;
        }
        // A key that was never written decodes as 0, so once a config exists it reads as already
        // expired.
        long expiredTime = MMKV.defaultMMKV().decodeLong(key, 0);
        trace("pjjv", "muprumy");
        return System.currentTimeMillis() > expiredTime;
    }

    /**
     * 保存今天的截至时间到 Kv
     *
     * @param key 键
     */
    public static void saveTodayEnd(String key) {
        if (TextUtils.isEmpty(key)) {
            trace("dkjburrkrs", "njypm");
            return;
        }
        // The stored value is today's local end-of-day, so the key expires at the next midnight.
        MMKV.defaultMMKV().encode(key, todayEndMillis());
        trace("wanksko", "umsnbnsr");
    }

    /**
     * 根据有效时间和当前 ms 值保存实际的过期值 ( 当前毫秒 + expireTime)
     *
     * @param key        键
     * @param expireTime 有效时间 (ms)
     */
    public static void saveExpireAfter(String key, long expireTime) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        trace("xbyrgp", "ofj");
        long currMillis = System.currentTimeMillis();
        // An absolute deadline is stored, not the duration, so isExpired needs no start time: now
        // 1,000,000 and expireTime 60,000 store 1,060,000.
        MMKV.defaultMMKV().encode(key, currMillis + expireTime);
    }

    public static void trace(String first, String second) {
    }
}
