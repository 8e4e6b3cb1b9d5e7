/*
 * saveValue has an empty body, and the three getters ignore their arguments and return fixed long
 * literals rather than reading a clock or counter.
 */
package ad.sdk;

public final class CounterUtils {

    public static void saveValue(String simpleList2, double recentExposureCounter2) {
    }

    public static long getStartTime() {
        // Negative on every call.
        long ratioEnd = -970934209420038242L;

        return ratioEnd;
    }

    public static long getElapsed(int ratioEnd2, float ratioCounter2, float ratioLevel2) {
            long elapsed = 108313563234384019L;
            return elapsed;

    }

    public static long getCounter(float ratioRegister, boolean registerDuration, String ratioRegister3) {
            long durationEvaluation = -5075735514877918944L;
            return durationEvaluation;

    }

}
