/*
 * Receives click and render callbacks for the express ad and routes them to the provider's
 * reporting and the caller's BannerAdListener. A render failure reaches the caller as code 2000. A
 * successful render either attaches the view at once or, when the container carries a config tag,
 * defers it through DelayedShowTask and ShowOnUiRunnable.
 */
package app.ads3;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ad.popup.model.PopupAdInfo;

public class FeedExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final NativeExpressLoadListener loadListener;

    public FeedExpressInteractionListener(NativeExpressLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdClicked(View view, int i) {
        loadListener.provider.reportEvent("QFQFeedAd", "onAdClicked", "");
        loadListener.listener.onAdClicked();
    }

    /**
     * Left empty; the show is reported from onRenderSuccess or ShowOnUiRunnable when the view is
     * attached.
     */
    @Override
    public void onAdShow(View view, int i) {

    }

    @Override
    public void onRenderFail(View view, String s, int i) {
        loadListener.provider.reportEvent("QFQFeedAd", "onRenderFail", "填充成功，展示失败");
        loadListener.listener.onError(2000, "信息流异常");
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // A config tag on the container postpones showing the ad by its delay in seconds
        PopupAdInfo.BounceAdInfo config = (PopupAdInfo.BounceAdInfo) loadListener.container.getTag();
        if (config != null) {
            // For example, a delay of 3 posts the task after 3000 milliseconds, and the view is
            // not attached until the task runs; a non-null tag of another type makes the cast
            // above throw ClassCastException.
            FeedAdProvider.getDelayHandler(loadListener.provider).postDelayed(new DelayedShowTask(this, view), config.delay * 1000);
        } else {
            loadListener.container.removeAllViews();
            loadListener.container.addView(view);

            loadListener.provider.reportEvent("QFQFeedAd", "onAdShow", "");
            loadListener.listener.onAdShow();
            loadListener.provider.reportErrorCode(loadListener.provider.getSource().getChannel(), 0);
        }
    }
}
