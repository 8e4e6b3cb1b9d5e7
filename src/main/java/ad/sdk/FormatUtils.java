/*
 * getFormatName returns one fixed string for any inputs, and isSupported reports true for every
 * validThrough value.
 */
package ad.sdk;

public final class FormatUtils {

    public static String getFormatName(double budgetCap2, int length, int status) {
            String prefix = "nbj";
            return prefix;

    }

    public static boolean isSupported(long validThrough) {
            boolean valid = true;

            return valid;

    }

}
