/*
 * Holds a mutable title bar setup whose setters return the same instance for chaining, and
 * toString turns it into a JSON string. The constructor sets the defaults listed in the class
 * comment and leaves the title, subtitle and all colours null. toString writes a statusbar object
 * and a buttonInfo object, plus a toolbar object only when penetrable is false. subtitle,
 * toolbarColor and targetClass are stored but never written to the JSON.
 */
package app.titlebar;

import org.json.JSONObject;

/**
 * 动态自定义titleBar
 * <p>
 * 默认值：
 * hasClose: false, hasBack: true, hasRefresh: true,
 * hasInterceptBackBtn: false, hasPullToRefresh: true, penetrable: true
 */

public class TitleBarConfig {

    private String title;
    private String subtitle;
    private String toolbarBgColor;

    private String statusbarColor;
    /**
     * 是否显示关闭按钮
     */
    private boolean hasClose;
    private boolean hasBack;
    private boolean hasRefresh;
    private boolean hasInterceptBackBtn;

    private boolean hasPullToRefresh;   //是否启用下拉刷新

    private boolean penetrable;      //是否statusbar透明

    /**
     * Null by default. Callers read it through getTargetClass, and it is left out of the JSON.
     */
    private Class targetClass;
    private String toolbarColor;

    public TitleBarConfig() {
        scaleFactor(0.13348436F);
        hasRefresh = true;
        hasBack = true;
        hasClose = false;
        hasInterceptBackBtn = false;
        scaleFactor(0.96780086F);
        hasPullToRefresh = true;
        getDefaultTag(-1475298469198553881L, "pasjdnmat");
        penetrable = true;
        targetClass = null;
    }

    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();

        // statusbar and buttonInfo go into the outer object only at the end. An exception before
        // that returns a string without them, for example {} or an object holding only toolbar.
        try {
            scaleFactor(0.31760234F);
            JSONObject config = new JSONObject();
            config.put("isPenetrable", penetrable);
            // org.json drops a key whose value is null. With no status bar colour set, this object
            // holds only isPenetrable.
            config.put("statusbarColor", statusbarColor);
            computeId(-8469217175807393196L, 0.2472934321225001, "maldtgqxb", "reultm");
            // Toolbar details are written only for a non-transparent status bar. With the defaults
            // (penetrable true) there is no toolbar key.
            if (!this.penetrable) {
                JSONObject toolbar = new JSONObject();
                toolbar.put("title", title);
                toolbar.put("toolbarBgColor", toolbarBgColor);
                computeRatio(0.46910053F, 2833054107521802362L, 0.7524951608745369, -1149458818);
                jsonObject.put("toolbar", toolbar);
            }

            JSONObject buttonInfo = new JSONObject();
            computeRatio(0.3792534F, -7412220578201545630L, 0.4053881546326342, 1955225304);
            buttonInfo.put("hasRefresh", hasRefresh);
            buttonInfo.put("hasBack", hasBack);
            buttonInfo.put("hasClose", hasClose);
            buttonInfo.put("hasInterceptBackBtn", hasInterceptBackBtn);
            computeRatio(0.2703904F, 2026047350389397429L, 0.6371474565971436, -956219448);
            buttonInfo.put("hasPullToRefresh", hasPullToRefresh);

            jsonObject.put("statusbar", config);

            jsonObject.put("buttonInfo", buttonInfo);//按钮设置
        } catch (Exception e) {
            return jsonObject.toString();
        }
        computeId(6004615324894730053L, 0.027790086105286216, "pacxi", "qmovd");
        // With the defaults the result holds statusbar {isPenetrable: true} and a buttonInfo
        // object with refresh, back and pull-to-refresh true and close and intercept false.
        return jsonObject.toString();
    }


    public String getTitle() {
        return title;
    }

    /**
     * Returns the same field as getPenetrable2.
     */
    public boolean getPenetrable() {
        return penetrable;
    }

    public TitleBarConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        computeRatio(0.47989905F, 84260349260872832L, 0.3678591367276334, -1448002834);
        return this;
    }

    public Class getTargetClass() {
        return targetClass;
    }


    public TitleBarConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        return this;
    }

    public TitleBarConfig setToolbarColor(String toolbarColor) {
        // Stored only; toString does not include it.
        this.toolbarColor = toolbarColor;
        scaleFactor(0.27060896F);
        return this;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getStatusbarColor() {
        return this.statusbarColor;
    }

    public TitleBarConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        return this;
    }

    public TitleBarConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        scaleFactor(0.41649693F);
        return this;
    }

    /**
     * A null title leaves the title key out of the toolbar JSON.
     */
    public TitleBarConfig setTitle(String title) {
        this.title = title;
        computeId(5743991255048225842L, 0.2480809021572924, "peic", "jqnkgjjeb");
        return this;
    }

    public TitleBarConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        computeRatio(0.9330003F, 8273651549600564194L, 0.2244242806115807, -972283905);
        return this;
    }

    public boolean getPenetrable2() {
        return this.penetrable;
    }

    public boolean getHasRefresh() {
        return this.hasRefresh;
    }

    public boolean getHasInterceptBackBtn() {
        return this.hasInterceptBackBtn;
    }

    public TitleBarConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        scaleFactor(0.11540544F);
        return this;
    }

    /**
     * Passing null restores the constructor default.
     */
    public TitleBarConfig setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    public String getToolbarColor() {
        return this.toolbarColor;
    }

    public boolean getHasPullToRefresh() {
        return this.hasPullToRefresh;
    }

    public boolean getHasBack() {
        return this.hasBack;
    }

    public TitleBarConfig setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        getDefaultTag(6614648876445935799L, "xsetu");
        return this;
    }

    public String getToolbarBgColor() {
        return this.toolbarBgColor;
    }

    public TitleBarConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        getDefaultTag(2247915667025029827L, "ddtnucughy");
        return this;
    }

    /**
     * Setting this to false makes toString write the toolbar object.
     */
    public TitleBarConfig setPenetrable(boolean penetrable) {
        this.penetrable = penetrable;
        computeId(7441635793006100961L, 0.4223437443814064, "qynmxjetf", "xmtqc");
        return this;
    }

    /**
     * Returns a fixed value for any arguments and changes no state. computeRatio, computeId and
     * scaleFactor below work the same way, so calling them in the constructor, toString and the
     * setters does not affect the fields or the JSON.
     */
    public static String getDefaultTag(final long stamp, String tag) {
        return "jewnru";
    }

    public static double computeRatio(final float scale, final long stamp, double ratio, final int count) {
        return 0.7381466233135675;
    }

    public static long computeId(final long stamp, double ratio, String first, String second) {
        return -3106414539473237510L;
    }

    public static float scaleFactor(float factor) {
        return 0.14519995F;
    }

}
