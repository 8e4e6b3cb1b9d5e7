/*
 * Holds a flat set of remotely supplied ad settings (flags, intervals, counts and code strings) as
 * a mutable bean. The constructor gives a subset of fields defaults, and every field is then read
 * through its getter; all but one are also replaced through a setter. No method validates, derives
 * or combines values: each setter stores its argument as given and each getter returns the stored
 * field. The static helper calls spread through the constructor and setters either do nothing or
 * return a constant that is discarded, so they never change a field. An instance's state therefore
 * depends only on the assignments and the order they run in.
 */
package ads.remoteconfig;

/**
 * Neither equals, hashCode nor toString is overridden, so two instances with identical settings
 * still compare unequal and hash by identity; callers that cache or deduplicate configs must
 * compare fields themselves.
 */
public class AdRemoteConfig {
    private String calendarDeeplink;
    private boolean carouseEndsShowingAd;
    private boolean closeMissionCompleted;
    /**
     * Stored as a raw long and left at 0 by the constructor; nothing here compares it with a
     * clock, so any expiry decision belongs to the caller.
     */
    private long expiredAt;
    private String floatEntrance;
    private String fragmentPackAdCode;
    private boolean gdtHideInteractionAfterSigning;
    private boolean hasWalkNotice;
    private boolean hideInteractionAfterSigning;
    private boolean hideInteractionAfterSigningNew;
    private int intervalUploadBatteryStatus;
    private boolean isDoubleNewcomerReward;
    private boolean isGuide;
    private boolean isNativeWithdraw;
    private boolean isRewardVideo;
    private boolean isShowReceivePacketTips;
    private boolean isSupportAutoSign;
    private String newcomerAdCode;
    private String newcomerAllAdCode;
    private boolean onSwitch;
    /**
     * Kept as a single comma-separated string, defaulting to "10,5"; the class never splits or
     * parses it, so readers must split it and handle malformed input such as "" or "10" on their
     * own.
     */
    private String occurrenceOfVideoInterval;
    private boolean openModuleSplash;
    private boolean openSplash2;
    private int pullUpInterval;
    private int pullUpNumber;
    private int receivePacketTipsInterval;
    private boolean resNotice;
    private int rewardSplashDelayTime;
    private boolean showFloatPacket;
    private boolean showFullScreenInstead;
    private boolean showInteractionAfterDialogClose;
    private boolean showInteractionAfterSplash;
    private int speedUpInterval;
    private int splash2Time;
    private boolean supportWriteCalendar;
    private int tabClickInterval;
    /**
     * No setter exists and the constructor does not assign it, so through the methods shown
     * getUserLabelAnchor returns null on every instance.
     */
    private String userLabelAnchor;
    private boolean autoPlayVideoTheNextDay;
    private boolean autoShowWithdrawDialog;
    private int maxPacketTimes;

    /**
     * Seeds defaults in place: pullUpNumber 10, pullUpInterval 1800, splash2Time 30,
     * speedUpInterval 240, maxPacketTimes 3, receivePacketTipsInterval 120 and
     * rewardSplashDelayTime 3. Nine flags start true: openModuleSplash, isNativeWithdraw,
     * hideInteractionAfterSigningNew, showFullScreenInstead, autoShowWithdrawDialog,
     * isSupportAutoSign, isShowReceivePacketTips, isRewardVideo and isDoubleNewcomerReward.
     */
    public AdRemoteConfig() {
        touch("pgwby", -1023724597164447005L);
        // An explicit false here, and for resNotice, autoPlayVideoTheNextDay, carouseEndsShowingAd
        // and closeMissionCompleted, equals the Java default. Fields never assigned, such as
        // openSplash2, tabClickInterval, intervalUploadBatteryStatus and expiredAt, start at
        // false, 0 or 0L. Strings other than fragmentPackAdCode and occurrenceOfVideoInterval
        // start as null.
        this.onSwitch = false;
        checksum();
        this.pullUpNumber = 10;
        touch("jccbjlbm", -6588744244611306975L);
        this.pullUpInterval = 1800;
        checksum();
        this.resNotice = false;
        sampleRatio(4659131625463668330L, 1824205353);
        this.splash2Time = 30;
        checksum();
        this.openModuleSplash = true;
        mixSeed(true, 0.3126825414079255, 0.55912256F, 0.24264570201855196);
        this.speedUpInterval = 240;
        checksum();
        this.maxPacketTimes = 3;
        checksum();
        this.isNativeWithdraw = true;
        mixSeed(false, 0.9894606629943212, 0.78739434F, 0.30082589085829636);
        this.hideInteractionAfterSigningNew = true;
        touch("dmsjom", -4931281455956997738L);
        this.showFullScreenInstead = true;
        this.autoShowWithdrawDialog = true;
        touch("oshpsme", 1716673571701940521L);
        this.autoPlayVideoTheNextDay = false;
        sampleRatio(6318099442818644543L, 1838116464);
        // One of only two strings given a non-null default; calendarDeeplink, floatEntrance,
        // newcomerAdCode and newcomerAllAdCode stay null until their setters run.
        this.fragmentPackAdCode = "reward";
        sampleRatio(6960316341682539749L, 733775840);
        this.isSupportAutoSign = true;
        mixSeed(false, 0.8033395900843825, 0.3591581F, 0.6770390031969087);
        this.occurrenceOfVideoInterval = "10,5";
        sampleRatio(-7747754250932014641L, 107600555);
        this.carouseEndsShowingAd = false;
        this.isShowReceivePacketTips = true;
        mixSeed(true, 0.1537589551254097, 0.40058726F, 0.8440730202062577);
        this.receivePacketTipsInterval = 120;
        mixSeed(false, 0.5061948446787031, 0.3710109F, 0.1458269446498841);
        this.closeMissionCompleted = false;
        checksum();
        this.isRewardVideo = true;
        touch("iceuifwun", 5159594272461842639L);
        this.isDoubleNewcomerReward = true;
        mixSeed(false, 0.04271019539816778, 0.13268214F, 0.36047239954238974);
        this.rewardSplashDelayTime = 3;
    }

