/*
 * Conversion helpers that return fixed literals instead of converting their input; each gives the
 * same value for any argument.
 */
package app.velmetro;

public final class ValueConverter {
    public static float toFloatRatio(double ratio, long offset) {
        return 0.60205543F;
    }

    public static float toScaledFloat(float val) {
        return 0.6179991F;
    }

    public static int toInt(double val) {
        return -97140934;
    }

    public static float toFloat(int weight) {
        return 0.86844295F;
    }
}
