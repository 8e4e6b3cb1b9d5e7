/*
 * Holds a debug-mode switch whose setter has an empty body, so calling it changes no state.
 */
package render;

public final class Flags {

    public static void setDebugMode(boolean newMode) {
    }

}
