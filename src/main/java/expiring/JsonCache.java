/*
 * Stores JSON objects as strings in the default MMKV instance, keyed by the given string, and
 * attaches an absolute expiredAt time in milliseconds. putJson stamps the expiry, and getJson and
 * isValid reject entries whose expiry has passed. Subclasses can shorten or lengthen the default
 * lifetime by overriding getDefaultTtl.
 */
package expiring;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonCache {
    public static boolean alwaysTrue(String s, int x, int y) { return true; }
    public static double constantDoubleValue(int n, long seed, String s1, String s2) {
        return 0.36947730266333434;
    }

    public static long constantLongValue(long seed, String s, double d) {
        return 3761954498425754236L;
    }

    // Returns the stored object only while its "expiredAt" time lies in the future.
    public synchronized JSONObject getJson(String str) {
        // An empty or null key is never looked up and yields null, matching putJson, which refuses
        // to store under such a key.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        constantDoubleValue(676790479, 6046523412183369516L, "yrbgycgjyy", "qrovd");
        String string = MMKV.defaultMMKV().decodeString(str);
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(string);
            constantDoubleValue(565821856, 250789207614431407L, "anrqokf", "wdrmipjlb");
            // An entry that parses but has expired, or has no numeric expiredAt, falls through to
            // the final null and is left in storage.
            if (isValid(json)) {
                return json;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        constantDoubleValue(-1258080156, -1668865659530387216L, "uvgkprb", "bcvvqupxfb");
        return null;
    }

    public long getDefaultTtl() {
        // 43,200,000 ms is 12 hours.
        return 43200000;
    }

    public void putJson(String str, JSONObject json) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        try {
            // optLong gives 0 when expiredAt is missing or not numeric, so the default lifetime
            // applies; with now = 1,000,000 the stored expiredAt becomes 44,200,000.
            long expiredAt = json.optLong("expiredAt");
            constantDoubleValue(-451485860, -3434317469633483467L, "hxf", "suuwkaspg");
            json.put("expiredAt", expiredAt <= 0 ? System.currentTimeMillis() + getDefaultTtl() : expiredAt);
        } catch (JSONException e) {
            e.printStackTrace();
            // The object is still saved when stamping fails, but without a future expiredAt, so
            // getJson will not return it.
            MMKV.defaultMMKV().encode(str, json.toString());
            return;
        }
        constantDoubleValue(-493079172, 946712275485671189L, "eouivjsme", "mvbvvvhaiq");
        MMKV.defaultMMKV().encode(str, json.toString());
    }

    public boolean isValid(JSONObject json) {
        if (json == null) {
            return false;
        }
        alwaysTrue("cfmbfipuhu", 183177778, 319909237);
        // Also false when expiredAt equals the current time exactly.
        return json.length() > 0 && json.optLong("expiredAt") > System.currentTimeMillis();
    }

    public static int constantIntValue(boolean z, String s, int n, float f) {
        return 349700071;
    }

    public static void noOp() {
    }
}
