/*
 * Wraps an anythink native ad shown as a fixed-size banner inside a caller's container, with
 * loading and showing routed through an AdCacheTrigger keyed by channel and ad id. showBanner
 * stores the container and registers the wrapper with the trigger. loadAd requests an ad sized
 * from the screen width. The typed showAd attaches one reused ATNativeAdView to the container,
 * hooks the impression, click and dislike listeners, then renders and prepares the ad. The
 * container field is shared state: showBanner must set it before the typed showAd runs, and the
 * dislike button and destroy use it to remove the ad's views.
 */
package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;

import ad.bean.ActionReportBuilder;
import ad.bean.AdInfo;
import ad.bean.AdRequestParams;
import app.adreport.AdEventTracker;
import ad.sdk.AdInfoCallback;
import ad.sdk.BannerAdShower;
import app.ads2.StringUtils2;
import app.ui.ScreenUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Feed原生广告
 */
public class NativeAdWrapper2 extends AdTracker implements BannerAdShower, AdInfoCallback, AdCacheTrigger.AdLoader<NativeAd, BannerAdShower.BannerAdListener> {

    /**
     * Set only by showBanner; showAd adds the ad view to it, the dislike callback empties it and
     * destroy detaches the view from it.
     */
    private ViewGroup container;
    /**
     * The ad currently shown; destroy releases it and resets it to null.
     */
    public NativeAd nativeAd;
    private AdCacheTrigger adLoader;
    /**
     * Assigned from the constructor call before makeAdRequest, so the network listener can read it
     * to fetch the loaded ad.
     */
    public ATNative nativeLoader = null;
    /**
     * Created once in the constructor and reused for every ad shown, including after destroy.
     */
    private ATNativeAdView adView;

    public NativeAdWrapper2(AdRequestParams adParams, AdInfo adInfo, Activity activity) {
        super(adParams, adInfo, activity, false);
        nativeAd = null;
        reportBuilder = ActionReportBuilder.create(adParams, 0, getSource());
        adView = new ATNativeAdView(getActivity());
        adLoader = new AdCacheTrigger<>(getSource().getChannel(), 0, getSource().getAdId() == null ? "" : getSource().getAdId());
    }

    //region mTop
    private void applyAdInfo(ATAdInfo atAdInfo) {
        if (atAdInfo == null)
            return;
        // Rewrites the builder only while its platform is still top_un, taking the platform code,
        // placement id and ecpm from the serving network; once a non-empty code has replaced the
        // platform, later events leave the builder unchanged.
        if (reportBuilder != null && "top_un".equals(reportBuilder.getPlatform())) {
            String topName = StringUtils2.getPlatformCode(atAdInfo.getNetworkFirmId());
            if (!StringUtils2.isEmpty(topName)) reportBuilder.platform(topName);
            reportBuilder.codeId(atAdInfo.getNetworkPlacementId())
                    .ecpm(String.valueOf(atAdInfo.getEcpm()))
                    .extValue("top_un");
        }
    }

