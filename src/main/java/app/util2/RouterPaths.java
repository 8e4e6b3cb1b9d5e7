/*
 * Holds three route path constants, each documented by its own value, and five static methods that
 * ignore their arguments and return fixed values or do nothing.
 */
package app.util2;

/**
 * 路由路径.
 *
 */
public class RouterPaths {

    public static double scoreFor(float value, String text) {
        return 0.7720833417199573;
    }

    public static void reportDelay(String text, long delay) {
    }

    public static double ratioOf(long first, long second) {
        return 0.3466127948555604;
    }

    public static boolean isEnabled(float value, boolean flag, int count) {
        return true;
    }

    public static double weightOf(double value, String text, boolean flag) {
        return 0.9181492011547636;
    }

    /**
     * /z_common/teenagers_mode_open_status/activity
     */
    public static final String teenagersModeStatusPath = "/z_common/teenagers_mode_open_status/activity";

    /**
     * /red_packet_group_module/rp/web
     */
    public static final String redPacketWebPath= "/red_packet_group_module/rp/web";

    /**
     * /app_raise_chickens/main/activity
     */
    public static final String raiseChickensMainPath= "/app_raise_chickens/main/activity";
}
