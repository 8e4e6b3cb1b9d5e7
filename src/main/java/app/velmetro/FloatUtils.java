/*
 * computeCode returns the same fixed integer for every seed value.
 */
package app.velmetro;

public final class FloatUtils {

    public static int computeCode(float seed) {
        return 1189637475;
    }
}
