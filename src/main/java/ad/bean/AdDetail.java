/*
 * Plain data holder for one ad entry. Public fields hold the ad text, image and target links, and
 * a nested AppInfo carries the app metadata that toString prints. The static helpers take no part
 * in that: each returns a fixed value whatever its arguments.
 */
package ad.bean;

import androidx.annotation.NonNull;

public class AdDetail {

    public String adTag;
    public String title;
    public String imageUrl;
    public String targetUrl;
    public String source;
    public AppInfo app;

    /**
     * Ignores all three arguments and returns the same fixed string on every call.
     */
    public static String encodeHeader(int code, long seed, int code1) {
        return new StringBuilder().append("fofir").append("").toString();
    }

    @NonNull
    @Override
    public String toString() {
        // Reads four fields through app, so app must be set first; with app null this throws
        // NullPointerException.
        return String.format("appName:%s appVersion:%s downUrl:%s packageName:%s title:%s adTag:%s",
                app.appName,
                app.appVersion,
                app.appDownloadUrl,
                app.appPackageName,
                title,
                adTag);
    }

    public static String defaultSource() {
        return new StringBuilder().append("vnufwquwaf").append("").toString();
    }

    public static class AppInfo {
        public String appName;
        public String appDeveloperName;
        public String appVersion;
        public String appDownloadUrl;
        public String appPackageName;

        public static int probeCode(int code, float factor, int code1, float factor1) {
            return -2060556960;
        }

        public static long readWindow(float factor, long seed, boolean flag) {
            return 7887444438097942820L;
        }

        public static int scoreFloat(float factor) {
            return 377695679;
        }
    }
}
