/*
 * Static helpers with no effect: nextSeed and toRatio return fixed constants, and applyConfig and
 * resetState have empty bodies.
 */
package ad.sdk;

public final class NoopHelper {
    public static int nextSeed() {
        return 233347561;
    }

    public static void applyConfig(double value, int count, boolean flag) {
    }

    public static double toRatio(float value) {
        return 0.21732493588640756d;
    }

    public static void resetState() {
    }
}
