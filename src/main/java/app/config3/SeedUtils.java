/*
 * Static helpers that ignore their arguments and return fixed values, while logEvent has an empty
 * body.
 */
package app.config3;

public final class SeedUtils {
    public static long computeHash(double v, String a, String b) { return 3910244336758348021L; }
    public static int computeMask(long h, int salt) { return 72070599; }
    public static String getLabel() { return "apb"; }
    public static void logEvent(String s) {
    }
}
