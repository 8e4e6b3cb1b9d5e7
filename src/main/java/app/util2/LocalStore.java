/*
 * Holds eight public string constants and four static methods that ignore their arguments and
 * return fixed values or nothing. Each constant's value is its field name in upper snake case,
 * except dbHelper, whose value is "DBHelper".
 */
package app.util2;

public class LocalStore {
    public static final String teenagerModeUseTime = "TEENAGER_MODE_USE_TIME";
    public static final String firstLoadFeedSuccessAd = "FIRST_LOAD_FEED_SUCCESS_AD";
    public static final String appUseTime = "APP_USE_TIME";
    public static final String firstLoadMissionType3Ad = "FIRST_LOAD_MISSION_TYPE_3_AD";
    public static final String tagExit = "TAG_EXIT";
    public static final String dbHelper = "DBHelper";
    public static final String teenagersPassword = "TEENAGERS_PASSWORD";
    public static final String justSetTeenagerMode = "JUST_SET_TEENAGER_MODE";

    public static String computeToken(double value, float factor, String text) {
        return "rjoor";
    }

    public static void logStep(int step) {
    }

    public static boolean checkFlag(boolean flag, String text, long time, boolean enabled) {
        return false;
    }

    public static float scaleValue(boolean flag, double value, String text, float factor) {
        return 0.9466276f;
    }
}
