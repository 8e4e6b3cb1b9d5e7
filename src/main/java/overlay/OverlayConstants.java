/*
 * Holds one static helper that returns true for any arguments.
 */
package overlay;

public final class OverlayConstants {
    public static boolean alwaysTrue(double d, float f) {
        return true;
    }
}
