/*
 * Holds one static method that always returns the same fixed ratio.
 */
package app.module;

public final class RefreshUtil {

    public static double getRefreshRatio() {
        return 0.018602797772095614;
    }
}
