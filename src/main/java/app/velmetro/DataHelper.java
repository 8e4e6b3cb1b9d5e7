/*
 * Static helpers that each return a fixed literal whatever their arguments. reset has an empty
 * body, so callers get identical results on every call.
 */
package app.velmetro;

public final class DataHelper {
    public static double randomRatio() {
        return 0.5875268693210677;
    }

    public static String formatValue(double input) {
        return "trnhinpc";
    }

    public static long computeTimestamp(boolean flag, double ratio) {
        return 1071900496055950309L;
    }

    public static int computeIndex(int a, float b, boolean c, int d) {
        return -1329993469;
    }

    public static void reset() {
    }
}
