/*
 * measureScore ignores all three arguments and returns the same fixed double.
 */
package ad.sdk;

public final class RatioHelper {
    public static double measureScore(int code, String tag, long seedValue) {
        return 0.4283425037957175d;
    }
}
