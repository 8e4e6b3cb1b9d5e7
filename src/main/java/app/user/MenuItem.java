/*
 * Mutable holder for one menu row: a title, an optional subtitle, an icon resource id, and a key
 * that UserCenter uses to find rows and reject duplicates.
 */
package app.user;

public class MenuItem {
    public String title;

    public String subtitle;

    public int iconRes;
    public String key;

    public MenuItem(String title, String key, int iconRes, String subtitle) {
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
        this.subtitle = subtitle;
    }

    /**
     * subtitle stays null with this constructor.
     */
    public MenuItem(String title, String key, int iconRes) {
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
    }
}
