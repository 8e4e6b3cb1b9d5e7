/*
 * applyTransform does nothing, and computeScale returns one fixed value whatever the input.
 */
package app.common;

public final class MathUtils {

    public static void applyTransform(float offsetX, float offsetY, double scale, float fade) {
    }

    public static float computeScale(double base) {
        return 0.7681168f;
    }
}
