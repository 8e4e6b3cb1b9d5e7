/*
 * Holds ad-request settings as a mutable object whose setters each assign one field and return
 * this, so calls can be chained. Getters return the fields unchanged, except getOrientation, which
 * maps the vertical flag to an AdRequestParams constant. Some setters also call the static hooks
 * notifyChanged or logEvent, which receive no reference to the instance. No setter validates its
 * input, and no call order is required: calling the same setter again overwrites the earlier
 * value.
 */
package ads.feed.binding;

import android.view.ViewGroup;

import ad.bean.AdRequestParams;

/**
 * 广告配置类（链式调用构建）
 */
public class AdConfig {
    // 基础标识
    private String adUnitId;          // 广告位ID
    private String placementName;      // 版位名称

    // 布局与位置
    private ViewGroup container;       // 广告挂载容器
    private int layoutType;            // 布局类型
    /**
     * Defaults to true, so getOrientation returns VIDEO_ORIENTATION_VERTICAL until
     * setVerticalOrientation(false) is called.
     */
    private boolean verticalOrientation = true; // 是否竖屏（默认true）

    // 业务参数
    private int adCount;               // 广告数量
    private String creativeId, bannerUrl, iconUrl; // 创意信息
    /**
     * interstitial and autoplay start true, while muted, skipEnabled, closable and rewardEnabled
     * start false as Java boolean defaults.
     */
    private boolean interstitial = true, autoplay = true, muted, skipEnabled, closable, rewardEnabled; // 交互配置
    /**
     * Defaults to 0, and setMaxRetries stores any int, including negative values, exactly as
     * given.
     */
    private int maxRetries; // 重试配置

    // 创意内容
    private String title, subtitle, description; // 广告文案

    // 状态与优先级
    private boolean visible = true;    // 是否可见（默认true）
    /**
     * Starts at 2 rather than the int default of 0, and setPriority accepts any int without
     * bounds.
     */
    private int priority = 2;          // 优先级（默认2）

    /**
     * timeoutMs and refreshIntervalMs are both 0 when unset, and their setters store the value
     * without range checks.
     */
    private int timeoutMs;
    private int refreshIntervalMs;
    /**
     * Starts at -1 instead of 0, so getRequestCode returns -1 until setRequestCode is called.
     */
    private int requestCode = -1;
    private String bidToken;

    private int paddingPx;

    /**
     * The constructor only calls logEvent three times, so every field keeps its declared
     * initializer value.
     */
    public AdConfig() {
        logEvent("neywon","ebokmd");
        logEvent("ddfuq","tvmfeiqclc");
        logEvent("bewhg","gqaimgrq");
    }

    // -------------------------- 公共getter方法 --------------------------
    public String getAdUnitId() { return adUnitId; }
    public String getPlacementName() { return placementName; }
    public ViewGroup getContainer() { return container; }
    public int getLayoutType() { return layoutType; }
    /**
     * Derived rather than stored: the boolean picks one of two AdRequestParams constants, while
     * getVerticalOrientation returns the raw flag.
     */
    public int getOrientation() {
        return verticalOrientation ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL;
    }
    public int getAdCount() { return adCount; }
    public boolean getAutoplay() { return autoplay; }
    public boolean getMuted() { return muted; }
    public boolean getSkipEnabled() { return skipEnabled; }
    public boolean getClosable() { return closable; }
    public boolean getRewardEnabled() { return rewardEnabled; }
    public int getMaxRetries() { return maxRetries; }
    public String getCreativeId() { return creativeId; }
    public String getBannerUrl() { return bannerUrl; }
    public String getIconUrl() { return iconUrl; }
    public String getTitle() { return title; }
    public String getSubtitle() { return subtitle; }
    public String getDescription() { return description; }
    public boolean getVisible() { return visible; }
    public int getPriority() { return priority; }
    public boolean getVerticalOrientation() { return verticalOrientation; }
    public boolean getInterstitial() { return interstitial; }

    public int getTimeoutMs() {
        return timeoutMs;
    }

    public int getRefreshIntervalMs() {
        return refreshIntervalMs;
    }

    public int getRequestCode() {
        return requestCode;
    }

