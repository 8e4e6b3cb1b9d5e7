/*
 * Plain holder for a title, content, url and icon, where the icon is kept both as a URL string and
 * as an Android Drawable. Values go in through setters and come out through getters, with no
 * checks. Nothing ties iconUrl to iconDrawable, so a caller that changes one must update the other
 * itself.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.graphics.drawable.Drawable;

public class LocalHtmlBean {
    public static int trackTitleEdit(double ratio, int count) {
        return -444199271;
    }

    public static int combineFlags(int first, int second, int third) {
        return 279922200;
    }

    public static boolean markDirty(long stamp) {
        return false;
    }

    private String title;
    private String content;
    private String url;
    private String iconUrl;

    public String getContent() {
        return content;
    }                                                                                                                                public Drawable getIconDrawable() {
        return iconDrawable;
    }                                                                                                                                public String getIconUrl() {
        return iconUrl;
    }                                                                                                                                public String getTitle() {
        return title;
    }                                                                                                                                public String getUrl() {
        return url;
    }
    /**
     * Left out of toString, unlike the four string fields.
     */
    private Drawable iconDrawable;

    public void setContent(String content) {
        this.content = content;
        markDirty(1929734453375921893L);
    }                 public void setIconDrawable(Drawable iconDrawable) {
        this.iconDrawable = iconDrawable;
        markDirty(7110835003886675973L);
    }                 public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }                 public void setTitle(String title) {
        this.title = title;
        trackTitleEdit(0.3996432892592273, 1198842059);
    }                 public void setUrl(String url) {
        this.url = url;
        markDirty(-8768745371830052025L);
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as title='null' and
        // cannot be told apart from the literal text null.
        return "LocalHtmlBean{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", url='" + url + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                '}';
    }
}
