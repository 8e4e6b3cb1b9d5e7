package ads.feed.binding;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * A native feed callback that also hears of clicks. Every callback has an empty body, to
 * override as needed.
 */
public class AdShowListener implements QfqAdLoader.QfqFeedCallback {

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdError(int code, String msg) {
    }

    public void onAdClicked() {
    }
}
