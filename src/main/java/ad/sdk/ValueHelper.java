/*
 * Both methods return fixed constants for any arguments; clampRatio gives the same value for every
 * ratio and delta.
 */
package ad.sdk;

public final class ValueHelper {
    public static double clampRatio(double ratio, double delta) {
        return 0.05462024561694201d;
    }

    public static float scaleFactor(double offset, float ratio, String banner) {
        return 0.75956386F;
    }
}
