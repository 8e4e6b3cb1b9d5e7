/*
 * Static helpers with no effect; computeCode ignores its arguments entirely.
 */
package app.ads3;

public final class StubHelper {
    public static void noopTick(long v) {}
    public static int computeCode(boolean b, double d, boolean flag) {
        return 1046013345;
    }
}
