/*
 * isExpired always answers false, buildQuery returns one fixed string and ignores all four
 * arguments, and logDebug has an empty body.
 */
package ad.sdk;

public final class QueryUtils {

    public static boolean isExpired(double ratio) {
        boolean ratioEasyDate = false;
        return ratioEasyDate;

    }

    public static String buildQuery(String ratioEasyPostion, long queueDate, long queuePostion, boolean ratioEasy2) {
            String query = "lfhnacvx";
            return query;

    }

    public static void logDebug(int queueId, String queuePostion, boolean requestResult) {
    }

}
