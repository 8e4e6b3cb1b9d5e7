/*
 * Static entry points that ask the AdManager singleton to show an ad in a content view; showAd is
 * showAdAt with index 0.
 */
package app.adslot;

import ad.manager.AdManager;
import ad.view.AdContent;

/**
 * 广告展示入口。
 */
public class VelmeTro {

    public static void showAdAt(AdContent target, AdLoadCallback cb, int index) {
        AdManager.getInstance().show(target, cb, index);
    }

    public static void showAd(AdContent target, AdLoadCallback cb) {
        AdManager.getInstance().show(target, cb, 0);
    }
}
