package ad.sdk;

/**
 * 视频播放回调
 */
public interface VideoCallback {
    /**
     * 视频播放开始
     */
    public void onVideoShow();

    /**
     * 视频播放完成
     */
    public void onVideoComplete();

    /**
     * 视频播放错误
     */
    public void onVideoError();
}
