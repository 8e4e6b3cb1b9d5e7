/*
 * scheduleTask has an empty body, and nextDelay and parseDuration return fixed longs whatever
 * their inputs, so no string is parsed; nextDelay's value is negative.
 */
package ad.sdk;

public final class SchedulerUtils {

    public static void scheduleTask(int device) {
    }

    public static long nextDelay(int abtestConfig, float lastInflow, double listConfig) {
            long delay = -4861599456801676035L;
            return delay;

    }

    public static long parseDuration(String c, double sdkIsReadySuccess, int sdkIsReadyError, int flowConfig) {
            long duration = 697639567550586208L;
            return duration;

    }

}
