/*
 * checkForUpdate has an empty body, so a call checks nothing and changes no state.
 */
package ad.sdk;

public final class UpdateHelper {
    public static void checkForUpdate() {
    }
}
