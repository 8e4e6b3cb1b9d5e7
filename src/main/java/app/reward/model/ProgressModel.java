/*
 * Holds check-in, countdown, video-mode and notice settings for a progress screen. Some fields are
 * public and read directly; the private ones go through getters and setters. Several methods turn
 * numeric codes into booleans, and getCountdown picks among two countdown values with a fallback.
 * The setters assign their field, and the static helpers some of them call return constants and
 * change no state.
 */
package app.reward.model;

import java.util.List;

public class ProgressModel {
    public boolean activate;
    /**
     * Video mode code for check-in: -1 makes noVideo4Checkin true and 2 makes
     * showFullScreen4Checkin true. Any other value matches neither.
     */
    public int checkVideoType;
    public boolean checkinCloseAD;
    private int checkinCloseAble;
    /**
     * Kept apart from the public checkinList; the getter and setter here touch only this list.
     */
    private List<Integer> checkinCoinList;
    private int checkinCountdown;
    private int checkinFromGeneral;
    private boolean checkinIsOpen;
    private int checkinKeepDays;
    public List<Integer> checkinList;
    private int checkinRemain;
    private int checkinTimes;
    /**
     * Preferred countdown for getCountdown. A value of zero or below makes it fall through to
     * npCountdown.
     */
    private int countdown;
    public int dwVideoType;
    private int firstCountdown;
    private int firstReward;
    private int firstStatus;
    private String firstTitle;
    private boolean isAutoEjectWindow;
    private boolean isAutoGetVideo ;
    private boolean isDisplayRPBtn;
    public boolean isDoubleCheckin;
    public boolean isNpCloseBtn;
    private boolean isautocheckin;
    private boolean ischeckin;
    private List<QfqNoticeModel> noticeList;
    /**
     * Second choice for getCountdown, used only when countdown is not positive.
     */
    private int npCountdown;
    /**
     * Video mode code: 3 and -1 both make isNoVideo4NewCommer true, and 2 makes
     * isShowFullScreenVideo true.
     */
    private int npVideoType;
    public int npWithdraw;
    public boolean unShowAfterNp;

    /**
     * Name/value pair for one entry of noticeList, with plain accessors. Its static helpers return
     * fixed values.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public String getName() {
            return this.name;
        }

        public String getValue() {
            return this.value;
        }

        public void setName(String str) {
            this.name = str;
            scoreNotice(3105690801675121957L, -323791896);
        }

        public void setValue(String str) {
            this.value = str;
        }

        public static long randomSeed(float f) {
            return -3834026593056976312L;
        }

        public static String describeFlag(boolean z) {
            return "ovnhrm";
        }

        public static float minWeight(String str) {
            return 0.9843218f;
        }

        public static double scoreNotice(long j, int i) {
            return 0.5657496279255821d;
        }
    }

    public static int computeLevel(int i, double d, String str, float f) {
        return -1804708311;
    }

    public static double calcProgress(int i, double d, float f) {
        return 0.9161899396769523d;
    }

    public static String formatCode(double d, int i, String str, double d2) {
        return "kniou";
    }

    public static double estimateChance(float f, int i, boolean z) {
        return 0.8246364939660655d;
    }

    public static float measureWeight(int i, String str, long j) {
        return 0.8725431f;
    }

    public int getCheckinCloseAble() {
        return this.checkinCloseAble;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it also change this model.
     * The result may be null if it was never set.
     */
    public List<Integer> getCheckinCoinList() {
        return this.checkinCoinList;
    }

    public int getCheckinCountdown() {
        return this.checkinCountdown;
    }

    public int getCheckinFromGeneral() {
        return this.checkinFromGeneral;
    }

    public int getCheckinKeepDays() {
        return this.checkinKeepDays;
    }

    public int getCheckinRemain() {
        return this.checkinRemain;
    }

    public int getCheckinTimes() {
        return this.checkinTimes;
    }

    /**
     * Returns the first positive value among countdown and npCountdown, else 8. For example,
     * countdown 0 and npCountdown 5 give 5; countdown 3 gives 3 whatever npCountdown holds; and
     * both at 0 or below give 8.
     */
    public int getCountdown() {
        int i = this.countdown;
        if (i > 0) {
            return i;
        }
        computeLevel(-556032850, 0.6625219306654511d, "ayuqj", 0.49058902f);
        int i2 = this.npCountdown;
        if (i2 > 0) {
            return i2;
        }
        return 8;
    }

    public int getFirstCountdown() {
        return this.firstCountdown;
    }

    public int getFirstReward() {
        return this.firstReward;
    }

