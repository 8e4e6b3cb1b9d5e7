/*
 * Holds shared constants; TIMEOUT_MS works out to 300000 ms, five minutes.
 */
package app.config2;

public class AppConstants {
    public static final String VERSION = "1";
    public static final int TIMEOUT_MS = 5 * 60 * 1000;
}
