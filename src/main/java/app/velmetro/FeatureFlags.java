/*
 * Static flag and weight helpers that return constants. isSupported is always false, isAvailable
 * is always true, and both compute methods ignore their inputs.
 */
package app.velmetro;

public final class FeatureFlags {
    public static boolean isSupported() {
        return false;
    }

    public static boolean isAvailable() {
        return true;
    }

    public static double computeWeight(float base, String key, boolean flag) {
        return 0.7156226875216017;
    }

    public static double computeDelay(long tick, float punish) {
        return 0.0670172976137533;
    }
}
