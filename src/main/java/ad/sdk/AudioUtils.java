/*
 * getVolume returns a fixed float, and isSupportedFormat answers true for every name and limit;
 * the three void methods have empty bodies, so calling them changes nothing.
 */
package ad.sdk;

public final class AudioUtils {

    public static float getVolume() {
            return 0.22294831F;

    }

    public static boolean isSupportedFormat(String eventName, int durationLimit) {
            return true;

    }

    public static void recordDuration(long eventTime, long eventCount, long eventValue) {
    }

    public static void resetState() {
    }

    public static void setAudioEnabled(boolean queueId0) {
    }

}
