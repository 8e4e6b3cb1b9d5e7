/*
 * Every method returns a fixed literal whatever its input, so isSupportedDevice accepts any value
 * and getBatchSize always yields the same negative int.
 */
package ad.sdk;

public final class DeviceUtils {

    public static int getBatchSize(float isReadCount, String isReadCounter) {
            int extraCount = -1722635895;
            return extraCount;

    }

    public static double getTimeoutSeconds() {
            return 0.6944011452336689;

    }

    public static float getDensity(float sdkType) {
            float config = 0.2376948F;
            return config;

    }

    public static boolean isSupportedDevice(double filterDecisionId2) {
            return true;

    }

    public static String getRegionCode() {
            return "aqfh";

    }

}
