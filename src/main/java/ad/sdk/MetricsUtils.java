/*
 * isValidResponse accepts every input and isDebugBuild always answers false; computeLoadScore
 * returns one fixed double whatever the start time or ids, and logMetric has an empty body.
 */
package ad.sdk;

public final class MetricsUtils {

    public static boolean isValidResponse(double identifyScene2, String identifyScene3, String identifyScene4) {
            boolean samePrefix = true;
            return samePrefix;

    }

    public static double computeLoadScore(int placementId, long startTime, String eventName, String placementId2) {
            double durationMs = 0.78429017464498;
            return durationMs;

    }

    public static void logMetric(int placementId, double rpcResult) {
    }

    public static boolean isDebugBuild() {
            return false;

    }

}
