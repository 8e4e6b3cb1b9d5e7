/*
 * Loads one ad from the ad SDK into a caller's container and reports its lifecycle through the
 * inherited reporting methods. The source's render type chooses the path. Type 0 loads a
 * self-rendered feed ad and builds its view here from a layout picked by image mode. Type 1 loads
 * an express ad whose callbacks are handled by NativeExpressLoadListener and its helper listeners,
 * which reach this object's private state through the static accessors. Both paths report show,
 * click and error events to the BannerAdListener passed in, and the feed path sizes its ad area to
 * the requested width at a fixed aspect ratio.
 */
package app.ads3;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ad.bean.ActionReportBuilder;
import ad.bean.AdInfo;
import ad.bean.AdRequestParams;
import ad.sdk.BannerAdShower;
import app.ads.DelayedRunner;
import app.ui.ScreenUtil;
import app.user.ImageLoaderUtil;
import app.adinit.AdManager;
import com.example.sdk.AppResources;

import java.util.ArrayList;
import java.util.List;

/**
 * The four image mode constants are compared with TTFeedAd.getImageMode(); modes 2 and 3 share one
 * layout.
 */
public class FeedAdProvider extends AdTracker implements BannerAdShower {
    private static final int IMAGE_MODE_LARGE_VIDEO = 5;
    private static final int IMAGE_MODE_PIC_2 = 2;
    private static final int IMAGE_MODE_PIC_3 = 3;
    private static final int IMAGE_MODE_GROUP_PIC = 4;
    /**
     * Created lazily on the first load and reused for every later load.
     */
    private TTAdNative adNative;
    /**
     * Hold the most recent feed or express ad; each successful load of that kind replaces the
     * previous one.
     */
    private TTFeedAd feedAd;
    private TTNativeExpressAd expressAd;
    /**
     * Schedules the delayed show that FeedExpressInteractionListener uses when the container
     * carries a config tag.
     */
    private DelayedRunner delayHandler;

    public FeedAdProvider(AdRequestParams adRequestParams, AdInfo source, Activity activity) {
        super(adRequestParams, source, activity, false);
        delayHandler = new DelayedRunner();
    }

    /**
     * These static accessors let the listener classes in this package reach private fields and
     * methods; the setters return the ad they stored.
     */
    public static TTFeedAd getFeedAd(FeedAdProvider provider) {
        return provider.feedAd;
    }

    public static TTFeedAd setFeedAd(FeedAdProvider provider, TTFeedAd ad) {
        provider.feedAd = ad;
        return ad;
    }

    public static TTNativeExpressAd getExpressAd(FeedAdProvider provider) {
        return provider.expressAd;
    }

    public static TTNativeExpressAd setExpressAd(FeedAdProvider provider, TTNativeExpressAd ad) {
        provider.expressAd = ad;
        return ad;
    }

    public static DelayedRunner getDelayHandler(FeedAdProvider provider) {
        return provider.delayHandler;
    }

    public static void applyAdSize(FeedAdProvider provider, View view) {
        provider.adjustViewHeight(view);
    }

    public static void registerAdView(FeedAdProvider provider, View feedView, TTNativeAd feedAd, BannerAdListener listener) {
        provider.registerAdInteraction(feedView, feedAd, listener);
    }

    /**
     * The dark theme flag is ignored; showing a banner is the same as calling loadSplash.
     */
    @Override
    public void showBanner(ViewGroup container,
                           @NonNull
                           BannerAdListener listener,
                           boolean isDarkTheme) {
        loadSplash(container, listener);
    }

    @Override
    public void loadSplash(ViewGroup container,
                           @NonNull
                           BannerAdListener listener) {
        // Without an SDK manager nothing can be loaded, so the caller gets code 2000 and no
        // request is made.
        if (AdManager.getInstance().getTtAdManager() == null) {
            listener.onError(2000, "广告平台出错");
            return;
        }

        if (adNative == null) {
            adNative = AdManager.getInstance().getTtAdManager().createAdNative(getActivity());
        }

        // A fresh report builder replaces the previous one on each call, before either load
        // starts.
        reportBuilder = ActionReportBuilder.create(adRequest, 0, getSource());
        // Render type 0 builds the view here and 1 uses the SDK's express rendering; any other
        // value starts no request and calls no listener method.
        if (getSource().getRenderType() == 0) {
            loadFeedAds(container, listener);
        } else if (getSource().getRenderType() == 1) {
            loadExpressAds(container, listener);
        }

    }

