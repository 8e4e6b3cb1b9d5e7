package service;

import android.app.Activity;

/**
 * Preloads ads of each kind for a code id, so they show at once later.
 */
public interface PlatformListener {

    void preloadBoth(Activity activity, String videoId, String fullScreenVideoId);

    void preloadSplash(Activity activity, String codeId);

    void preloadNativeFeed(Activity activity, String codeId);

    void preloadVideo(Activity activity, String codeId);

    void preloadInteraction(Activity activity, String codeId);

    void preloadFeed(Activity activity, String codeId);

    void preloadFullscreen(Activity activity, String codeId);

    String getName();

    String getVersion();
}
