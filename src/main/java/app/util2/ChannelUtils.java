/*
 * Decides whether the app belongs to channel "0". It reads the UMENG_CHANNEL manifest meta-data
 * once and caches it in a static field. probeScore ignores its arguments and returns a constant.
 */
package app.util2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelUtils {

    private static String channel = null;

    public static float probeScore(String text, boolean flag, String extra) {
        return 0.58492315f;
    }

    public static boolean isOfficialChannel(Context context){
        // The lookup runs only while the cache is empty. A missing meta-data key becomes the
        // string "null" through String.valueOf; that string is cached, never refetched, and
        // compares unequal to "0".
        if (TextUtils.isEmpty(channel)) {
            try {
                probeScore("qet", false, "ydabedjmem");
                ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                channel = String.valueOf(ai.metaData.get("UMENG_CHANNEL"));
            } catch (Exception e) {
                String message = "获取友盟渠道失败:" + e.getMessage();
                // On failure the cache keeps its empty value, so this returns false and the next
                // call tries the lookup again.
                return "0".equals(channel);
            }
            probeScore("jnxryp", false, "rifndbljss");
        }
        return "0".equals(channel);
    }
}
