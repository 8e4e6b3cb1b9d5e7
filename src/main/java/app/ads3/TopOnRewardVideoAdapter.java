/*
 * Adapts an AnyThink (TopOn) rewarded video to the app's RewardAd contract. Callers go through
 * addListener or loadAd, which start a load timeout and register with loader2, passing this
 * adapter as the AdLoader whose loadAd(callback) and showAd(ad, listener) it implements.
 * loadAd(callback) builds a fresh ATRewardVideoAd whose listener only reports load success or
 * failure. showAd replaces that listener with one from createRewardListener, which reports show,
 * click, close and play failure and forwards them to the caller's listener. The optional tip
 * overlay, reportBuilder and the inherited loading indicator are shared by both stages.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import ad.bean.ActionReportBuilder;
import ad.bean.AdConfig;
import ad.bean.AdInfo;
import ad.bean.AdRequestParams;
import ad.bean.AppConfig;

import app.ads2.ActivityOverlayManager;
import app.ads2.AdCacheStore;
import app.ads2.StringUtils2;
import app.ads2.LogUtils;
import app.adinit.AdManager;
import app.adreport.AdEventTracker;

import ad.sdk.AdInfoCallback;
import ad.sdk.RewardAd;

import java.util.HashMap;

/**
 * Rewarded video ad backed by the TopOn (AnyThink) SDK.
 */
public class TopOnRewardVideoAdapter extends AdTracker implements RewardAd, AdInfoCallback, AdCacheTrigger.AdLoader<ATRewardVideoAd, RewardAd.RewardVideoListener> {
    /**
     * Log tag returned by getTag and used by the listener traces.
     */
    private static final String TAG = "\u1188";
    /**
     * Null until showAd finds the tip flag set to "1". Play start shows it, play failure resets it
     * and close hides it.
     */
    private ActivityOverlayManager tipDialog;
    /**
     * Cache trigger for this adapter, built from the channel, ad type 4 and the ad id.
     */
    private AdCacheTrigger loader2;

