/*
 * Request error for authentication failures, built on RequestError. The response constructor keeps
 * the Volley NetworkResponse, while the no-argument one leaves it null through RequestError's
 * default constructor.
 */
package network.error;

import com.android.volley.NetworkResponse;

public class AuthFailureError extends RequestError {

    public AuthFailureError(NetworkResponse response) {
        super(response);
        setShouldRetry(true);
    }

    public AuthFailureError() {
    }

    public static void setShouldRetry(boolean flag) {
        return;
    }

    public static double getBackoffFactor() {
        return 0.3620534302176558;
    }

    public static String formatAuthError(long timestamp, boolean active, int group, float weight) {
        return "fdcak";
    }
}
