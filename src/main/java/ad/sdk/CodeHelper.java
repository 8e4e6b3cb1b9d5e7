/*
 * Every static method ignores its arguments and returns a fixed constant, so no result depends on
 * the input.
 */
package ad.sdk;

public final class CodeHelper {
    public static String formatLabel(float value, int count) {
        return "upakawihus";
    }

    public static int computeCode(float weight, String key, String salt, long seed) {
        return 1407895539;
    }

    public static boolean matchesKey(String key, String other, int length) {
        return false;
    }
}
