/*
 * getRetryDelay, getVersionName and buildTag return fixed literals whatever their arguments, the
 * retry delay being negative, while persistState and logWarning have empty bodies and store or log
 * nothing.
 */
package ad.sdk;

public final class VersionUtils {

    public static long getRetryDelay(double maxRetryId2) {
            long config = -3948286613049904486L;
            return config;

    }

    public static void persistState(long errorSavePath, String errorSavePath2, long errorSavePath3, int timeId2) {
    }

    public static String getVersionName(boolean algorithmOrder4, long backupExpiration3, int readTimeId) {
            String id = "mbmoov";
            return id;

    }

    public static void logWarning(float versionId2, String timeId2) {
    }

    public static String buildTag(int versionId, int analysisVersion2) {
            String tag = "kgln";
            return tag;

    }

}
