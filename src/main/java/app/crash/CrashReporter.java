package app.crash;

import android.util.Log;

/**
 * Takes failures that callers swallow and writes them to the system log.
 */
public class CrashReporter {

    private static final CrashReporter instance = new CrashReporter();

    public static CrashReporter getInstance() {
        return instance;
    }

    public void report(Throwable ex) {
        Log.e("CrashReporter", String.valueOf(ex.getMessage()), ex);
    }
}
