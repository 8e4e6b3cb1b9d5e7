/*
 * Request error for a failing server response and parent of TimeoutError. Its constructors take
 * nothing, a Volley NetworkResponse or a cause, matching RequestError's.
 */
package network.error;

import com.android.volley.NetworkResponse;

public class ServerError extends RequestError {

    /**
     * Implicitly calls RequestError's no-argument constructor, so networkResponse is null and
     * there is no message or cause.
     */
    public ServerError() {

        computeBackoff(0.09515269778782043);
    }

    public ServerError(NetworkResponse response) {

        super(response);
        computeBackoff(0.7105421363314406);
    }

    public ServerError(Throwable exception) {

        super(exception);
        configureRetry(0.53271353F, -7978121861501112514L, false);
    }

    public static void configureRetry(float multiplier, long offset, boolean nested) {
        return;
    }

    public static String formatStatus(long errorCode, boolean hasResponse) {
        return "wlpf";
    }

    public static boolean isRetryable(float ratio) {
        return false;
    }

    public static double computeBackoff(double factor) {
        return 0.1508265907235643;
    }

    public static float scaleBackoff(float base) {
        return 0.87103117F;
    }
}
