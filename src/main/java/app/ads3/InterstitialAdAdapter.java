/*
 * Loads and shows an AnyThink interstitial ad in two phases driven by an AdCacheTrigger. loadAd
 * creates and loads an ATInterstitial with a listener that only reports load success or failure to
 * the trigger's callback. showAd then swaps in a listener that sends clicks, shows, closes and
 * video errors to the event trackers and the caller's VideoEventListener. The loader4 trigger is
 * shared state: setLoadCallback and setListenerEnabled register this adapter with it, and
 * setListenerEnabled stops it first unless the legacy flag is set. Load failures use code 12300
 * and show-time failures 12500.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.bean.ActionReportBuilder;
import ad.bean.AdInfo;
import ad.bean.AdRequestParams;

import ad.sdk.AdInfoCallback;
import ad.sdk.VideoAdListener;


import app.adreport.AdEventTracker;

import app.ads2.AdCacheStore;
import app.ads2.StringUtils2;
import app.ads2.LogUtils;

/**
 * AnyThink 插屏广告
 */
public class      InterstitialAdAdapter extends AdTracker implements VideoAdListener, AdInfoCallback, AdCacheTrigger.AdLoader<ATInterstitial, VideoAdListener.VideoEventListener> {

    /**
     * Replaced on each loadAd call. The load listener reads this field rather than a local, so a
     * second loadAd before the first load finishes makes that check look at the newer instance.
     */
    public ATInterstitial interstitialAd;
    private AdCacheTrigger loader4;

    public InterstitialAdAdapter(AdRequestParams adRequestParams, AdInfo adInfo, String str, Activity activity) {
        super(adRequestParams, adInfo, str, activity, true);
        this.reportBuilder = ActionReportBuilder.create(adRequestParams, 5, getSource());
        // The trigger is keyed by the source channel, ad type 5 (the same type given to the report
        // builder) and the ad id, where a null id becomes an empty string.
        this.loader4 = new AdCacheTrigger<>(getSource().getChannel(), 5, getSource().getAdId() == null ? "" : getSource().getAdId());

    }

    /**
     * Fills in network details only while the builder's platform is the aggregator marker
     * "top_un". The firm id is mapped to a platform code, which replaces the platform only when
     * non-empty. The network placement id, the eCPM as a string and the "top_un" tag are then
     * recorded. Null info leaves the builder untouched.
     */
    private void applyAdInfo(ATAdInfo info) {
        if (null == info) return;
        if (reportBuilder != null && "top_un".equals(reportBuilder.getPlatform())) {
            String platform = StringUtils2.getPlatformCode(info.getNetworkFirmId());
            if (!StringUtils2.isEmpty(platform)) reportBuilder.platform(platform);
            reportBuilder
                    .codeId(info.getNetworkPlacementId())
                    .ecpm(String.valueOf(info.getEcpm()))
                    .extValue("top_un");
        }
    }

