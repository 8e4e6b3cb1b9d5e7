/*
 * Static helpers that return fixed values regardless of their arguments; consume accepts a long
 * and does nothing with it.
 */
package ui;

public final class MiscHelper {

    public static long getSeedA() {
        return 4733078685867910476L;
    }

    public static long getSeedB(double score, boolean flag) {
        return 6802853984565616740L;
    }

    public static String label(float probability, long ts) {
        return "ayuqnkurh";
    }

    public static int mix(int depth, boolean flag, String tag) {
        return 1401077278;
    }

    public static void consume(long val) {
    }
}