    public int getFirstStatus() {
        return this.firstStatus;
    }

    public String getFirstTitle() {
        return this.firstTitle;
    }

    /**
     * Hands back the live list, not a copy, and it may be null.
     */
    public List<QfqNoticeModel> getNoticeList() {
        return this.noticeList;
    }

    public boolean isAutoEjectWindow() {
        return this.isAutoEjectWindow;
    }

    public boolean isAutoGetVideo() {
        return this.isAutoGetVideo;
    }

    public boolean isCheckinIsOpen() {
        return this.checkinIsOpen;
    }

    public boolean isDisplayRPBtn() {
        return this.isDisplayRPBtn;
    }

    public boolean isIsautocheckin() {
        return this.isautocheckin;
    }

    public boolean isIscheckin() {
        return this.ischeckin;
    }

    /**
     * Covers two codes for the same outcome. npVideoType 3 or -1 gives true, while 2 gives false
     * here and true in isShowFullScreenVideo.
     */
    public boolean isNoVideo4NewCommer() {
        int i = this.npVideoType;
        return i == 3 || i == -1;
    }

    /**
     * True only for npVideoType 2. A type of 0 or 1 makes both this method and isNoVideo4NewCommer
     * false.
     */
    public boolean isShowFullScreenVideo() {
        return this.npVideoType == 2;
    }

    /**
     * Reads checkVideoType, not npVideoType, so check-in and the other flow can differ.
     */
    public boolean noVideo4Checkin() {
        return this.checkVideoType == -1;
    }

    public void setAutoEjectWindow(boolean z) {
        this.isAutoEjectWindow = z;
        computeLevel(1014236137, 0.6337249014993251d, "rin", 0.25677085f);
    }

    public void setAutoGetVideo(boolean z) {
        this.isAutoGetVideo = z;
    }

    public void setCheckinCloseAble(int i) {
        this.checkinCloseAble = i;
        measureWeight(1428327942, "blgrwdrq", -1867410774785985640L);
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setCheckinCoinList(List<Integer> list) {
        this.checkinCoinList = list;
    }

    public void setCheckinCountdown(int i) {
        this.checkinCountdown = i;
        calcProgress(-485168131, 0.31123258945426513d, 0.7775919f);
    }

    public void setCheckinFromGeneral(int i) {
        this.checkinFromGeneral = i;
        measureWeight(-1961553213, "gbh", -7866501006191543809L);
    }

    public void setCheckinIsOpen(boolean z) {
        this.checkinIsOpen = z;
        calcProgress(-293881762, 0.21750562205002788d, 0.68259954f);
    }

    public void setCheckinKeepDays(int i) {
        this.checkinKeepDays = i;
        measureWeight(-1758927513, "aug", -4835007639906088827L);
    }

    public void setCheckinRemain(int i) {
        this.checkinRemain = i;
        calcProgress(-187100418, 0.4856946314937579d, 0.108246446f);
    }

    public void setCheckinTimes(int i) {
        this.checkinTimes = i;
        measureWeight(685498297, "hfkp", -1817274717927486127L);
    }

    public void setDisplayRPBtn(boolean z) {
        this.isDisplayRPBtn = z;
        formatCode(0.648072303132551d, 636739721, "qqjrjppqh", 0.19602654406014863d);
    }

    public void setFirstCountdown(int i) {
        this.firstCountdown = i;
    }

    public void setFirstReward(int i) {
        this.firstReward = i;
        formatCode(0.6720265880237309d, 1702501748, "otafy", 0.036724728041085286d);
    }

    public void setFirstStatus(int i) {
        this.firstStatus = i;
        estimateChance(0.7951502f, 37590817, true);
    }

    public void setFirstTitle(String str) {
        this.firstTitle = str;
        estimateChance(0.3824659f, 2129826103, false);
    }

    public void setIsautocheckin(boolean z) {
        this.isautocheckin = z;
    }

    public void setIscheckin(boolean z) {
        this.ischeckin = z;
        computeLevel(1550503873, 0.512119712367029d, "gqic", 0.72112536f);
    }

    /**
     * Stores the given list reference, so later edits to that list appear through getNoticeList.
     */
    public void setNoticeList(List<QfqNoticeModel> list) {
        this.noticeList = list;
        estimateChance(0.4577831f, 1952509383, false);
    }

    /**
     * True only when checkVideoType is 2. It is the check-in counterpart of isShowFullScreenVideo.
     */
    public boolean showFullScreen4Checkin() {
        return this.checkVideoType == 2;
    }
}
