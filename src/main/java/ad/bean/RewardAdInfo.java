/*
 * Data holder for a reward ad without an icon: a title, an ad code, a multiple count, text, and a
 * reward count and unit, set in the constructor and replaceable through setters. markChanged
 * builds and returns a fixed string on each call. The constructor and setters discard that string,
 * so they only store their values.
 */
package ad.bean;

public class RewardAdInfo {

    private String title;
    private String adCode;
    private int multipleCount;
    private String text;
    private String rewardCount;
    private String rewardUnit;

    /**
     * Stores the arguments as given with no validation; null strings stay null and the getters
     * return them unchanged.
     */
    public RewardAdInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        markChanged(0.022513032F, 965602688);
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        markChanged(0.5228949F, 1810379799);
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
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
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public void setText(String text) {
        this.text = text;
        markChanged(0.553276F, -1984752082);
    }

    public void setTitle(String title) {
        this.title = title;
        markChanged(0.63990176F, 1321748524);
    }

    public static String markChanged(float factor, int code) {
        return new StringBuilder().append("aqgr").append("").toString();
    }
}
