/*
 * Holds the app-wide configuration as a tree of plain beans. The top level carries navigation
 * lists, a download block, a live-state interval array, privacy and reward-tip settings kept as
 * text, app keys, and a RiskIndicator of limits and thresholds. Each level exposes a getter and a
 * setter per field, with no validation and no defaults beyond Java's null, 0 and false. Every
 * class here implements Serializable, so the whole tree can be written as one object graph.
 * BottomNavigationList, Download and GuideInfo are inner classes, so each of their instances is
 * tied to an enclosing AppConfig.
 */
package ad.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AppConfig implements Serializable {
    private BottomNavigationList bottomNavigationList;
    /**
     * Each element has the same shape as bottomNavigationList. The list itself is stored by
     * reference and may be null, and no element is checked.
     */
    private List<BottomNavigationList> channelNavigationList;
    private Download download;
    /**
     * The array is stored and handed back as the same reference, so a caller that changes its
     * elements changes this config too. It is null if never set.
     */
    private int[] liveStateInterval;
    /**
     * Kept as a String rather than a boolean. Nothing here parses it, so each reader decides which
     * text counts as true.
     */
    private String requirePrivacyAgreement;
    private String rewardVideoTips;
    private RiskIndicator riskIndicator;
    private String showRewardVideoTips;
    /**
     * The app keys and the message secret are plain strings in this Serializable object, so they
     * are written out with it whenever the config is serialized.
     */
    private String umengAppkey;
    private String umengMessageSecret;
    private BottomNavigationList verifyBottomNavigationList;
    private String weChatAppID;
    private String xiQuAppID;

    public BottomNavigationList getBottomNavigationList() {
        return this.bottomNavigationList;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return this.channelNavigationList;
    }

    public Download getDownload() {
        return this.download;
    }

    public int[] getLiveStateInterval() {
        return this.liveStateInterval;
    }

    public String getRequirePrivacyAgreement() {
        return this.requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return this.rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return this.riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return this.showRewardVideoTips;
    }

    public String getUmengAppkey() {
        return this.umengAppkey;
    }

    public String getUmengMessageSecret() {
        return this.umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return this.verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return this.weChatAppID;
    }

    public String getXiQuAppID() {
        return this.xiQuAppID;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
        markChanged(0.4005114459735538d, -456635421);
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
    }

    public void setDownload(Download download) {
        this.download = download;
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        markChanged(0.31625384692208447d, -399705157);
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        markChanged(0.28472312348111617d, -902966654);
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        markChanged(0.18999451578505444d, 1462920290);
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        markChanged(0.6948021530039972d, 1198939375);
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
        markChanged(0.3988980377143677d, 1687343446);
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
    }

    public static void markChanged(double value, int code) {
    }

    /**
     * A non-static inner class: creating one outside AppConfig needs an enclosing instance, as in
     * config.new BottomNavigationList(). Java serialization of it also writes that enclosing
     * AppConfig. It pairs a list of entries, each a string-keyed map, with channel names and two
     * default positions.
     */
    public class BottomNavigationList implements Serializable {
        private List<String> channel;
        /**
         * Nothing checks this against the size of list. With a three-entry list the valid
         * positions are 0 to 2, and the reader must bound any other value. When unset it is 0,
         * which is the first entry.
         */
        private int defaultIndex;
        /**
         * A separate default position with the same lack of range checks. The two indexes are
         * independent, and neither is derived from the other.
         */
        private int defaultIndexV2;
        /**
         * Each entry maps String to Object, so its values carry no static type. Readers must cast,
         * and a wrong guess fails with ClassCastException at the cast.
         */
        private List<Map<String, Object>> list;

        public List<String> getChannel() {
            return this.channel;
        }

        public int getDefaultIndex() {
            return this.defaultIndex;
        }

        public int getDefaultIndexV2() {
            return this.defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return this.list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
            buildChannelTag("fggjnk", 0.6049351925745832d, 0.54667723f, "oukjypvng");
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            scaleNavWeight(0.7544067f, 0.029560873377013852d);
        }

        public static float defaultNavWeight() {
            return 0.11714238f;
        }

        public static String buildChannelTag(String tag, double weight, float scale, String label) {
            return "gju";
        }

        public static float scaleNavWeight(float scale, double weight) {
            return 0.25660574f;
        }

        public static int checkNavVisible(boolean flag, String tag) {
            return -1955144419;
        }
    }

    /**
     * A static nested class, so unlike the other nested classes it can be created on its own with
     * new AppConfig.RiskIndicator(). It holds whole-number limits, counts and durations plus the
     * showExitNow flag. Every field starts at 0 or false, and no setter checks range or sign.
     */
    public static class RiskIndicator implements Serializable {
        private int clickManyTimesInterval;
        /**
         * Held as an int, so any fractional rate has to be scaled by whoever writes and reads it;
         * this class does no scaling.
         */
        private int ctr;
        private int ctrDisplayCount;
        private int displayCount;
        private int ecpm;
        private int ecpmCount;
        private int ecpmDuration;
        private int feedLimit;
        private int limit;
        private int multiAdCount;
        private int multiClickCount;
        private boolean showExitNow;
        private int splashLimit;

        public int getClickManyTimesInterval() {
            return this.clickManyTimesInterval;
        }

        public int getCtr() {
            return this.ctr;
        }

        public int getCtrDisplayCount() {
            return this.ctrDisplayCount;
        }

        public int getDisplayCount() {
            return this.displayCount;
        }

        public int getEcpm() {
            return this.ecpm;
        }

        public int getEcpmCount() {
            return this.ecpmCount;
        }

        public int getEcpmDuration() {
            return this.ecpmDuration;
        }

        public int getFeedLimit() {
            return this.feedLimit;
        }

        public int getLimit() {
            return this.limit;
        }

        public int getMultiAdCount() {
            return this.multiAdCount;
        }

        public int getMultiClickCount() {
            return this.multiClickCount;
        }

        public int getSplashLimit() {
            return this.splashLimit;
        }

        public boolean isShowExitNow() {
            return this.showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
            markRiskChanged(-1359891521);
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
            markRiskChanged(49409104);
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            markRiskChanged(1730204446);
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            markRiskChanged(-1810356585);
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            markRiskChanged(1552053886);
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            markRiskChanged(-1276155775);
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            markRiskChanged(83103488);
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            markRiskChanged(443804724);
        }

        public static float markRiskChanged(int code) {
            return 0.2798981f;
        }
    }

    /**
     * An inner class holding a package name and a url, used as the element type of Download's
     * list. Both strings start null and are stored as given, with no format check.
     */
    public class GuideInfo implements Serializable {
        private String packageName;
        private String url;

        public String getPackageName() {
            return this.packageName;
        }

        public String getUrl() {
            return this.url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setUrl(String url) {
            this.url = url;
            reportGuideChange(false, 18431348, "sdxmxgjh", 0.79313785f);
        }

        public static void reportGuideChange(boolean flag, int code, String tag, float weight) {
        }

        public static int resolveGuideFlag(boolean flagA, boolean flagB) {
            return -12831946;
        }
    }

    /**
     * An inner class grouping an on/off switch, three integer settings and a list of GuideInfo
     * entries. onoff defaults to false, so a Download filled without setOnoff(true) reads as off.
     */
    public class Download implements Serializable {
        private int autoTime;
        private int ejectCount;
        private int interval;
        /**
         * Stored by reference and may be null. isOnoff() and this list are independent, so a
         * reader can find entries here while the switch is off.
         */
        private List<GuideInfo> list;
        private boolean onoff;

        public int getAutoTime() {
            return this.autoTime;
        }

        public int getEjectCount() {
            return this.ejectCount;
        }

        public int getInterval() {
            return this.interval;
        }

        public List<GuideInfo> getList() {
            return this.list;
        }

        public boolean isOnoff() {
            return this.onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            reportDownloadChange(false, 0.8142897f, "ggrtq", true);
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
            reportDownloadChange(false, 0.88993216f, "hrkdxwt", true);
        }

        public void setInterval(int interval) {
            this.interval = interval;
            reportDownloadChange(true, 0.20470208f, "tmh", true);
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
            reportDownloadChange(false, 0.6036738f, "xndfwbi", true);
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
        }

        public static boolean reportDownloadChange(boolean flag, float weight, String tag, boolean enabled) {
            return false;
        }
    }
}
