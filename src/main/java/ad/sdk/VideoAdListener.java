/*
 * Registration contract for video ad events. An implementation receives a VideoEventListener
 * through one of two setters and reports message, warning, error, skip and bar-click events
 * through its five callbacks. setListenerEnabled also passes a flag, and what that flag does is
 * left to the implementation.
 */
package ad.sdk;

/**
 * 视频广告监听注册接口
 */
public interface VideoAdListener {
    void setListener(VideoEventListener listener);

    void setListenerEnabled(VideoEventListener listener, boolean hasBanner);

    /**
     * 视频广告事件回调：
     * - onError：错误码及描述
     * - onSkippedVideo：跳过视频
     * - onAdVideoBarClick：点击广告条
     */
    interface VideoEventListener {
        void onMessage(String message);

        void onWarning(String warning);

        void onError(int errorCode, String message);

        void onSkippedVideo();

        void onAdVideoBarClick();
    }
}
