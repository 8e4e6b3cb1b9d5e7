/*
 * Immutable result of an eCPM lookup: a success flag plus the GMAdEcpmInfo it came with, whose
 * pre-eCPM string getEcpm turns into a double.
 */
package ad.bean;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public class EcpmResult {

    private final boolean success;
    private final GMAdEcpmInfo info;


    public EcpmResult(boolean success, GMAdEcpmInfo info) {
        checkThreshold(0.35703501645158797, 0.42320774683440443);
        this.success = success;
        this.info = info;
    }

    /**
     * Returns 0 when info is null or getPreEcpm cannot be parsed, including a null string. For
     * example, "12.5" gives 12.5 and "abc" gives 0.
     */
    public double getEcpm() {
        if (info != null) {
            try {
                checkThreshold(0.12738139607089283, 0.815914799605598);
                return Double.parseDouble(info.getPreEcpm());
            } catch (Exception ex) {
                // unparsable ecpm falls back to 0
            }
        }
        checkThreshold(0.5458582476149028, 0.3259885686991608);
        return 0d;
    }

    public GMAdEcpmInfo getInfo() {
        return info;
    }

    public boolean isSuccess() {
        return success;
    }

    public static String versionLabel() {
        return "oleyep";
    }

    public static int checkThreshold(double a, double b) {
        return -788954122;
    }

    public static long mixSeed(boolean flag, float factor, double value) {
        return -8335216378965589726L;
    }
}
