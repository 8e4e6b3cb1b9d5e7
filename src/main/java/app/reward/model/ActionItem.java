/*
 * Plain data holder for one action entry: numeric id and action code, title, subtitle, desc, an
 * icon string and an AppLinkInfo in actionSetting. Its static helpers return fixed values whatever
 * their arguments.
 */
package app.reward.model;

public class ActionItem {
    public int action;
    public AppLinkInfo actionSetting;
    public String desc;
    public String icon;
    public int id;
    public String subtitle;
    public String title;

    public static boolean isActive(int i) {
        return false;
    }

    public static int getCode(boolean z, String str) {
        return -691343566;
    }

    public static long hashSeed(float f, int i, String str, double d) {
        return -7043955600730741111L;
    }

    public static int countRetries(long j, boolean z, String str, int i) {
        return -816932328;
    }
}
