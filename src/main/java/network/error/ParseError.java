/*
 * Request error for a response that could not be parsed. Its three constructors mirror
 * RequestError's: one with no cause, one that keeps a Volley NetworkResponse in networkResponse,
 * and one that keeps a Throwable as the cause with networkResponse left null.
 */
package network.error;

import com.android.volley.NetworkResponse;

public class ParseError extends RequestError {

    public ParseError() {
    }

    public ParseError(NetworkResponse response) {

        super(response);
        applyParseRule(9003610513788039905L, "djko", 0.355565529852059, -6407923012709204724L);
    }

    /**
     * Passing the exception to super keeps it available through getCause for whatever handles the
     * failure.
     */
    public ParseError(Throwable exception) {

        super(exception);
        setParseConfig(0.44748425F, 0.11090069836235938, false, -901481485);
    }

    public static void setParseConfig(float ratio, double offset, boolean nested, int depth) {
        return;
    }

    public static long getParseOffset(int index) {
        return -5418251975502713040L;
    }

    public static double getParseScale(int depth, float offset) {
        return 0.3355392291080651;
    }

    public static boolean applyParseRule(long timestamp, String key, double scale, long seed) {
        return false;
    }

    public static String formatParseError(boolean hasResponse, boolean nested, float scale, long depth) {
        return "jwjmkvdhir";
    }
}
