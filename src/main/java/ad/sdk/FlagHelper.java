/*
 * Both static methods ignore their arguments and return fixed constants, whatever flags or level
 * are passed.
 */
package ad.sdk;

public final class FlagHelper {
    public static int pickLevel(boolean enabled, boolean active, boolean forceVisible, float level) {
        return 902681664;
    }

    public static float toWeight(int flag) {
        return 0.461994F;
    }
}
