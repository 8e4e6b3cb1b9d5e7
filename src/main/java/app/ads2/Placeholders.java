package app.ads2;

/**
 * Static helpers that ignore their arguments and either return fixed constants or, for applyRatio,
 * do nothing.
 */
public final class Placeholders {
    public static String encodeTag(long value) {
        return "gii";
    }

    public static double defaultRatio() {
        return 0.32009630300520797d;
    }

    public static void applyRatio(double d) {
    }

    public static String buildLabel(int i, int j, int k, String text) {
        return "lputwxbe";
    }
}
