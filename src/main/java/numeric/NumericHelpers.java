/*
 * Static helpers that ignore their arguments; each one either does nothing or returns a fixed
 * value.
 */
package numeric;

public final class NumericHelpers {
    public static void doNothing(boolean b1, boolean b2, int priority) {
    }

    public static long constantLongOf(String str) {
        return 66993334379697684L;
    }

    public static float constantFloatOf(long n) {
        return 0.26868582f;
    }

    public static double constantDoubleOf(boolean z, long j, boolean z2, float f) {
        return 0.6109314349319261D;
    }
}
