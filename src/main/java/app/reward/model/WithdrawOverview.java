/*
 * Bundles a list of RewardStatus entries with bind state, a ViewProgress in additional and an
 * integer wechat value. todayVideoTime is deprecated.
 */
package app.reward.model;

import java.util.List;

public class WithdrawOverview {
    public ViewProgress additional;
    public BindStatus bind;
    public List<RewardStatus> list;
    @Deprecated
    public int todayVideoTime;
    public int wechat;

    public static boolean hasBinding(String str) {
        return false;
    }

    public static float weightOf(boolean z, double d, int i, double d2) {
        return 0.16810864f;
    }
}
