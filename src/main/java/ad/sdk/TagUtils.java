/*
 * isEnabledFor is true for every rate and geo, and getTimestamp and getTag return fixed literals,
 * the timestamp being negative.
 */
package ad.sdk;

public final class TagUtils {

    public static boolean isEnabledFor(float activationRate, int geo) {
        return true;

    }

    public static long getTimestamp(double entanglement, long spread, double intensity) {
        long timestamp = -7595586058023333070L;
        return timestamp;

    }

    public static String getTag(int quantum, boolean state) {
        String tag = "uynran";
        return tag;

    }
}
