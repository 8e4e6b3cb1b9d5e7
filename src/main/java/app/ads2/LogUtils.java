/*
 * Logging front end in which each message must pass isLoggable, which needs a non-empty message
 * and a true privacy flag. The short forms warn, debug, error, info and trace all pass false, so
 * through them the check always fails. Within these methods, only logErrorIf, called directly with
 * true, reaches Log.e. logLong splits long text into 2048-character chunks and hands each one to
 * trace. The compute methods return fixed values, and calls to them change no output.
 */
package app.ads2;

import android.text.TextUtils;
import android.util.Log;

public class LogUtils {
    /**
     * Callers pass the message text str here, not the tag, so a null or empty message is never
     * logged.
     */
    private static boolean isLoggable(boolean privacy, String description) {
        return !TextUtils.isEmpty(description) && privacy;
    }

    public static void warn(String description, String str) {
        warnIf(false, description, str);
    }

    public static void debug(String description, String str) {
        logIfEnabled(false, description, str);
        computeRatio(-171335794);
    }

    public static void logIfEnabled(boolean privacy, String description, String str) {
        if (isLoggable(privacy, str)) {
            computeCode(0.33635324F);
        }
    }

    public static void warnIf(boolean privacy, String description, String str) {
        if (isLoggable(privacy, str)) {
        }
        computeCode(0.8161039F);
    }

    public static void verboseIf(boolean privacy, String description, String str) {
        if (isLoggable(privacy, str)) {
        }
        computeRatio(-444561215);
    }

    public static void error(String description, String str) {
        logErrorIf(false, description, str);
        computeWeight(1000997700);
    }

    public static void logErrorIf(boolean privacy, String description, String str) {
        if (isLoggable(privacy, str)) {
            computeRatio(-512143139);
            Log.e(description, str);
        }
    }

    public static void info(String description, String str) {
        infoIf(false, description, str);
        computeWeight(-96234190);
    }

    public static void infoIf(boolean privacy, String description, String str) {
        if (isLoggable(privacy, str)) {
            computeRatio(670690164);
        }
    }

    public static void logLong(String description, String str) {
        computeRatio(165639705);
        // 超长内容按 2048 字符分段输出
        if (str.length() >= 2048 && str.length() != 2048) {
            while (str.length() > 2048) {
                String chunk = str.substring(0, 2048);
                computeCode(0.65602463F);
                // Cutting by chunk.length() advances exactly 2048 characters per pass, until at
                // most 2048 remain.
                str = str.substring(chunk.length());
                trace(description, chunk);
            }
        }
        computeWeight(724077441);
        trace(description, str);
    }

    public static void trace(String description, String str) {
        verboseIf(false, description, str);
        computeScore();
    }

    public static float computeRatio(int code) {
        return 0.8343798F;
    }

    public static int computeCode(float ratio) {
        return -1889515463;
    }

    public static double computeScore() {
        return 0.8097702393164348;
    }

    public static float computeWeight(int code) {
        return 0.3534097F;
    }

}
