/*
 * Wraps a mediation SDK native feed (express) ad behind the app's banner interfaces. Callers enter
 * through setLoadCallback, showBanner or loadSplash, which wait for the SDK config to load if it
 * hasn't yet. They then register a listener with an AdCacheTrigger that is given this object as
 * its loader, so it calls back into loadAd to fetch one ad and showAd to render it. A successful
 * render puts the express view into the container saved by the latest showBanner call. Show and
 * click events are reported with platform details taken from the ad's eCPM info.
 */
package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import ad.bean.ActionReportBuilder;
import ad.bean.AdInfo;
import ad.bean.AdRequestParams;
import ad.sdk.AdInfoCallback;
import ad.sdk.BannerAdShower;
import app.ads2.StringUtils2;
import app.ui.ScreenUtil;
import app.adinit.AdManager;
import app.adreport.AdEventTracker;

import java.util.List;

public class NativeFeedAd extends AdTracker implements  BannerAdShower, AdInfoCallback, AdCacheTrigger.AdLoader<GMNativeAd, BannerAdShower.BannerAdListener> {

    /**
     * Built once in the constructor from the channel, 0 and the ad id, and shared by every load
     * and show request on this instance.
     */
    private AdCacheTrigger<GMNativeAd, BannerAdShower.BannerAdListener> feedLoader;
    /**
     * Overwritten on each showBanner call, before the config check, so renders and dislikes still
     * pending act on whichever container was passed last.
     */
    private ViewGroup feedContainer;

    public NativeFeedAd(AdRequestParams adRequest, AdInfo adSource, Activity activity) {
        super(adRequest, adSource, activity, false);
        // The inherited report builder starts from the request and source here; onAdShow later
        // adds platform, code id and eCPM to it.
        reportBuilder = ActionReportBuilder.create(adRequest, 0, getSource());
        // A null ad id is passed as an empty string instead.
        feedLoader = new AdCacheTrigger<>(getSource().getChannel(), 0, getSource().getAdId() == null ? "" : getSource().getAdId());
    }

    @Override
    public void loadAd(AdCacheTrigger.AdLoadCallback<GMNativeAd> requestLsn) {
        // A new SDK loader is created on every loadAd call, so no load state carries over between
        // requests.
        GMUnifiedNativeAd unifiedNativeAd = new GMUnifiedNativeAd(getActivity(), getSource().getAdId());
        // Width is converted from px to dp and height is 0. The download type is 0 only when the
        // config value is 0; any other value such as 2 maps to 1. Ad count 1 means only list
        // element 0 is ever used.
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setAdStyleType(1)//设置信息流类型
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setImageAdSize(ScreenUtil.px2dp(getActivity(), adRequest.getAdWidth()), 0)//高度填0
                .setDownloadType(AdManager.getInstance().getConfigModel().getAdPopConfirm()==0?0:1)//下载弹窗样式
                .setAdCount(1)
                .setBidNotify(true)
                .build();
        unifiedNativeAd.loadAd(adSlot, new GMNativeAdLoadCallback() {

            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> list) {
                // An empty or null list is reported with the same code 11000 as an SDK load
                // failure, so callers can tell the two apart only by message.
                if (list != null && list.size() > 0) {
                    if (requestLsn != null) {
                        requestLsn.onLoadSuccess(getSource().getAdId(), list.get(0));
                    }
                } else {
                    if (requestLsn != null) {
                        requestLsn.onLoadError(11000, "没广告返回");
                    }
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // Keeps the SDK's own code and message in the text while the callback code stays
                // 11000.
                String msg = String.format("onAdLoadedFail,%d,%s", adError.code, adError.message);
                if (requestLsn != null) {
                    requestLsn.onLoadError(11000, msg);
                }
            }
        });
    }

    @Override
    public void showAd(GMNativeAd ad, BannerAdListener listener2) {
        // The listener is bound before render() so the render result callbacks are not missed.
        bindAdListener(ad, listener2);
        ad.render();
    }

    @Override
    public void loadSplash(ViewGroup container, BannerAdListener listener) {
        // Passes isCache true, so a splash request never stops feedLoader before adding its
        // listener.
        showBanner(container, listener, true);
    }