    /**
     * Only the first ad is used. A null or empty list is reported as an event and passed to the
     * listener as an error. An image mode other than 2, 3, 4 or 5 adds no view and calls no listener
     * method.
     */
    private void loadFeedAds(ViewGroup container, BannerAdListener listener) {
        adNative.loadFeedAd(buildAdSlot(adRequest, getSource().getAdId()), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                reportEvent("QFQFeedAd", "onError", message);
                listener.onError(code, message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                if (list != null && list.size() > 0) {
                    // buildAdSlot requests only one ad, and that ad replaces any earlier feed ad
                    // in the field.
                    feedAd = list.get(0);
                    View feedView = null;
                    int imageMode = feedAd.getImageMode();
                    if (imageMode == IMAGE_MODE_PIC_2
                            || imageMode == IMAGE_MODE_PIC_3) {
                        // Modes 2 and 3 show only the first image of the list; the image view is
                        // sized before the view is added to the container.
                        feedView = LayoutInflater.from(getActivity()).inflate(AppResources.layout.qfq_listitem_ad_large_pic, null);
                        TextView adTitle = feedView.findViewById(AppResources.id.tv_listitem_ad_title);
                        TextView adContent = feedView.findViewById(AppResources.id.tv_listitem_ad_desc);
                        ImageView imageView = feedView.findViewById(AppResources.id.iv_listitem_image);
                        ImageView logoView = feedView.findViewById(AppResources.id.adDefaultIcon);

                        adjustViewHeight(imageView);
                        container.addView(feedView);

                        adTitle.setText(feedAd.getTitle());
                        adContent.setText(feedAd.getDescription());
                        logoView.setImageBitmap(feedAd.getAdLogo());

                        // A missing, empty or invalid first image leaves the image view unloaded,
                        // but the ad is still registered.
                        if (feedAd.getImageList() != null && !feedAd.getImageList().isEmpty()) {
                            TTImage image = feedAd.getImageList().get(0);
                            if (image != null && image.isValid()) {
                                ImageLoaderUtil.loadImage(getActivity(), image.getImageUrl(), imageView);
                            }
                        }
                        registerAdView(FeedAdProvider.this, feedView, feedAd, listener);
                    } else if (imageMode == IMAGE_MODE_GROUP_PIC) {
                        feedView = LayoutInflater.from(getActivity()).inflate(AppResources.layout.qfq_listitem_ad_group_pic, null);
                        container.addView(feedView);
                        TextView adTitle = feedView.findViewById(AppResources.id.tv_listitem_ad_title);
                        TextView adContent = feedView.findViewById(AppResources.id.tv_listitem_ad_desc);
                        ImageView view1 = feedView.findViewById(AppResources.id.iv_listitem_image1);
                        ImageView view2 = feedView.findViewById(AppResources.id.iv_listitem_image2);
                        ImageView view3 = feedView.findViewById(AppResources.id.iv_listitem_image3);
                        ImageView logoView = feedView.findViewById(AppResources.id.adDefaultIcon);

                        LinearLayout imageGroupLayout = feedView.findViewById(AppResources.id.layout_image_group);
                        adTitle.setText(feedAd.getTitle());
                        adContent.setText(feedAd.getDescription());
                        logoView.setImageBitmap(feedAd.getAdLogo());

                        // Images load only when the list has at least three entries; with fewer,
                        // none of the three views is filled.
                        if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {
                            TTImage image1 = feedAd.getImageList().get(0);
                            TTImage image2 = feedAd.getImageList().get(1);
                            TTImage image3 = feedAd.getImageList().get(2);
                            if (image1 != null && image1.isValid()) {
                                ImageLoaderUtil.loadImage(getActivity(), image1.getImageUrl(), view1);
                            }
                            if (image2 != null && image2.isValid()) {
                                ImageLoaderUtil.loadImage(getActivity(), image2.getImageUrl(), view2);
                            }
                            if (image3 != null && image3.isValid()) {
                                ImageLoaderUtil.loadImage(getActivity(), image3.getImageUrl(), view3);
                            }
                        }
                        // The height is set on the whole image row, not on each image.
                        adjustViewHeight(imageGroupLayout);
                        registerAdView(FeedAdProvider.this, feedView, feedAd, listener);
                    } else if (imageMode == IMAGE_MODE_LARGE_VIDEO) {
                        feedView = LayoutInflater.from(getActivity()).inflate(AppResources.layout.qfq_listitem_ad_large_video, null);
                        TextView adTitle = feedView.findViewById(AppResources.id.tv_listitem_ad_title);
                        TextView adContent = feedView.findViewById(AppResources.id.tv_listitem_ad_desc);
                        ImageView logoView = feedView.findViewById(AppResources.id.adDefaultIcon);

                        //视频播放容器
                        FrameLayout videoContainer = feedView.findViewById(AppResources.id.iv_listitem_video);
                        // Sizing the video container gives it the same width-to-height ratio as
                        // the picture layouts.
                        adjustViewHeight(videoContainer);

                        container.addView(feedView);

                        adTitle.setText(feedAd.getTitle());
                        adContent.setText(feedAd.getDescription());
                        logoView.setImageBitmap(feedAd.getAdLogo());

                        // Video callbacks only report events; a video error is reported but does
                        // not call the caller's onError.
                        feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                            @Override
                            public void onVideoAdStartPlay(TTFeedAd ad) {
                                reportEvent("QFQFeedAd", "onVideoAdStartPlay", "");
                            }

                            @Override
                            public void onVideoAdPaused(TTFeedAd ad) {
                                reportEvent("QFQFeedAd", "onVideoAdPaused", "");
                            }

                            @Override
                            public void onVideoAdContinuePlay(TTFeedAd ad) {
                                reportEvent("QFQFeedAd", "onVideoAdContinuePlay", "");
                            }

                            @Override
                            public void onProgressUpdate(long current, long duration) {

                            }

                            @Override
                            public void onVideoAdComplete(TTFeedAd ad) {
                                reportEvent("QFQFeedAd", "onVideoAdComplete", "");
                            }

                            @Override
                            public void onVideoError(int errorCode, int extraCode) {
                                reportEvent("QFQFeedAd", "onError", "填充成功，展示失败");
                            }

                            @Override
                            public void onVideoLoad(TTFeedAd ad) {
                                reportEvent("QFQFeedAd", "onVideoLoad", "");
                            }
                        });

                        if (feedView != null) {
                            View adView = feedAd.getAdView();
                            // The SDK's video view is attached only if it has no parent, because
                            // adding a view that already has one throws IllegalStateException; old
                            // children are cleared first.
                            if (adView != null && adView.getParent() == null) {
                                videoContainer.removeAllViews();
                                videoContainer.addView(adView);
                            }
                        }
                        registerAdView(FeedAdProvider.this, feedView, feedAd, listener);
                    }
                } else {
                    reportEvent("QFQFeedAd", "onError", "解析错误");
                    listener.onError(2000, "解析错误");
                }
            }
        });
    }

    private void loadExpressAds(ViewGroup container, BannerAdListener listener) {
        // Everything after the request, including rendering and showing, happens in
        // NativeExpressLoadListener and the listeners it creates.
        adNative.loadNativeExpressAd(buildAdSlot(adRequest, getSource().getAdId()), new NativeExpressLoadListener(this, listener, container));
    }

    /**
     * Sets the width to the requested ad width in pixels and the height to width / 1.78,
     * truncated. For example, a width of 1080 gives 1080 / 1.78 = 606.7, so the height is 606. The
     * view must already have layout params.
     */
    private void adjustViewHeight(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = adRequest.getAdWidth();
        int realHeight = (int) (params.width / 1.78);
        params.height = realHeight;
        view.setLayoutParams(params);
    }

    /**
     * The single root view serves as both the click view list and the creative view list, and the
     * cast requires that root to be a ViewGroup.
     */
    private void registerAdInteraction(View view, TTNativeAd ad, BannerAdListener listener) {
        List<View> views = new ArrayList<>();
        views.add(view);
        ad.registerViewForInteraction((ViewGroup) view, views, views, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // A click with a null ad is neither reported nor passed to the caller.
                if (ad != null) {
                    reportEvent("QFQFeedAd", "onAdClicked", "");
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                reportEvent("QFQFeedAd", "onAdCreativeClick", "");

            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // A show reports the event, notifies the caller and then reports code 0 for the
                // source's channel, the same sequence as the express path.
                reportEvent("QFQFeedAd", "onAdShow", "");
                listener.onAdShow();
                reportErrorCode(getSource().getChannel(), 0);
            }
        });

        // Only an ad with interaction type 4 gets the activity, matching the download listener
        // check in NativeExpressLoadListener.
        if (ad.getInteractionType() == 4) {
            ad.setActivityForDownloadApp(getActivity());
        }
    }

    private AdSlot buildAdSlot(AdRequestParams adRequestParams, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        // Each request asks for one ad with an accepted image size of 640 by 320, and deep links
        // are enabled for both render types.
        builder.setCodeId(adId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320);
        builder.setSupportDeepLink(true);
        // Express ads also get a view width, the pixel width passed through ScreenUtil.px2dp, and
        // a height of 0.
        if (getSource().getRenderType() == 1) {
            builder.setExpressViewAcceptedSize(ScreenUtil.px2dp(getActivity(), adRequestParams.getAdWidth()), 0.0F);
        }
        return builder.build();
    }

    @Override
    public void destroy() {
        if (expressAd != null) {
            expressAd.destroy();
        }
    }
}
