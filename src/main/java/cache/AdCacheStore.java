package cache;

import ads.remoteconfig.AdRemoteConfig;
import app.account.ConfigManager;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * The ad settings the main page needs: the remote ad config, and the page type (the user's label
 * anchor) whose ad result is reported as the member flag.
 */
public class AdCacheStore {
    /**
     * The anchor the server uses until the user info says otherwise.
     */
    private static String currentPageType = "npVideo";
    private static boolean pageTypeRequested;

    public interface AdConfigCallback {
        void onConfig(AdRemoteConfig config);
    }

    /**
     * The user's label anchor; the first call starts loading it from the user info.
     */
    public static String getCurrentPageType() {
        if (!pageTypeRequested) {
            pageTypeRequested = true;
            new ConfigManager().fetchUserInfo(json -> {
                String anchor = json != null ? json.optString("userLabelAnchor") : null;
                if (anchor != null && !anchor.isEmpty()) {
                    currentPageType = anchor;
                }
            });
        }
        return currentPageType;
    }

    /**
     * Loads the remote ad config; the callback gets null when it can't be read.
     */
    public static void withAdConfig(AdConfigCallback callback) {
        new ConfigManager().fetchDefaultConfig(json ->
                callback.onConfig(json == null ? null : QfqStringUtil.fromJson(json.toString(), AdRemoteConfig.class)));
    }
}
