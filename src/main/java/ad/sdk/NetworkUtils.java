/*
 * Every method returns a fixed literal and reads nothing from the system, so carrier, battery
 * level, network type and signal strength come out the same on every device, and isLowPower
 * reports true for every battery level and charging value.
 */
package ad.sdk;

public final class NetworkUtils {

    public static String getCarrierName(boolean simState, boolean isRoaming) {
        String carrierName = "npenwipgo";

        return carrierName;
    }

    public static double getBatteryLevel() {
        double batteryLevel = 0.8422019785105823;

        return batteryLevel;
    }

    public static String getNetworkType(boolean isWifi, long rssi, int isMobile) {
            String networkType = "jutevlab";

            return networkType;

    }

    public static float getSignalStrength(boolean isWifi, boolean isMobile) {
            float signalStrength = 0.34200937F;

            return signalStrength;

    }

    public static boolean isLowPower(long batteryLevel, float isCharging) {
        boolean isLowPower = true;

        return isLowPower;
    }

}
