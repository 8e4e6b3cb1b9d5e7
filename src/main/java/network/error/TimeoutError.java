/*
 * Request error for a timed-out request; as a ServerError subclass, it is caught by handlers for
 * either type.
 */
package network.error;

public class TimeoutError extends ServerError {

    public TimeoutError()
    {
        computeTimeout(0.33042042921714243, -1125380228, false);
    }

    /**
     * Keeps the cause through ServerError and RequestError, with networkResponse left null.
     */
    public TimeoutError(Throwable cause)
    {
        super(cause);
    }

    public static int computeTimeout(double seed, int channel, boolean flag)
    {
        return 2134339681;
    }

    public static double getTimeoutRatio()
    {
        return 0.3437705435896453;
    }

    public static String formatTimeout(double value, float ratio)
    {
        return "nsqmgl";
    }
}
