/*
 * Mutable, chainable settings object for one ad task, bound to a host Activity: each setter stores
 * values and returns the same instance, and getters read them back. A few setters also change
 * related fields. Several values are derived rather than stored: getType falls back on the
 * rewarded flag, setUrlAndTimeout picks a default timeout, and setLabelInfo and setButton switch
 * the style. Because some setters overwrite shared fields, the last call wins when two of them
 * touch the same field. Nothing here is synchronized.
 */
package app.reward;

import android.app.Activity;
import android.view.ViewGroup;

public class AdTaskBuilder {
    private int maxCount;
    /**
     * -1 means no explicit type has been set; getType then derives one from rewarded.
     */
    private int type = -1;
    private String name;
    private ViewGroup container;
    private String text1;
    private String text2;
    private String title;
    private String subtitle;
    /**
     * Defaults to true, as do animated, autoPlay and muted; every other boolean starts false.
     */
    private boolean enabled = true;
    private boolean showing;
    private Activity activity;
    private boolean animated = true;
    private int height;
    private boolean locked;
    private boolean dismissable;
    private boolean fullscreen;
    private boolean rewarded;
    private boolean skipped;
    private String label;
    private String note;
    private String buttonText;
    private String buttonData;
    private boolean textsSet;
    private int style;
    /**
     * Default priority is 2 until setPriority is called.
     */
    private int priority = 2;
    private int amount;
    private boolean autoPlay = true;
    private int width;
    private boolean muted = true;
    private String url;
    private boolean clickable;
    /**
     * Stays -1 until setUrlAndTimeout is called, which always stores a positive value.
     */
    private int timeoutMs = -1;

    public AdTaskBuilder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Storing text1 here does not mark textsSet; only setTexts does.
     */
    public AdTaskBuilder(Activity activity, String t1) {
        this(activity);
        text1 = t1;
    }

    public AdTaskBuilder(Activity activity, ViewGroup group) {
        this(activity);
        container = group;
    }

    // 检查宿主Activity是否为空、已销毁或正在结束
    public boolean isActivityGone() {
        // The null test comes first, so the later calls never run on a null activity.
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    public Activity getActivity() {
        return activity;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public AdTaskBuilder setEnabled(boolean flag) {
        enabled = flag;
        return this;
    }

    public AdTaskBuilder setTexts(String t1, String t2) {
        // Only this setter raises textsSet, so callers can tell a text pair was given explicitly
        // even if both values are null.
        textsSet = true;
        this.text1 = t1;
        this.text2 = t2;
        return this;
    }

    public boolean isTextsSet() {
        return textsSet;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public AdTaskBuilder setFullscreen(boolean flag) {
        fullscreen = flag;
        return this;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public AdTaskBuilder setSize(int w, int h) {
        width = w;
        height = h;
        return this;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public AdTaskBuilder setAutoPlay(boolean flag) {
        autoPlay = flag;
        return this;
    }

    // 设置标签、数量与说明,样式为1
    public AdTaskBuilder setLabelInfo(String labelText, int count, String desc) {
        // Switches the style to 1 but leaves any button text from setButton in place; whichever of
        // setLabelInfo or setButton runs last decides the style.
        style = 1;
        label = labelText;
        amount = count;
        note = desc;
        return this;
    }

    // 样式:1 标签信息,2 按钮
    public int getStyle() {
        // Returns 0 when neither setLabelInfo nor setButton has been called.
        return style;
    }

    public AdTaskBuilder setButton(String text, String data) {
        style = 2;
        buttonText = text;
        buttonData = data;
        return this;
    }


    public AdTaskBuilder setTitleAndSubtitle(String titleText, String subtitleText) {
        // Also turns animation off; call setAnimated(true) afterwards to keep it.
        animated = false;
        title = titleText;
        subtitle = subtitleText;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getLabel() {
        return label;
    }

    public int getAmount() {
        return amount;
    }

    public String getNote() {
        return note;
    }

    public boolean isClickable() {
        return clickable;
    }

    public AdTaskBuilder setClickable(boolean flag) {
        clickable = flag;
        return this;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getButtonData() {
        return buttonData;
    }

    public boolean isAnimated() {
        return animated;
    }

    public AdTaskBuilder setAnimated(boolean flag) {
        animated = flag;
        return this;
    }

    public boolean isLocked() {
        return locked;
    }

    public AdTaskBuilder setLocked(boolean flag) {
        locked = flag;
        return this;
    }

    public boolean isDismissable() {
        return dismissable;
    }

    public AdTaskBuilder setDismissable(boolean flag) {
        dismissable = flag;
        return this;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public AdTaskBuilder setMaxCount(int count) {
        maxCount = count;
        return this;
    }

    public boolean isShowing() {
        return showing;
    }

    public AdTaskBuilder setShowing(boolean flag) {
        showing = flag;
        return this;
    }

    public AdTaskBuilder setRewarded(boolean flag) {
        // true sets rewarded and false sets skipped, and neither branch clears the other flag.
        // After setRewarded(true) then setRewarded(false), both flags are true and rewarded stays
        // true.
        if (flag) {
            rewarded = true;
        } else {
            skipped = true;
        }
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public AdTaskBuilder setPriority(int val) {
        priority = val;
        return this;
    }

    public int getType() {
        int taskType = type;
        // Example: with no setType call, a rewarded task reports 5 and any other task reports 4;
        // setType(3) makes it report 3 regardless of rewarded.
        if (taskType == -1) {
            taskType = rewarded ? 5 : 4;
        }
        return taskType;
    }

    public AdTaskBuilder setType(int val) {
        type = val;
        return this;
    }

    public boolean isRewarded() {
        return rewarded;
    }


    public AdTaskBuilder setMuted(boolean flag) {
        muted = flag;
        return this;
    }

    public boolean isMuted() {
        return muted;
    }

    /**
     * Like the two-argument constructor, this leaves textsSet and text2 unchanged.
     */
    public AdTaskBuilder setText1(String t1) {
        this.text1 = t1;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public AdTaskBuilder setUrlAndTimeout(String u, int timeout) {
        url = u;
        int defaultTimeout = 1022;
        // Non-positive timeouts fall back to 1022: setUrlAndTimeout(u, 0) or (u, -5) stores 1022,
        // while (u, 500) stores 500.
        timeoutMs = (timeout > 0) ? timeout : defaultTimeout;
        return this;
    }


    public String getName() {
        return name;
    }

    public AdTaskBuilder setName(String n) {
        this.name = n;
        return this;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }

    public ViewGroup getContainer() {
        return container;
    }

    /**
     * The static methods from here down return fixed values and ignore their arguments; mark does
     * nothing.
     */
    public static String getMarker() {
        return "imhvutcfwv";
    }

    public static void mark(double ratio, long seed, float scale) {}

    public static String getHint(boolean flag) {
        return "leymju";
    }

    public static String describe(boolean flag, float scale, int count) {
        return "obnrwwlih";
    }

    public static long computeStamp(int seed) {
        return 6501554647090914448L;
    }
}
