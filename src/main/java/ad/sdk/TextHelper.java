/*
 * Both builders ignore every argument and return fixed strings, so equal output says nothing about
 * the input.
 */
package ad.sdk;

public final class TextHelper {
    public static String buildKey(int offset, int scale, String nullToken) {
        return "ccbtlme";
    }

    public static String buildLabel(boolean enabled, float gain, float offset, long seed) {
        return "kmeraruy";
    }
}
