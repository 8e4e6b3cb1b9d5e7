/*
 * Handles the load result for express ads. It stores the first ad on the provider, wires dislike,
 * interaction and, for interaction type 4, download listeners onto it, and then starts rendering.
 * Render outcomes arrive later in FeedExpressInteractionListener. Each listener it creates keeps a
 * reference back to this object to reach the provider, the caller's listener and the container.
 */
package app.ads3;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ad.sdk.BannerAdShower;

import java.util.List;

public class NativeExpressLoadListener implements TTAdNative.NativeExpressAdListener {
    public final FeedAdProvider provider;
    public final BannerAdShower.BannerAdListener listener;
    public final ViewGroup container;

    public NativeExpressLoadListener(FeedAdProvider provider, BannerAdShower.BannerAdListener listener, ViewGroup container) {
        this.provider = provider;
        this.listener = listener;
        this.container = container;
    }

    @Override
    public void onError(int code, String message) {
        // The SDK's code and message are only reported; the caller always receives code 2000 with
        // a fixed message.
        provider.reportEvent("QFQFeedAd", "onError", message);
        listener.onError(2000, "信息流异常");
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        if (list != null && list.size() > 0) {
            // The ad is stored on the provider so that FeedAdProvider.destroy can release it; the
            // dislike callback needs an Activity, so it is skipped when the container's context is
            // not one.
            FeedAdProvider.setExpressAd(provider, list.get(0));
            if (container.getContext() instanceof Activity) {
                FeedAdProvider.getExpressAd(provider).setDislikeCallback((Activity) container.getContext(), new DislikeListener(this));
            }

            FeedAdProvider.getExpressAd(provider).setExpressInteractionListener(new FeedExpressInteractionListener(this));
            if (FeedAdProvider.getExpressAd(provider).getInteractionType() == 4) {
                FeedAdProvider.getExpressAd(provider).setDownloadListener(new AppDownloadListener(this));
            }

            // The listeners are attached before render so that its callbacks reach them.
            FeedAdProvider.getExpressAd(provider).render();
        } else {
            provider.reportEvent("QFQFeedAd", "onError", "信息流异常");
            listener.onError(2000, "信息流异常");
        }
    }
}
