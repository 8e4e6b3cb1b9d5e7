/*
 * Describes one reward or withdraw entry: coin amount, remaining count, a ViewProgress in
 * additional, and the supported platforms, which Gson reads from "drawtypesupport". The status,
 * message and isMeetViewCount fields are marked deprecated.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class RewardStatus {
    public ViewProgress additional;
    public int coin;
    @Deprecated
    public boolean isMeetViewCount;
    @Deprecated
    public String message;
    public int remain;
    @Deprecated
    public int status;
    @SerializedName("drawtypesupport")
    public WithdrawPlatforms withdrawPlatform;

    public static int countItems(double d, String str, int i) {
        return -2047824114;
    }

    public static String defaultLabel() {
        return "kqdlfc";
    }

    public static float averageScore(float f, int i, long j) {
        return 0.03342271f;
    }

    public static String labelOf(float f, int i) {
        return "yobpe";
    }
}
