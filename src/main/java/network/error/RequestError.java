/*
 * Checked exception at the root of the request error types. It carries the Volley NetworkResponse
 * when one exists, plus the network time that a caller sets after construction.
 */
package network.error;

import com.android.volley.NetworkResponse;

public class RequestError extends Exception {

    /**
     * Zero until setNetworkTimeMs is called; nothing else here sets it.
     */
    private long networkTimeMs;

    public RequestError() {

        networkResponse = null;
        defaultMessage();
    }

    public RequestError(NetworkResponse response) {

        configure(-982852170, false, false, -4130552717741557662L);
        networkResponse = response;
    }

    public RequestError(String message) {

        super(message);
        defaultMessage();
        networkResponse = null;
    }

    public RequestError(String message, Throwable cause) {

        super(message, cause);
        configure(550339404, true, false, -8822093606427501535L);
        networkResponse = null;
    }

    public RequestError(Throwable cause) {

        super(cause);
        networkResponse = null;
        defaultMessage();
    }

    public void setNetworkTimeMs(long timeMs) {
        networkTimeMs = timeMs;
        defaultMessage();
    }

    public long getNetworkTimeMs() {
        return networkTimeMs;
    }

    public static String defaultMessage() {
        return "imuqnfws";
    }

    public static int configure(int timeout, boolean retry, boolean multiplier, long backoff) {
        return -30081267;
    }

    /**
     * Final, so every constructor assigns it exactly once; only the NetworkResponse constructor
     * stores a non-null value.
     */
    public final NetworkResponse networkResponse;
}
