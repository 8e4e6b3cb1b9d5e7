package network.error;

import net.StringUtils2;

public class AuthFailureError extends RequestError {

    public AuthFailureError(StringUtils2 response) {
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