    public TopOnRewardVideoAdapter(AdRequestParams requestParams,
                                   AdInfo source,
                                   String sessionId,
                                   Activity activity) {
        super(requestParams, source, sessionId, activity, true);
        // Type code 4 is also the one given to loader2 and to AdCacheStore.incrementVideoCount.
        this.reportBuilder = ActionReportBuilder.create(requestParams, 4, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        // A null ad id becomes an empty string, so the trigger never receives null.
        String safeAdId = adId == null ? "" : adId;
        this.loader2 = new AdCacheTrigger<ATRewardVideoAd, RewardVideoListener>(channel, 4, safeAdId);
    }

    /**
     * Static accessors let the anonymous listeners reach the overlay, tag and loading indicator.
     */
    public static ActivityOverlayManager getTipDialog(TopOnRewardVideoAdapter adapter) {
        return adapter.tipDialog;
    }

    public static String getTag() {
        return TAG;
    }

    public static void handleClose(TopOnRewardVideoAdapter adapter) {
        adapter.dismissLoading();
    }

    /**
     * Builds the listener attached at show time. The caller's listener may be null, and each
     * forwarding callback checks for that before calling it.
     */
    private ATRewardVideoExListener createRewardListener(RewardAd.RewardVideoListener listener){
        return new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
                LogUtils.trace("QfqAdInfo", "reward:" + adInfo.toString());
                String shotPlatformId = adInfo.getShowId();
                String showecpm = String.valueOf(adInfo.getEcpm());
                String code = StringUtils2.getPlatformCode(adInfo.getNetworkFirmId());
                // Writes the serving network's platform, placement and eCPM into reportBuilder
                // before the show is reported.
                reportAdInfo(TopOnRewardVideoAdapter.this, adInfo);
                // The event id comes from the network's platform code plus the show id. The same
                // id goes to AdEventTracker with the eCPM and to report2.
                String eventId = resolveId(code, shotPlatformId);
                AdEventTracker.getInstance().reportShow(eventId, 0, showecpm, code);
                report2("QFQRewardVideoAd", "onAdShow", "", eventId);

                // Counts one played rewarded video under type 4.
                AdCacheStore.incrementVideoCount(4);
                if (listener != null) {
                    listener.onAdPlayed(String.valueOf(adInfo.getEcpm()));
                    LogUtils.trace(getTag(), "onRewardedVideoAdPlayStart listener is not null");
                }else {
                    LogUtils.trace(getTag(), "onRewardedVideoAdPlayStart listener is null");
                }
                // The loading indicator is closed once playback starts, and the tip overlay is
                // shown after it.
                handleClose(TopOnRewardVideoAdapter.this);
                if (tipDialog != null) {
                    tipDialog.show();
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                LogUtils.trace(getTag(), "onRewardedVideoAdPlayEnd");
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                // For example, code 4001 with info "timeout" gives "errCode:4001,errMsg:timeout".
                String errMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                notifyError(12400, errMsg,listener);
                if (tipDialog != null) {
                    tipDialog.reset();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
                // Click handling first enriches the report builder, then reports and forwards the
                // click. It then sends the click to AdEventTracker with an event id derived the
                // same way as on show.
                reportAdInfo(TopOnRewardVideoAdapter.this, adInfo);
                reportEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");

                if (listener != null) {
                    listener.onAdVideoBarClick();
                    LogUtils.trace(getTag(), "onRewardedVideoAdPlayClicked listener is not null");
                }else {
                    LogUtils.trace(getTag(), "onRewardedVideoAdPlayClicked listener is null");
                }
                String shotPlatformId = adInfo.getShowId();
                String code = StringUtils2.getPlatformCode(adInfo.getNetworkFirmId());
                String eventId = resolveId(code, shotPlatformId);
                AdEventTracker.getInstance().reportClick(eventId, 0, code);
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
                handleClose(TopOnRewardVideoAdapter.this);
                reportEvent("QFQRewardVideoAd", "onAdClose", "");
                if (listener != null) {
                    // On close the listener is called through onAdLoaded with the network
                    // placement id.
                    listener.onAdLoaded(adInfo.getNetworkPlacementId());
                    LogUtils.trace(getTag(), "onRewardedVideoAdClosed listener is not null");
                }else {
                    LogUtils.trace(getTag(), "onRewardedVideoAdClosed listener is null");
                }
                if (tipDialog != null) {
                    tipDialog.hide();
                }
            }

            // Repeat-play, reward, load, download-confirm and deeplink callbacks do nothing in the
            // show-time listener. Load results arrive through the listener set in loadAd.
            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdLoaded() {

            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean b) {

            }
        };
    }

    /**
     * Fills the report builder with the serving network's platform, placement and eCPM.
     */
    private void reportEcpm(ATAdInfo atAdInfo) {
        // Null info leaves the builder untouched.
        if (atAdInfo == null) {
            return;
        }
        // Rewrites only a builder whose platform is "top_un". An empty platform code keeps
        // "top_un" as the platform, but placement, eCPM and the "top_un" ext value are still set.
        if (reportBuilder != null && "top_un".equals(reportBuilder.getPlatform())) {
            String platform = StringUtils2.getPlatformCode(atAdInfo.getNetworkFirmId());
            if (!StringUtils2.isEmpty(platform)) {
                reportBuilder.platform(platform);
            }
            // The eCPM is stored as the String.valueOf form of the SDK value.
            String ecpm = String.valueOf(atAdInfo.getEcpm());
            reportBuilder.codeId(atAdInfo.getNetworkPlacementId())
                    .ecpm(ecpm)
                    .extValue("top_un");
        }
    }

    public static void reportAdInfo(TopOnRewardVideoAdapter adapter, ATAdInfo atAdInfo) {
        adapter.reportEcpm(atAdInfo);
    }

    private void dismissLoading() {
        // Closes the inherited loading indicator. If none exists, nothing happens.
        if (loader != null) {
            loader.close();
        }
    }

    /**
     * Each call creates a new ATRewardVideoAd for the source ad id. On success the callback
     * receives that ad object keyed by the ad id, and it is later handed to showAd.
     */
    @Override
    public void loadAd(AdCacheTrigger.AdLoadCallback callback) {
        final ATRewardVideoAd rewardVideo = new ATRewardVideoAd(getActivity(), getSource().getAdId());
        rewardVideo.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdLoaded() {
                if (callback != null) {
                    callback.onLoadSuccess(getSource().getAdId(), rewardVideo);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // The loading indicator is closed before the failure is passed to the callback,
                // always with code 12400.
                handleClose(TopOnRewardVideoAdapter.this);
                if (callback != null) {
                    String errorMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    callback.onLoadError(12400, errorMsg);
                    LogUtils.trace("QfqAdInfo", "onRewardedVideoAdFailed:" + errorMsg);
                    LogUtils.trace(getTag(), "onRewardedVideoAdFailed callback is not null");
                }else {
                    LogUtils.trace(getTag(), "onRewardedVideoAdFailed callback is null");
                }
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean b) {

            }
        });
        // Passes the OAID as "user_id" in the local extras, using a double-brace anonymous
        // HashMap.
        rewardVideo.setLocalExtra(new HashMap<String, Object>() {{
            put("user_id", AdManager.getInstance().getOaid());
        }});

        // load runs last so the listener and extras above apply to this request.
        rewardVideo.load();
    }



