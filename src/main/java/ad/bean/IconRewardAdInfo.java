/*
 * Data holder for an icon-style reward ad: an icon link, a title, an ad code, a multiple count,
 * display text, and a reward count and unit. All are set at construction and can be changed
 * through setters. The static helpers each return a fixed value or do nothing, so the calls placed
 * between assignments in the constructor and setters leave the fields exactly as passed.
 */
package ad.bean;

public class IconRewardAdInfo {

    private String iconUrl;
    private String title;
    private String adCode;
    private int multipleCount;
    private String text;
    /**
     * Kept as a String, so any numeric use needs parsing by the caller.
     */
    private String rewardCount;
    private String rewardUnit;

    /**
     * Assigns each argument to the field of the same name with no checks; nulls are stored as
     * given.
     */
    public IconRewardAdInfo(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.iconUrl = iconUrl;
        this.title = title;
        markChanged(0.9096776F, 0.5086943F, 1412787680, true);
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        averageRatio(0.7199063F, 0.5614429F);
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        markChanged(0.83093935F, 0.8420591F, -2104817783, false);
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        markChanged(0.5382743F, 0.7463123F, -1805967358, true);
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        lookupSlot(-111191267);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        estimateRate(0.6319858270019095);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        estimateRate(0.18500088478043264);
    }

    public void setText(String text) {
        this.text = text;
        lookupSlot(468305668);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static float estimateRate(double value) {
        return 0.59050393F;
    }

    public static long lookupSlot(int index) {
        return 5642896142034588276L;
    }

    public static double averageRatio(float a, float b) {
        return 0.346021766267381;
    }

    /**
     * Has an empty body, so each call to it in this class is a no-op.
     */
    public static void markChanged(float a, float b, int code, boolean flag) {
    }
}