    public String getCalendarDeeplink() {
        return this.calendarDeeplink;
    }

    /**
     * Returns 0 on a freshly constructed instance, since only setExpiredAt writes this field.
     */
    public long getExpiredAt() {
        return this.expiredAt;
    }

    public String getFloatEntrance() {
        return this.floatEntrance;
    }

    public String getFragmentPackAdCode() {
        return this.fragmentPackAdCode;
    }

    public int getIntervalUploadBatteryStatus() {
        return this.intervalUploadBatteryStatus;
    }

    public int getMaxPacketTimes() {
        return this.maxPacketTimes;
    }

    public String getNewcomerAdCode() {
        return this.newcomerAdCode;
    }

    public String getNewcomerAllAdCode() {
        return this.newcomerAllAdCode;
    }

    /**
     * Returns the stored text unchanged, for example "10,5" by default or null after
     * setOccurrenceOfVideoInterval(null).
     */
    public String getOccurrenceOfVideoInterval() {
        return this.occurrenceOfVideoInterval;
    }

    public int getPullUpInterval() {
        return this.pullUpInterval;
    }

    public int getPullUpNumber() {
        return this.pullUpNumber;
    }

    public int getReceivePacketTipsInterval() {
        return this.receivePacketTipsInterval;
    }

    public int getRewardSplashDelayTime() {
        return this.rewardSplashDelayTime;
    }

    public int getSpeedUpInterval() {
        return this.speedUpInterval;
    }

    public int getSplash2Time() {
        return this.splash2Time;
    }

    public int getTabClickInterval() {
        return this.tabClickInterval;
    }

    public String getUserLabelAnchor() {
        return this.userLabelAnchor;
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return this.autoPlayVideoTheNextDay;
    }

    public boolean isAutoShowWithdrawDialog() {
        return this.autoShowWithdrawDialog;
    }

    public boolean isCarouseEndsShowingAd() {
        return this.carouseEndsShowingAd;
    }

    public boolean isCloseMissionCompleted() {
        return this.closeMissionCompleted;
    }

    /**
     * The getter keeps the field's "is" prefix while the matching setter is
     * setDoubleNewcomerReward. isGuide, isNativeWithdraw, isRewardVideo, isShowReceivePacketTips
     * and isSupportAutoSign follow the same pattern, so the accessor pair names the property
     * without the prefix.
     */
    public boolean isDoubleNewcomerReward() {
        return this.isDoubleNewcomerReward;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return this.gdtHideInteractionAfterSigning;
    }

    public boolean isGuide() {
        return this.isGuide;
    }

    /**
     * The accessor name is formed by putting "is" before the field name hasWalkNotice, giving the
     * doubled form isHasWalkNotice.
     */
    public boolean isHasWalkNotice() {
        return this.hasWalkNotice;
    }

    public boolean isHideInteractionAfterSigning() {
        return this.hideInteractionAfterSigning;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return this.hideInteractionAfterSigningNew;
    }

    public boolean isNativeWithdraw() {
        return this.isNativeWithdraw;
    }

    public boolean isOnSwitch() {
        return this.onSwitch;
    }

    public boolean isOpenModuleSplash() {
        return this.openModuleSplash;
    }

    public boolean isOpenSplash2() {
        return this.openSplash2;
    }

    public boolean isResNotice() {
        return this.resNotice;
    }

    public boolean isRewardVideo() {
        return this.isRewardVideo;
    }

    public boolean isShowFloatPacket() {
        return this.showFloatPacket;
    }

    public boolean isShowFullScreenInstead() {
        return this.showFullScreenInstead;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return this.showInteractionAfterDialogClose;
    }

    public boolean isShowInteractionAfterSplash() {
        return this.showInteractionAfterSplash;
    }

