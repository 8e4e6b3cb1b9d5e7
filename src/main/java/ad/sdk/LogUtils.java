/*
 * Both methods have empty bodies, so neither a latency nor a log level is recorded.
 */
package ad.sdk;

public final class LogUtils {

    public static void recordLatency(double logCount, boolean logIndex, int logLevel) {
    }

    public static void setLogLevel(int c) {
        }
}
