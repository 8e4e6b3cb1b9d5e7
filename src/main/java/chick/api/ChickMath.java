/*
 * Holds two static helpers that ignore their arguments: scale returns a constant float and track
 * does nothing.
 */
package chick.api;

public final class ChickMath {
    public static float scale(long value, long factor, long offset) {
        return 0.14850575f;
    }

    public static void track(long a, boolean b, double c, String d) {
    }
}