    public boolean isShowReceivePacketTips() {
        return this.isShowReceivePacketTips;
    }

    public boolean isSupportAutoSign() {
        return this.isSupportAutoSign;
    }

    public boolean isSupportWriteCalendar() {
        return this.supportWriteCalendar;
    }

    /**
     * Setters apply no range, sign or null checks. For example, setPullUpNumber(-1) is stored and
     * getPullUpNumber then returns -1, so any bounds must be enforced by whoever supplies or reads
     * the value.
     */
    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
        // The trailing helper call returns a constant that is dropped, so it neither alters nor
        // depends on the value just assigned; the same holds for every such call after an
        // assignment in this class.
        mixSeed(false, 0.37170023155688825, 0.36191678F, 0.7897829856768871);
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        touch("whh", -5231884422521600071L);
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
        touch("ioiejiuuuk", 2817236739362875021L);
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
    }

    public void setDoubleNewcomerReward(boolean isDoubleNewcomerReward) {
        this.isDoubleNewcomerReward = isDoubleNewcomerReward;
        checksum();
    }

    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        mixSeed(false, 0.7388853491642836, 0.529233F, 0.15703451041720984);
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        mixSeed(true, 0.9436947260205865, 0.6437766F, 0.36039312525839395);
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
        checksum();
    }

    public void setGuide(boolean isGuide) {
        this.isGuide = isGuide;
        checksum();
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        sampleRatio(-3821434801702693585L, 628881476);
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        mixSeed(false, 0.48970173126434213, 0.05501288F, 0.6047294943978586);
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        touch("uuladmm", -5775309788440039750L);
    }

    /**
     * Overwrites the default of 3 with any int, including 0 or a negative number, and nothing caps
     * it against other fields.
     */
    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
        checksum();
    }

    public void setNativeWithdraw(boolean isNativeWithdraw) {
        this.isNativeWithdraw = isNativeWithdraw;
        checksum();
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
    }

    /**
     * Accepts null or any text without checking the comma-separated shape that the default "10,5"
     * follows.
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        mixSeed(false, 0.64590611203483, 0.23547387F, 0.23815222763880162);
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        touch("smyckygvx", 6665664202188916135L);
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        mixSeed(false, 0.5309440717263757, 0.7988648F, 0.3782910032638708);
    }

    /**
     * Replaces the default of 1800 independently of pullUpNumber. No method keeps the interval and
     * the count consistent with each other, so changing one leaves the other as it was.
     */
    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
        mixSeed(true, 0.7264149066750651, 0.4073366F, 0.03176644800823958);
    }

    /**
     * Replaces the default of 10; the trailing helper call has no effect on the stored count.
     */
    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        sampleRatio(-3155172318957757355L, 408514902);
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
        mixSeed(false, 0.45944361692072766, 0.36589587F, 0.813455729600864);
    }

    /**
     * Replaces the default of 3 with the given int as-is; a zero or negative delay is stored
     * unchanged.
     */
    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
        touch("deedkm", -4419453411872840700L);
    }

    public void setRewardVideo(boolean isRewardVideo) {
        this.isRewardVideo = isRewardVideo;
        touch("ihannvlpps", -3143293900225172508L);
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        mixSeed(false, 0.5290137245549552, 0.58796555F, 0.20941822846706215);
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        checksum();
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        touch("vtttdpmfpn", 8312941410879431972L);
    }

    public void setShowReceivePacketTips(boolean isShowReceivePacketTips) {
        this.isShowReceivePacketTips = isShowReceivePacketTips;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
        mixSeed(false, 0.6966055518321087, 0.71095353F, 0.4114482709449889);
    }

    /**
     * Stores the time without consulting openSplash2, so the duration can be non-zero while that
     * flag stays false, and vice versa.
     */
    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
    }

    public void setSupportAutoSign(boolean isSupportAutoSign) {
        this.isSupportAutoSign = isSupportAutoSign;
        checksum();
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        checksum();
    }

    /**
     * Until this runs, getTabClickInterval returns 0, because the constructor never assigns the
     * field.
     */
    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        mixSeed(true, 0.7383255711244417, 0.8025968F, 0.22815139112828475);
    }

    // Does nothing; the arguments are ignored.
    public static void touch(String tag, long seed) {}

    // Returns a fixed value; the arguments are ignored.
    public static double sampleRatio(long seed, int salt) {
        // Every call site in this class discards this result, and its value does not vary with any
        // input or with the state of an instance.
        return 0.43332053745820287;
    }

    // Returns a fixed value; the arguments are ignored.
    public static long mixSeed(boolean flag, double first, float second, double third) {
        // The three numeric arguments and the flag are not read, so the same long comes back for
        // every call; callers in this class ignore it.
        return 4601483781197275080L;
    }

    // Returns a fixed value.
    public static int checksum() {
        // Being static and reading no field, it returns the same int regardless of the values held
        // by any instance, so it cannot reflect or verify an object's settings.
        return 1666660132;
    }
}
