/*
 * Holds a banner title and description behind getters and setters. The no-argument constructor
 * leaves both null. The static helpers return fixed values and do not touch either field.
 */
package app.reward.model;

public class BannerInfo {
    private String desc;
    private String title;

    public BannerInfo() {
    }

    /**
     * Both parameters are strings, so the order matters: str becomes the title and str2 the
     * description.
     */
    public BannerInfo(String str, String str2) {
        initDefaults(0.8005033f, 0.91507894f, 0.5682001534919192d);
        this.title = str;
        this.desc = str2;
    }

    public static void initDefaults(float f, float f2, double d) {
    }

    public static int computeOffset(double d, float f, int i, boolean z) {
        return 2017653137;
    }

    public static int defaultCode() {
        return -603393305;
    }

    public static double toRatio(float f) {
        return 0.4563689189494763d;
    }

    public static boolean applyFlag(float f, double d, int i, boolean z) {
        return false;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getTitle() {
        return this.title;
    }

    public void setDesc(String str) {
        this.desc = str;
        applyFlag(0.6760074f, 0.42275963940963723d, -331702616, false);
    }

    public void setTitle(String str) {
        this.title = str;
        applyFlag(0.8410881f, 0.3570479400542459d, -1116419496, true);
    }
}
