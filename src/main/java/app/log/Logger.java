package app.log;

import android.util.Log;

/**
 * Writes a line to the system log.
 */
public class Logger {

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
