package binding;

import ads.feed.binding.ResponseCallback;

/**
 * A video callback that also wants to know when the video starts showing.
 */
public interface VideoShowCallback extends ResponseCallback {
    void onVideoShow();
}
