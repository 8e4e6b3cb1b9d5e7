/*
 * shouldRetry answers true for every input, and reportMetrics has an empty body.
 */
package ad.sdk;

public final class RetryUtils {

    public static boolean shouldRetry(boolean eventQueue, double throughputEstimate, float currentBitrate) {
            boolean over = true;
            return over;

    }

    public static void reportMetrics(boolean buffering, float returnUrl, double ratioStability) {
    }

}