    @Override
    public void notifyError(int code, String msg, BannerAdListener listener) {
        reportEvent("QFQFeedAd", "onError", msg);
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    private void bindAdListener(GMNativeAd ad, BannerAdListener listener) {
        ad.setNativeAdListener(new GMNativeExpressAdListener() {
            @Override
            public void onRenderSuccess(float v, float v1) {
                // 信息流渲染成功
                if (ad != null && ad.getExpressView() != null) {
                    // Clears the container first so it holds only this ad's view after each
                    // successful render.
                    getFeedContainer().removeAllViews();
                    getFeedContainer().addView(ad.getExpressView());
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int i) {
                String msg2 = String.format("onRenderFail,%d,%s", i, msg);
                // Render failures go through notifyError, which reports the event and forwards
                // code 11000 to the listener.
                notifyError(11000, msg2, listener);
            }

            @Override
            public void onAdShow() {
                String platformName = null;
                String platformId = null;
                String ecpm = null;
                // When no eCPM info is available, platform name, request id and eCPM stay null and
                // reportBuilder is left unchanged.
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                if (showEcpm != null) {
                    platformName = StringUtils2.normalizePlatform(showEcpm.getAdNetworkPlatformName(),showEcpm.getCustomAdNetworkPlatformName());
                    // Platform, code id and ext value are set only for a non-empty normalized
                    // name; the eCPM is set either way, even if the name is empty.
                    if (!StringUtils2.isEmpty(platformName)) {
                        reportBuilder.platform(platformName)
                                .codeId(showEcpm.getAdNetworkRitId())
                                .extValue("csj_un");
                    }
                    platformId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }
                // The inherited resolveId picks the id from the normalized platform name and
                // request id; click reporting resolves it the same way.
                String adId = resolveId(platformName, platformId);
                AdEventTracker.getInstance().reportShow(adId, 5, ecpm, platformName);
                report2("QFQFeedAd", "onAdShow", "", adId);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
                String platformName = null;
                String platformId = null;
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                if (showEcpm != null) {
                    platformName = StringUtils2.normalizePlatform(showEcpm.getAdNetworkPlatformName(),showEcpm.getCustomAdNetworkPlatformName());
                    platformId = showEcpm.getRequestId();
                }
                String adId = resolveId(platformName, platformId);
                AdEventTracker.getInstance().reportClick(adId, 5, platformName);
                reportEvent("QFQFeedAd", "onAdClicked", "");
                // The click is also forwarded to AdManager with the platform name, which may be
                // null when no eCPM info exists.
                AdManager.getInstance().onPlatformClick(platformName, 0);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        });
        // Dislike handling is attached only when the ad supports it and an activity is still
        // available; choosing a reason empties the container.
        if (ad.hasDislike()) {
            Activity activity = getActivity();
            if (activity != null) {
                ad.setDislikeCallback(activity, new GMDislikeCallback() {
                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onSelected(int i, @Nullable String s) {
                        if (getFeedContainer() != null) {
                            getFeedContainer().removeAllViews();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onRefuse() {

                    }
                });
            }
        }
    }

    @Override
    public void setLoadCallback(@NonNull AdRequestParams.AdListenerApi requestLsn) {
        // Until the SDK config loads, registration is deferred. The callback unregisters itself so
        // it runs once, and the early return prevents a second immediate registration.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    feedLoader.addAdListener(NativeFeedAd.this, requestLsn);
                }
            });
            return;
        }
        feedLoader.addAdListener(NativeFeedAd.this, requestLsn);
    }

    @Override
    public void showBanner(ViewGroup container, @NonNull BannerAdListener listener, boolean isCache) {
        feedContainer = container;
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    feedLoader.addListener(NativeFeedAd.this, listener);
                }
            });
            return;
        }
        // A non-cache request stops feedLoader before adding its listener. The deferred path above
        // adds its listener without this stop, even when isCache is false.
        if (!isCache) {
            feedLoader.stop();
        }
        feedLoader.addListener(NativeFeedAd.this, listener);
    }

    @Override
    public void destroy() {
    }

    /**
     * Returns the container stored by showBanner; it is null until showBanner has been called.
     */
    private ViewGroup getFeedContainer() {
        return feedContainer;
    }
}
