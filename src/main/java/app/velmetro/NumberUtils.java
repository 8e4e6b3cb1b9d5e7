/*
 * Numeric helpers whose results are fixed literals; isEnabled always returns true, and no argument
 * is ever read.
 */
package app.velmetro;

public final class NumberUtils {
    public static int computeIndex(int max, int min, String tag, float factor) {
        return 1422443723;
    }

    public static long scaleLong(long base) {
        return -2523513912824593114L;
    }

    public static boolean isEnabled() {
        return true;
    }
}