    @Override
    public void setLoadCallback(@NonNull AdRequestParams.AdListenerApi callback) {
       // Registers the load callback with loader2, with this adapter as the loader.
       loader2.addAdListener(this,callback);
    }

    @Override
    public void addListener(@NonNull RewardAd.RewardVideoListener rewardListener) {
        // Same as a non-forced loadAd.
        loadAd(rewardListener,false);
    }

    @Override
    public void loadAd(@NonNull RewardVideoListener listener,boolean force) {
        // The timeout starts before registration, so it also covers a load triggered by loader2. A
        // non-forced call stops loader2 first, while a forced call skips that.
        scheduleLoadTimeout();
        if (!force){
            loader2.stop();
        }
        loader2.addListener(this,listener);
    }

    @Override
    public void showAd(ATRewardVideoAd ad,RewardAd.RewardVideoListener listener) {
        // The overlay is created only when the config model and template exist and the tip flag
        // equals "1". Each such show creates and attaches a new overlay.
        AdConfig.AdConfigModel configModel = AdManager.getInstance().getConfigModel();
        if (configModel != null) {
            AppConfig template = configModel.getTemplate();
            if (template != null) {
                if ("1".equals(template.getShowRewardVideoTips())) {
                    tipDialog = new ActivityOverlayManager();
                    tipDialog.attach(getActivity());
                }
            }
        }
        // A null ad or one the SDK does not report as ready goes to notifyError with a fixed
        // message instead of showing.
        if (ad != null && ad.checkAdStatus().isReady()) {
            dismissLoading();
            // Swapping in the show-time listener before show sends play events to
            // createRewardListener rather than the load-only listener.
            ad.setAdListener(createRewardListener(listener));
            ad.show(getActivity());
        } else {
            notifyError(12400, "TopOnRewardAd is not isReady",listener);
        }
    }

    @Override
    public void notifyError(int errorCode, String errorMsg, RewardAd.RewardVideoListener listener) {
        // Reports the error and closes the loading indicator. The listener then gets 12400 with
        // the message, the source channel and the session id.
        reportEvent("QFQRewardVideoAd", "onError", errorMsg);
        dismissLoading();
        if (listener != null) {
            listener.onAdFailed(12400, errorMsg,getSource().getChannel(),getSessionId());
        }
    }
}
