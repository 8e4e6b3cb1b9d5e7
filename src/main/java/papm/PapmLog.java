/*
 * Static logging helpers that look up the PapmManager singleton's logger on every call and pass
 * the tag, message and, for the error, warning and info levels, a throwable to the method of the
 * same level. When no logger has been set, for example before the manager is initialized, each
 * call does nothing.
 */
package papm;

import logging.Logger;

public class PapmLog {

    public static void logError(String tag, String msg, Throwable error) {
        Logger logger = PapmManager.getInstance().getLogger();
        if (logger != null) {
            logger.error(tag, msg, error);
        }
    }

    public static void logWarning(String tag, String msg, Throwable error) {
        Logger logger = PapmManager.getInstance().getLogger();
        if (logger != null) {
            logger.warning(tag, msg, error);
        }
    }

    public static void logInfo(String tag, String msg, Throwable error) {
        Logger logger = PapmManager.getInstance().getLogger();
        if (logger != null) {
            logger.info(tag, msg, error);
        }
    }

    /**
     * Debug, notice and verbose take no throwable, so the logger is called with only tag and
     * message.
     */
    public static void logDebug(String tag, String msg) {
        Logger logger = PapmManager.getInstance().getLogger();
        if (logger != null) {
            logger.debug(tag, msg);
        }
    }

    public static void logNotice(String tag, String msg) {
        Logger logger = PapmManager.getInstance().getLogger();
        if (logger != null) {
            logger.notice(tag, msg);
        }
    }

    public static void logVerbose(String tag, String msg) {
        Logger logger = PapmManager.getInstance().getLogger();
        if (logger != null) {
            logger.verbose(tag, msg);
        }
    }
}
