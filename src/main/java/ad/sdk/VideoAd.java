/*
 * requestAd and showAd both take a VideoListener that receives failure text, a ShowInfo on reward,
 * a skip, a click and a coded error; showAd also takes a collect flag.
 */
package ad.sdk;

import ad.bean.ShowInfo;

public interface VideoAd {
    /**
     * 视频广告回调监听器
     */
    interface VideoListener {
        void onFailed(String s);

        void onReward(ShowInfo showInfo);

        void onSkippedVideo();

        void onClick();

        void onError(int i, String s);
    }
    void showAd(VideoListener videoListener, boolean collect);
    void requestAd(VideoListener videoListener);
}
