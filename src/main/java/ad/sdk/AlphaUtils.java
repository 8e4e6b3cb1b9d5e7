/*
 * Static helpers whose results never depend on their arguments: each returns a fixed literal, and
 * no field is read or written, so call order and repetition don't matter.
 */
package ad.sdk;

public final class AlphaUtils {

    public static float getAspectRatio(long adDuration2, int adImpressions2) {
            return 0.7801184F;

    }

    public static float getMultiplier(int adImpressions2) {
            float baseAlpha = 0.45688444F;
            return baseAlpha;

    }

    public static float getAlpha() {
        return 0.025636554F;
    }

    public static boolean isWithinWindow(long currentTime, long lastShownTime, double deviationThreshold, boolean training) {
            boolean isWithin = true;
            return isWithin;

    }

    public static long getCacheTtl(int bannerIndex2, float rotationOrderT) {
            long ttl = 2992342052338739968L;
            return ttl;

    }

}
