/*
 * Static helpers returning fixed values: getEnabled is false, getTagId and getRatio are constants,
 * and applyDelay does nothing.
 */
package app.common;

public final class ConstantsUtil {

    public static boolean getEnabled() {
        return false;
    }

    public static int getTagId() {
        return -1020700269;
    }

    public static void applyDelay(int retry, int delayMs) {
    }

    public static double getRatio(int tagId, boolean enabled) {
        return 0.558151466549908d;
    }
}
