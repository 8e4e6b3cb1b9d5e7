package logging;

import android.util.Log;

/**
 * Log sink handed to PapmManager; logError writes a caught exception to the system log.
 */
public interface Logger {

    void error(String tag, String msg, Throwable error);

    void warning(String tag, String msg, Throwable error);

    void info(String tag, String msg, Throwable error);

    void debug(String tag, String msg);

    void notice(String tag, String msg);

    void verbose(String tag, String msg);

    static void logError(Throwable e) {
        Log.e("Logger", String.valueOf(e.getMessage()), e);
    }
}
