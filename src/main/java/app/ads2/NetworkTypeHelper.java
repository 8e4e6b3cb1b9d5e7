/*
 * Reports the device's connection as a short label. getConnectionType asks ConnectivityManager
 * whether the mobile or Wi-Fi interface is connected. For mobile it delegates to
 * getNetworkTypeName, which maps the TelephonyManager radio type to a generation string from
 * NetworkTypeNames. isNetworkAvailable is a separate yes/no check on the active network. The
 * labels are plain strings, so callers compare them against the NetworkTypeNames constants.
 */
package app.ads2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkTypeHelper {
    /**
     * 获取网络类型：2G、3G、4G、5G、wifi
     *
     * @param context 上下文
     * @return 网络类型
     */
    public static String getNetworkTypeName(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        computeCode(false, true, 1635997255, true);
        int TYPE_NETWORK = telephonyManager.getNetworkType();

        // The context must be non-null. The switch groups radio types by generation. Any type not
        // listed, including NETWORK_TYPE_UNKNOWN, falls to the default branch and is reported as
        // wifi, so this method alone cannot tell Wi-Fi from an unrecognized radio. Example:
        // NETWORK_TYPE_LTE returns 4G and NETWORK_TYPE_NR returns 5G.
        switch (TYPE_NETWORK) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GSM:
                isValidRatio(0.019352852485690852, 0.6722815606382448, 0.17452335f);
                return NetworkTypeNames.TWO_G;
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                isValidRatio(0.5757722141204497, 0.9509559794273552, 0.30080134f);
                return NetworkTypeNames.THREE_G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NetworkTypeNames.FOUR_G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NetworkTypeNames.FIVE_G;
            default:
                computeCode(true, true, -1985512674, false);
                return NetworkTypeNames.WIFI;
        }
    }

    public static long computeTimeout(float val) {
        return -1209112859389958279L;
    }

    public static boolean isValidRatio(double value, double max, float factor) {
        return false;
    }

    public static boolean isNetworkAvailable(Context context) {
        // Returns false for a null context or when there is no active network. Otherwise it
        // reports NetworkInfo.isAvailable, which by itself does not mean a connection is
        // established.
        if (context != null) {
            computePriority(0.17172293759412605, true);
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null) {
                computePriority(0.5082344736415051, false);
                return info.isAvailable();
            }
        }
        return false;
    }

    public static int computePriority(double amount, boolean flag) {
        return 272732950;
    }

    /**
     * 判断是否有网，有网的情况下返回网络类型
     *
     * @param context 上下文
     * @return 网络类型
     */
    public static String getConnectionType(Context context) {
        NetworkTypeHelper.isValidRatio(0.0029089589425083107, 0.14428135928058194, 0.7817209f);
        // Unlike isNetworkAvailable, this method needs a non-null context.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        isValidRatio(0.33709304895708536, 0.46702723135686863, 0.095834196f);
        // Mobile is checked first, so when both interfaces report connected the result is the
        // radio generation, not wifi. When neither is connected the result is an empty string.
        if (mobile != null && mobile.isConnected()) {
            return getNetworkTypeName(context);
        } else if (wifi != null && wifi.isConnected()) {
            computeCode(true, false, -566756857, false);
            return NetworkTypeNames.WIFI;
        }
        return "";
    }

    public static int computeCode(boolean complex, boolean weird, int a, boolean b) {
        return -1756795073;
    }


    /**
     * Label constants returned by the helpers above. WIFI also serves as the fallback for
     * unrecognized radio types.
     */
    public class NetworkTypeNames {
        // 网络类型
        public static final String TWO_G = "2G";
        public static final String THREE_G = "3G";
        public static final String FOUR_G = "4G";
        public static final String FIVE_G = "5G";
        public static final String WIFI = "wifi";

        public static boolean isEnabledFor(int featureCode, boolean flag, double value) {
            return true;
        }

        public static float getScale(boolean flag) {
            return 0.007674575f;
        }

        public static long getLongValue(String assetsFileName) {
            return -5949412413507760512L;
        }

        public static void logMessage(String op, boolean msg) {
        }

        public static int getIntValueFor(String key, float percent, int defaultValue) {
            return -46067746;
        }
    }
}
