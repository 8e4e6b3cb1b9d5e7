package app.listener;

/**
 * Events of a Kuaishou reward or full-screen video, passed on by RewardVideoManager and
 * FullScreenVideoManager.
 */
public interface AdEventListener {

    void onAdClicked();

    void onPageDismiss();

    void onVideoPlayError(int code, int extra);

    void onVideoPlayEnd();

    void onVideoPlayStart();

    void onRewardVerify();

    void onSkippedVideo();

    void onError(int code, String message);
}
