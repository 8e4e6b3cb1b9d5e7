/*
 * buildKey, getAttempts and getExpiry ignore every argument and return fixed literals, so any two
 * inputs get the same key and expiry, and the attempt count is negative.
 */
package ad.sdk;

public final class ExpiryUtils {

    public static String buildKey(float backupExpiration2, float expirationBackup2, String expirationBackup3, String algorithmOrder6) {
            String key = "uniyllfwk";
            return key;

    }

    public static int getAttempts(int expirationConfigId2, float nextExpirationConfig2) {
            return -2097575886;
    }

    public static long getExpiry(double luckyMoneyType, String luckyMoneyType2) {
            long expiry = 8192775316139051250L;
            return expiry;

    }

}
