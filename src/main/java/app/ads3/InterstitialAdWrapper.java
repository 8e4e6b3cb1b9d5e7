/*
 * Wraps an anythink interstitial so that loading and showing both go through an AdCacheTrigger
 * keyed by the source's channel and ad id. The public showAd and setLoadCallback only register
 * this wrapper with the trigger. loadAd and the typed showAd are the AdLoader methods of the
 * object the wrapper registers. loadAd builds a fresh ATInterstitial whose listener only reports
 * load success or failure. The typed showAd swaps in a second listener that sends shows, clicks,
 * closes and video errors to AdEventTracker, the report builder and the caller's ShowListener, and
 * both listeners share reportBuilder, which applyAdInfo rewrites per event.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.bean.ActionReportBuilder;
import ad.bean.AdInfo;
import ad.bean.AdRequestParams;
import app.adreport.AdEventTracker;
import ad.sdk.AdInfoCallback;
import ad.sdk.AdShower;
import app.ads2.LogUtils;
import app.ads2.StringUtils2;

/**
 * 插屏广告
 */
public class InterstitialAdWrapper extends AdTracker implements AdShower, AdInfoCallback, AdCacheTrigger.AdLoader<ATInterstitial, AdShower.ShowListener> {

    /**
     * Keyed on channel, the value 3 and the ad id, with a null ad id turned into an empty string
     * so the third argument is never null.
     */
    private AdCacheTrigger adLoader;
    /**
     * Replaced by every loadAd call, so it holds the most recently created instance, which the
     * load listener reads when it checks readiness.
     */
    public ATInterstitial interstitialAd;

    public InterstitialAdWrapper(AdRequestParams adParams, AdInfo adInfo, Activity activity) {
        super(adParams, adInfo, activity, false);
        reportBuilder = ActionReportBuilder.create(adParams, 3, getSource());
        adLoader = new AdCacheTrigger<>(getSource().getChannel(), 3, getSource().getAdId() == null ? "" : getSource().getAdId());
    }

    //region mTop
    private void applyAdInfo(ATAdInfo atAdInfo) {
        if (atAdInfo == null)
            return;
        // Only a builder whose platform is still top_un is rewritten: the platform becomes the
        // code mapped from the network firm id unless that code is empty, and code id and ecpm are
        // taken from the network that served the ad, with extValue keeping top_un. Once a
        // non-empty code has replaced the platform, later calls skip this block.
        if (reportBuilder != null && "top_un".equals(reportBuilder.getPlatform())) {
            String topName = StringUtils2.getPlatformCode(atAdInfo.getNetworkFirmId());
            if (!StringUtils2.isEmpty(topName)) reportBuilder.platform(topName);
            reportBuilder.codeId(atAdInfo.getNetworkPlacementId())
                    .ecpm(String.valueOf(atAdInfo.getEcpm()))
                    .extValue("top_un");
        }
    }

    /**
     * Builds the show-time listener; its load callbacks stay empty because the ad is already
     * loaded when the typed showAd attaches it.
     */
    private ATInterstitialExListener createListener(AdShower.ShowListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                applyAdInfo(atAdInfo);
                reportEvent("QFQInteractionAd", "onAdClicked", "");
                if (listener != null) {
                    listener.onAdClicked();
                }

                // The show id goes through resolveId with the platform code before the click is
                // reported, the same step the show report uses, so both reports apply the same
                // mapping.
                String showId = atAdInfo.getShowId();
                String platformCode = StringUtils2.getPlatformCode(atAdInfo.getNetworkFirmId());
                showId = resolveId(platformCode, showId);
                AdEventTracker.getInstance().reportClick(showId, 2, platformCode);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                String showId = atAdInfo.getShowId();
                String showEcpm = String.valueOf(atAdInfo.getEcpm());
                String platformCode = StringUtils2.getPlatformCode(atAdInfo.getNetworkFirmId());
                // applyAdInfo runs before the reports so the builder is already updated when
                // report2 is called.
                applyAdInfo(atAdInfo);
                showId = resolveId(platformCode, showId);
                AdEventTracker.getInstance().reportShow(showId, 2, showEcpm, platformCode);
                report2("QFQInteractionAd", "onAdShow", "", showId);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                // Closing is only forwarded as onDismiss; nothing is reported for it.
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // For example, code 1 with full info "net" gives "errCode:1,errMsg:net", which
                // notifyError reports and passes on.
                String errMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                notifyError(12300, errMsg, listener);
            }
        };
    }


    @Override
    public void loadAd(AdCacheTrigger.AdLoadCallback<ATInterstitial> callback) {
        // A new instance is made for each load, and its listener is set before load() so no load
        // callback can arrive without one.
        interstitialAd = new ATInterstitial(getActivity(), getSource().getAdId());
        interstitialAd.setAdListener(new ATInterstitialExListener() {

            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.trace("InteractionAd_TAG", "onInterstitialAdLoaded");
                // A loaded callback alone is not enough: if the ad is not ready, the load is
                // reported to the callback as a 12300 error.
                if (interstitialAd != null && interstitialAd.isAdReady()) {
                    if (callback != null) {
                        callback.onLoadSuccess(getSource().getAdId(), interstitialAd);
                    }
                } else {
                    if (callback != null) {
                        callback.onLoadError(12300, "QFQInteractionAd Not Ready Error");
                    }
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                if (callback != null) {
                    String errMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    callback.onLoadError(12300, errMsg);
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

        });
        interstitialAd.load();
    }

    @Override
    public void setLoadCallback(@NonNull AdRequestParams.AdListenerApi callback) {
        // Load listeners are handed to the trigger together with this wrapper as the loader,
        // instead of starting a load here.
        adLoader.addAdListener(this, callback);
    }

    @Override
    public void showAd(ViewGroup container, @NonNull AdShower.ShowListener listener) {
        // The container is not used; showing is delegated to the trigger, which receives this
        // wrapper as its AdLoader.
        adLoader.addListener(this, listener);
    }

    @Override
    public void showAd(ATInterstitial atInterstitial, AdShower.ShowListener listener) {
        // Readiness is checked again at show time because the ad passed in was loaded earlier.
        // Setting the show listener replaces the load listener set in loadAd.
        if (atInterstitial != null && atInterstitial.isAdReady()) {
            atInterstitial.setAdListener(createListener(listener));
            atInterstitial.show(getActivity());
        } else {
            notifyError(12300, "ATInterstitial is not isReady", listener);
        }
    }

    @Override
    public void notifyError(int errorCode, String errMsg, AdShower.ShowListener listener) {
        // The error is reported before the listener is told, and a null listener only skips the
        // callback.
        reportEvent("QFQInteractionAd", "onError", errMsg);
        if (listener != null) {
            listener.onError(12300, errMsg);
        }
    }
    //endregion

    @Override
    public void destroy2() {

    }

}
