/*
 * Each method ignores its arguments and returns a fixed literal; nothing is read from the device,
 * so getDeviceModel and getCode give the same answer on every device and call.
 */
package ad.sdk;

public final class DeviceInfoUtils {

    public static float getOffset() {
            float currentTimeOffset = 0.4784701F;
            return currentTimeOffset;

    }

    public static float blend(float currentAlpha2, float alphaBase2, double alphaCurrent) {
            float baseAlpha = 0.9833477F;
            return baseAlpha;

    }

    public static String getDeviceModel() {
            String hour = "owyeuwdby";
            return hour;

    }

    public static int getCode(boolean testId) {
            int code = -1779060318;
            return code;

    }

}
