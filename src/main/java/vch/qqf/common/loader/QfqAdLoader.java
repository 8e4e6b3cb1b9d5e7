package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Ad loading that the host app installs through QfqSdkInfo.setQfqAdLoader.
 */
public interface QfqAdLoader {

    void cacheAd(Activity activity, int count, String type);

    boolean isAdCached(Activity activity, int count, String type);

    void loadFeed(Activity activity, ViewGroup container, String type);

    void loadFeed(Activity activity, ViewGroup container, String type, QfqFeedCallback cb);

    void loadFeed(Activity activity, ViewGroup container, int count, String type, QfqFeedCallback cb);

    void loadInteraction(Activity activity, int count, String type, QfqInteractionCallback cb);

    void loadMobadCpuAd(Activity activity, ViewGroup container, String type, QfqCpuAdCallback cb);

    void loadNativeFeed(Activity activity, int count, ViewGroup container, String type, QfqFeedCallback cb);

    void loadNativeFeed(Activity activity, int count, ViewGroup container, int width, int height, String type, QfqFeedCallback cb);

    void loadSplash(Activity activity, ViewGroup container, String type, QfqSplashGoCallback cb);

    void loadVideo(Activity activity, int count, String type, QfqVideoCallback cb);

    void loadVideo(Activity activity, int count, String type, QfqVideoCallback2 cb);

    void loadVideoWithDialog(Activity activity, int id, String type, String style, int count, String info, QfqVideoCallback cb);

    void loadVideoWithDialog(Activity activity, int count, String type, String title, String desc, QfqVideoCallback cb);

    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String msg);
    }

    interface QfqNativeFeedCallback extends QfqFeedCallback {
        <T> void onAdShow(T ad);

        void onDislike();
    }

    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }

    interface QfqVideoCallback {
        void onFinish(boolean success);
    }

    interface QfqVideoCallback2 {
        void onAdShow();

        void onFinish(boolean success);
    }

    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int code, String msg);
    }

    interface QfqSplashGoCallback {
        void onError();

        void onClose();

        void onClick();
    }
}