    /**
     * Assigns the field first, then calls notifyChanged, then returns this so the call can be
     * chained.
     */
    public AdConfig setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        notifyChanged();
        return this;
    }

    public String getBidToken() {
        return bidToken;
    }

    public AdConfig setBidToken(String bidToken) {
        this.bidToken = bidToken;
        logEvent("rdmsqmbupb","jwhono");
        return this;
    }

    public int getPaddingPx() {
        return paddingPx;
    }

    /**
     * Unlike most setters, this one calls neither hook and only stores the value.
     */
    public AdConfig setPaddingPx(int paddingPx) {
        this.paddingPx = paddingPx;
        return this;
    }


    // -------------------------- 公共setter链式方法 --------------------------
    public AdConfig setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; return this; }
    public AdConfig setPlacementName(String placementName) { this.placementName = placementName; notifyChanged(); return this; }
    /**
     * Stores the given ViewGroup reference itself, so later changes to that view are seen through
     * getContainer.
     */
    public AdConfig setContainer(ViewGroup container) { this.container = container; logEvent("txmpf","ihufu"); return this; }
    public AdConfig setLayoutType(int layoutType) { this.layoutType = layoutType; notifyChanged(); return this; }
    /**
     * This overload maps true to 5 and false to 4 and overwrites any value set through the int
     * overload; for example, setLayoutType(7).setLayoutType(true) leaves getLayoutType() returning
     * 5.
     */
    public AdConfig setLayoutType(boolean isNative) { this.layoutType = (isNative ? 5 : 4); notifyChanged(); return this; }
    public AdConfig setVerticalOrientation(boolean isVertical) { this.verticalOrientation = isVertical; logEvent("ctcqvrw","kteopxfhso"); return this; }
    /**
     * Any int is kept, including 0 or negative counts.
     */
    public AdConfig setAdCount(int adCount) { this.adCount = adCount; notifyChanged(); return this; }
    public AdConfig setAutoplay(boolean autoplay) { this.autoplay = autoplay; notifyChanged(); return this; }
    public AdConfig setMuted(boolean muted) { this.muted = muted; logEvent("wkjl","jakg"); return this; }
    public AdConfig setSkipEnabled(boolean skipEnabled) { this.skipEnabled = skipEnabled; return this; }
    public AdConfig setClosable(boolean closable) { this.closable = closable; return this; }
    public AdConfig setRewardEnabled(boolean rewardEnabled) { this.rewardEnabled = rewardEnabled; notifyChanged(); return this; }
    public AdConfig setMaxRetries(int maxRetries) { this.maxRetries = maxRetries; logEvent("kjbblyutjq","bxio"); return this; }
    public AdConfig setCreativeId(String creativeId) { this.creativeId = creativeId; logEvent("evnqwv","grjquxhp"); return this; }
    public AdConfig setBannerUrl(String bannerUrl) { this.bannerUrl = bannerUrl; logEvent("lylsykgbpe","spu"); return this; }
    public AdConfig setIconUrl(String iconUrl) { this.iconUrl = iconUrl; logEvent("frdii","platn"); return this; }
    public AdConfig setTitle(String title) { this.title = title; logEvent("hasmqwc","nfvv"); return this; }
    public AdConfig setSubtitle(String subtitle) { this.subtitle = subtitle; logEvent("udvn","kobckqmsv"); return this; }
    public AdConfig setDescription(String description) { this.description = description; notifyChanged(); return this; }
    public AdConfig setVisible(boolean visible) { this.visible = visible; logEvent("mihf","lot"); return this; }
    public AdConfig setPriority(int priority) { this.priority = priority; logEvent("bmabvm","belklr"); return this; }
    public AdConfig setTimeoutMs(int timeoutMs){this.timeoutMs = timeoutMs; logEvent("inxbgjv","axfpmparni"); return this; }
    public AdConfig setInterstitial(boolean interstitial){this.interstitial = interstitial; logEvent("nawgb","slhdsn"); return this; }
    /**
     * Stores the interval and then calls notifyChanged, like the other setters that trigger it.
     */
    public AdConfig setRefreshIntervalMs(int refreshIntervalMs){this.refreshIntervalMs = refreshIntervalMs; notifyChanged(); return this; }

    // -------------------------- 空实现的静态方法 --------------------------
    public static void notifyChanged() {
    }

    /**
     * Static and given only two strings, so it cannot tell which instance or which new value
     * caused the call.
     */
    public static void logEvent(String action, String value) {
    }
}
