package vch.qqf.common.loader;

/**
 * Ad event reporting that the host app installs through QfqReportEvent.init.
 */
public interface QfqReportEventLoader {

    void reportEvent(String event, String slot, String type, String adId);

    void reportEvent(String p1, String event, String slot, String type, String adId);
}