    /**
     * Called on every show, so each newly shown NativeAd reports impressions and clicks to the
     * listener that came with it.
     */
    private void setAdListeners(NativeAd nativeAd, BannerAdShower.BannerAdListener listener) {
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                String showId = atAdInfo.getShowId();
                String showEcpm = String.valueOf(atAdInfo.getEcpm());
                String platformCode = StringUtils2.getPlatformCode(atAdInfo.getNetworkFirmId());
                applyAdInfo(atAdInfo);
                // The same resolveId mapping is applied before both the show report and the click
                // report.
                showId = resolveId(platformCode, showId);
                AdEventTracker.getInstance().reportShow(showId, 5, showEcpm, platformCode);
                reportEvent("QFQFeedAd", "onAdShow", "");
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                applyAdInfo(atAdInfo);
                reportEvent("QFQFeedAd", "onAdClicked", "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                String showId = atAdInfo.getShowId();
                String platformCode = StringUtils2.getPlatformCode(atAdInfo.getNetworkFirmId());
                showId = resolveId(platformCode, showId);
                AdEventTracker.getInstance().reportClick(showId, 5, platformCode);
            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {

            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {

            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {

            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean b) {

            }

        });

        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                // The close button empties the whole container, not just the ad view, and sends no
                // callback to the listener.
                if (container != null) {
                    container.removeAllViews();
                }
            }

        });

    }


    @Override
    public void loadAd(AdCacheTrigger.AdLoadCallback<NativeAd> callback) {
        nativeLoader = new ATNative(getActivity(), getSource().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // A load callback without a loader or a ready ad is reported as a failure with the
                // same 12000 code used for network failures.
                NativeAd readyAd = nativeLoader != null ? nativeLoader.getNativeAd() : null;
                if (readyAd != null) {
                    if (callback != null) {
                        callback.onLoadSuccess(getSource().getAdId(), readyAd);
                    }
                } else {
                    if (callback != null) {
                        callback.onLoadError(12000, "没广告返回");
                    }
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                String errMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                if (callback != null) {
                    callback.onLoadError(12000, errMsg);
                }
            }
        });

        // banner width is the screen width minus 76dp, its height 80% of the width
        int bannerWidth = ScreenUtil.getScreenWidth(getActivity()) - ScreenUtil.dp2px(getActivity(), 76.0F);
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("key_width", bannerWidth);

        // On a 1080 px wide screen at density 3, 76dp is 228 px, so the width is 852 and the
        // height is (int) 681.6 = 681.
        localExtra.put("key_height", (int) (bannerWidth * 0.8));

        // Unlike the two keys above, this entry holds WRAP_CONTENT (-2) rather than a pixel size.
        localExtra.put("gdtad_height", ViewGroup.LayoutParams.WRAP_CONTENT);
        // The extras are set before makeAdRequest so that they apply to this request.
        nativeLoader.setLocalExtra(localExtra);
        nativeLoader.makeAdRequest();
    }

    @Override
    public void setLoadCallback(@NonNull AdRequestParams.AdListenerApi callback) {
        adLoader.addAdListener(this, callback);
    }

    @Override
    public void showAd(NativeAd nativeAd, BannerAdShower.BannerAdListener listener) {
        if (adView != null) {
            adView.removeAllViews();
            // The view is added only when it has no parent, because Android throws when a view
            // that already has a parent is added again. Later shows reuse the attached view at the
            // size set on the first show.
            if (adView.getParent() == null) {
                int bannerWidth = ScreenUtil.getScreenWidth(getActivity()) - ScreenUtil.dp2px(getActivity(), 76.0F);
                container.addView(adView, new ViewGroup.LayoutParams(bannerWidth, (int) (bannerWidth * 0.8)));
            }
        }
        this.nativeAd = nativeAd;
        setAdListeners(nativeAd, listener);
        try {
            nativeAd.renderAdContainer(adView, null);
        } catch (Exception e) {
            // render failures are ignored, the view is still prepared below
        }
        // The view is made visible before prepare binds the ad to it; prepare gets no prepare
        // info.
        adView.setVisibility(View.VISIBLE);
        nativeAd.prepare(adView, (ATNativePrepareInfo) null);
    }

    @Override
    public void notifyError(int errorCode, String errMsg, BannerAdShower.BannerAdListener listener) {
        reportEvent("QFQFeedAd", "onError", errMsg);
        if (listener != null) {
            listener.onError(errorCode, errMsg);
        }
    }

    //endregion

    @Override
    public void showBanner(ViewGroup container, @NonNull BannerAdListener listener, boolean autoRefresh) {
        this.container = container;
        // With autoRefresh false the trigger is stopped before the listener is added.
        if (!autoRefresh)
            adLoader.stop();
        adLoader.addListener(this, listener);
    }

    @Override
    public void loadSplash(ViewGroup container, @NonNull BannerAdShower.BannerAdListener listener) {
        // Splash requests reuse the banner path with auto refresh turned off.
        showBanner(container, listener, false);
    }

    @Override
    public void destroy() {
        // Stops the trigger first, then detaches the ad view and releases the ad. The view itself
        // is kept, so a later showBanner can attach it again.
        adLoader.stop();
        if (container != null && adView != null) {
            container.removeView(adView);
        }
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

}
