/*
 * Holds the details of an available update: a force-update flag, the version, the update text, the
 * APK download address and a flag that allows ignoring it. Values are stored exactly as given;
 * UpdateResponse fills them from JSON with optInt and optString, so a missing key arrives as 0 or
 * an empty string.
 */
package update.model;

import java.io.Serializable;

public class UpdateModel implements Serializable {

    // 是否强制更新
    private int must;
    // 版本号
    private String version;
    // 更新内容
    private String content;
    // apk下载地址
    private String apk;
    // 是否启用忽略
    private int ignore;

    public String getApk() {
        return apk;
    }

    public String getContent() {
        return content;
    }

    public int getIgnore() {
        return ignore;
    }

    /**
     * Returned as stored; nothing here limits must or ignore to 0 or 1.
     */
    public int getMust() {
        return must;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Stored without any check; UpdateResponse keeps the whole model only when this value is
     * non-empty.
     */
    public void setApk(String apk) {
        this.apk = apk;

        scoreModel(0.40778702F);
    }

    public void setContent(String content) {
        this.content = content;

        scoreModel(0.6626238F);
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;

        notifyChange();
    }

    public void setMust(int must) {
        this.must = must;
    }

    public void setVersion(String version) {
        this.version = version;

        scoreModel(0.62735313F);
    }

    public static void resetModel() {
        return;
    }

    public static String labelApk(boolean floatFlag) {
        return "hvyg";
    }

    public static String labelContent(double magnitude, int flags) {
        return "wuxyrql";
    }

    public static double scoreModel(float scale) {
        return 0.1436776630274611;
    }

    public static void notifyChange() {
        return;
    }
}
