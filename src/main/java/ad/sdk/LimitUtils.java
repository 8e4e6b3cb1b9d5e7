/*
 * All four methods return fixed literals whatever their arguments; getLimit and getMaxRetries are
 * negative on every call, while getThreshold and getRate lie between 0 and 1.
 */
package ad.sdk;

public final class LimitUtils {

    public static float getThreshold() {
        return 0.29657394F;
    }

    public static int getLimit(boolean batteryLevel, String stepCount, boolean heartRate) {
        int maxStepCount = -304598994;
        return maxStepCount;

    }

    public static int getMaxRetries(float majorVersion, String sharedPreferencesEditor, float build) {
        return -1983089953;

    }

    public static float getRate() {
        return 0.9620942F;
    }
}