    /**
     * Installed only at show time, so every show-phase report comes from here and the load-phase
     * listener stays silent.
     */
    private ATInterstitialExListener createInteractionListener(final VideoAdListener.VideoEventListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo info) {
                // Runs before reportEvent, so the builder already holds the network's platform and
                // placement when the click is recorded.
                applyAdInfo(info);
                reportEvent("QFQFullScreenVideoAd", "onAdClicked", "");
                if (listener != null) listener.onAdVideoBarClick();
                //上报
                String platformCode = info.getShowId();
                String platform = StringUtils2.getPlatformCode(info.getNetworkFirmId());
                // The click id is resolved from the mapped platform code and the impression's show
                // id, the same inputs onInterstitialAdShow uses, so the click and show reports for
                // one impression share them.
                String requestId = resolveId(platform, platformCode);
                AdEventTracker.getInstance().reportClick(requestId, 1, platform);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                // A close reaches the caller through onMessage carrying the ad id; there is no
                // separate close callback.
                if (listener != null) listener.onMessage(getSource().getAdId());
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.trace("InteractionAd_TAG", "onInterstitialAdLoaded");
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo info) {
                LogUtils.trace("QfqAdInfo", "fullscreen:" + info.toString());
                LogUtils.trace("QfqAdInfo", "fullscreen adcode:" + adRequest.getAdCode() + " code:" + getSource().getAdId());

                String platformCode = info.getShowId();
                String ecpm = String.valueOf(info.getEcpm());
                String platform = StringUtils2.getPlatformCode(info.getNetworkFirmId());
                // Applied before report2, so the show report carries the network details instead
                // of the aggregator defaults.
                applyAdInfo(info);
                String requestId = resolveId(platform, platformCode);
                AdEventTracker.getInstance().reportShow(requestId, 1, ecpm, platform);
                report2("QFQFullScreenVideoAd", "onAdShow", "", requestId);

                // Counts the impression under type 5, matching the type code used for the report
                // builder and the cache trigger.
                AdCacheStore.incrementVideoCount(5);

                // The caller receives the eCPM as a string through onWarning.
                if (listener != null) listener.onWarning(String.valueOf(info.getEcpm()));
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                String msg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                LogUtils.trace("QfqAdInfo", "msg:" + msg);
                // Playback errors are handled like show failures, which also closes the inherited
                // loader.
                notifyError(12500, msg, listener);
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }
        };

    }

    /**
     * Closes the inherited loader if one is set. It is called at the start of showAd, on a load
     * failure and in notifyError.
     */
    private void releaseLoadedAd() {
        if (loader != null) loader.close();
    }

    @Override
    public void loadAd(final AdCacheTrigger.AdLoadCallback<ATInterstitial> callback) {
        // A new ATInterstitial is created per call, and its listener is attached before load()
        // starts.
        interstitialAd = new ATInterstitial(getActivity(), getSource().getAdId());
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // The loader is closed first, then the SDK error is passed on as code 12300 with
                // an "errCode:…,errMsg:…" message.
                releaseLoadedAd();
                if (callback != null) {
                    String msg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    callback.onLoadError(12300, msg);
                }
            }

            @Override
            public void onInterstitialAdLoaded() {
                // The loaded event alone is not enough. If the ad does not also report isAdReady,
                // the load is reported as failed with 12300.
                if (interstitialAd != null && interstitialAd.isAdReady()) {
                    if (callback != null)
                        callback.onLoadSuccess(getSource().getAdId(), interstitialAd);
                } else {
                    if (callback != null) {
                        callback.onLoadError(12300, "QFQInteractionAd Not Ready Error");
                    }
                }
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }
        });
        interstitialAd.load();
    }

    @Override
    public void showAd(final ATInterstitial ad, final VideoAdListener.VideoEventListener listener) {
        // Runs before the readiness check, so the loader is closed whether or not the ad can be
        // shown.
        releaseLoadedAd();
        if (ad != null && ad.isAdReady()) {
            // Replacing the load-phase listener routes this ad's later events to the show-time
            // handlers. An ad that is not ready gets error 12500 instead.
            ad.setAdListener(createInteractionListener(listener));
            ad.show(getActivity());
        } else {
            notifyError(12500, "ATInterstitial is not isReady", listener);
        }
    }

    @Override
    public void setLoadCallback(@NonNull AdRequestParams.AdListenerApi configCallback) {
        loader4.addAdListener(this, configCallback);
    }

    @Override
    public void setListener(VideoAdListener.VideoEventListener listener) {
        // Takes the non-legacy path, which stops the trigger before registering the listener.
        setListenerEnabled(listener, false);
    }

    @Override
    public void notifyError(int code, String msg, VideoAdListener.VideoEventListener listener) {
        // Records the error, closes the loader, then notifies the listener with code 12500.
        reportEvent("QFQFullScreenVideoAd", "onError", msg);
        releaseLoadedAd();
        if (listener != null) listener.onError(12500, msg);
    }

    @Override
    public void setListenerEnabled(VideoAdListener.VideoEventListener listener, boolean isLegacy) {
        // The load timeout is scheduled before the trigger is stopped or given the listener.
        scheduleLoadTimeout();
        if (!isLegacy) loader4.stop();
        loader4.addListener(this, listener);
    }
}
