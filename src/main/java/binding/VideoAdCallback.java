package binding;

import ad.sdk.VideoAdListener;

/**
 * VideoEventListener under the launcher's names: the closing message is onVideoComplete and the
 * show is onAdShow. Every callback has an empty body, to override as needed.
 */
public abstract class VideoAdCallback implements VideoAdListener.VideoEventListener {

    @Override
    public void onMessage(String message) {
        onVideoComplete(message);
    }

    @Override
    public void onWarning(String warning) {
        onAdShow(warning);
    }

    public void onVideoComplete(String msg) {
    }

    public void onAdShow(String msg) {
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onAdVideoBarClick() {
    }
}
