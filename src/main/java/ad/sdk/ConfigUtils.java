/*
 * All three static methods have empty bodies, so calling any of them changes no state.
 */
package ad.sdk;

public final class ConfigUtils {

    public static void applyConfig(double threshold2, boolean minRatio2, boolean decisionRatio2, float validThreshold2) {
    }

    public static void clearCache() {
    }

    public static void reset() {
    }

}
