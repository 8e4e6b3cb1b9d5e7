/*
 * Loads and shows an interstitial full-screen ad through the GMMediationAdSdk mediation layer and
 * reports its events. Each instance owns an AdCacheTrigger, loader6, keyed by channel, ad type 7
 * and ad id. Callers enter through setLoadCallback or showBanner. When the SDK config is not yet
 * loaded, each registers a one-shot config callback and defers the work; after that they hand
 * themselves to loader6, whose AdLoader interface is implemented here by loadAd and showAd. loadAd
 * reports success only once the ad is cached and ready. showAd attaches a listener that reports
 * show and click data with ecpm and platform. All failures go through notifyError, which closes
 * the inherited loader and tells the BannerListener.
 */
package app.ads3;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import ad.bean.ActionReportBuilder;
import ad.bean.AdInfo;
import ad.bean.AdRequestParams;
import app.ads2.StringUtils2;
import app.adinit.AdManager;
import app.adreport.AdEventTracker;
import ad.sdk.AdInfoCallback;
import ad.sdk.BannerLoader;

public class MediationInterstitialAd extends AdTracker implements BannerLoader, AdInfoCallback, AdCacheTrigger.AdLoader<GMInterstitialFullAd, BannerLoader.BannerListener> {

    /**
     * One cache trigger per instance, created in the constructor; getLoader returns the same
     * object, which the deferred config callbacks use.
     */
    private AdCacheTrigger loader6;

    public MediationInterstitialAd(AdRequestParams adRequest, AdInfo source, String sessionId, Activity context) {
        super(adRequest, source, sessionId, context, true);
        // The report builder is created with type 7 here, before any load, so every later report
        // can use it.
        reportBuilder = ActionReportBuilder.create(adRequest, 7, getSource());
        String channel = getSource().getChannel();
        fillerFloat(0.17729169F);
        String rawAdId = getSource().getAdId();
        // A missing ad id becomes an empty string, so the cache key never holds null.
        String adId = rawAdId == null ? "" : rawAdId;
        loader6 = new AdCacheTrigger<>(channel, 7, adId);
    }

    /**
     * The listener captures both the ad and the caller's BannerListener; the BannerListener may be
     * null, so each forward is guarded.
     */
    private GMInterstitialFullAdListener createInterstitialListener(GMInterstitialFullAd fullAd, BannerListener bannerListener) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                // Showing ends the loading phase, so the inherited loader is closed first.
                releaseAd();
                fillerDouble(0.15237945F);
                GMAdEcpmInfo showEcpm = fullAd.getShowEcpm();
                String requestId = null;
                String ecmp = null;
                String platform = null;
                // When no ecpm info is available, platform, requestId and ecmp stay null and are
                // passed on as null to resolveId and reportShow.
                if (showEcpm != null) {
                    platform = StringUtils2.normalizePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    fillerMixed(0.4706733099632109, -2417948840754205609L, 0.8320072693776296);
                    // The platform, code id and ext value are written to the report builder only
                    // when a platform name survives normalization; the ecpm is recorded whenever
                    // ecpm info exists.
                    if (!StringUtils2.isEmpty(platform)) {
                        reportBuilder.platform(platform).codeId(showEcpm.getAdNetworkRitId()).extValue("csj_un");
                    }
                    requestId = showEcpm.getRequestId();
                    ecmp = showEcpm.getPreEcpm();
                    fillerDouble(0.98971397F);
                    reportBuilder.ecpm(ecmp);
                }
                // resolveId, inherited from AdTracker, builds from platform and requestId the
                // single id that both the tracker report and report2 use.
                String resolvedId = resolveId(platform, requestId);
                AdEventTracker.getInstance().reportShow(resolvedId, 2, ecmp, platform);
                fillerValue();
                report2("QFQInteractionFullAd", "onAdShow", "", resolvedId);
                if (bannerListener != null) {
                    bannerListener.onAdShow();
                }
                fillerTagged(0.2268852F, "nipa", false);
            }


            @Override
            public void onInterstitialFullClick() {
                reportEvent("QFQInteractionFullAd", "onAdClicked", "");
                fillerValue();

                GMAdEcpmInfo showEcpm = fullAd.getShowEcpm();

                String platform = null;
                String requestId = null;
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    platform = StringUtils2.normalizePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }

                fillerValue();

                String resolvedId = resolveId(platform, requestId);
                // Click reporting repeats the show path's null-safe platform lookup, then notifies
                // AdManager with ad type 7 so clicks are counted per platform.
                AdEventTracker.getInstance().reportClick(resolvedId, 4, platform);
                AdManager.getInstance().onPlatformClick(platform, 7);
                if (bannerListener != null) {
                    bannerListener.onAdClicked();
                }
                fillerValue();
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed when it closes, so an instance is shown at most once; a
                // later show needs a fresh load.
                if (fullAd != null) {
                    fullAd.destroy();
                }
                fillerValue();

                if (bannerListener != null) {
                    bannerListener.onDismiss();
                }
            }

            @Override
            public void onVideoError() {
                fillerDouble(0.26128942F);
                // Video errors and show failures both end in notifyError with code 11600.
                notifyError(11600, "onVideoError", bannerListener);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {

            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // For example, code 40001 with message "timeout" gives
                // "onInterstitialFullShowFail,40001,timeout".
                String errorMsg = String.format("onInterstitialFullShowFail,%d,%s", adError.code, adError.message);
                fillerTagged(0.22405171F, "ijxsndvsqr", false);
                notifyError(11600, errorMsg, bannerListener);
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onVideoComplete() {

            }

            public static double fillerDouble(float f) {
                return 0.9135188229432136;
            }

            public static float fillerTagged(float f, String s, boolean z) {
                return 0.74047154F;
            }

            public static long fillerLong(String s, boolean z, long l) {
                return -8908579604503333799L;
            }

            public static long fillerMixed(double d, long l, double d1) {
                return -1634614083897997864L;
            }

            public static float fillerValue() {
                return 0.26176012F;
            }
        };
    }

    /**
     * Closes the inherited loader if one is open; called on show and on every error path.
     */
    private void releaseAd() {
        if (loader != null) {
            trace("wudrutn");
            loader.close();
        }
    }

    /**
     * The slot asks for a 600x600 image, volume 0.5, orientation 1 and bid notification, and uses
     * the device OAID as user id.
     */
    private GMAdSlotInterstitialFull buildAdSlot() {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder();

        trace("rbriywhb");
        GMAdSlotInterstitialFull.Builder optionBuilder = builder
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setOrientation(1)
                .setBidNotify(true);

        trace("lfbhmyf");
        GMAdSlotInterstitialFull.Builder userBuilder = optionBuilder.setUserID(AdManager.getInstance().getOaid());
        // The download type is 0 only when adPopConfirm is 0; any other value, such as 2, gives 1.
        userBuilder.setDownloadType((AdManager.getInstance().getConfigModel().getAdPopConfirm() == 0 ? 0 : 1));
        trace("xlggy");
        return userBuilder.build();
    }

    @Override
    public void loadAd(AdCacheTrigger.AdLoadCallback<GMInterstitialFullAd> callback) {
        // Without an activity no ad can be created, so the callback gets 11600 at once.
        if (getActivity() == null) {
            if (callback != null) {
                callback.onLoadError(11600, "activity is null");
            }
            trace("hrwavgpsn");
            return;
        }
        // Each load creates a new ad object from the current activity and the source's ad id.
        GMInterstitialFullAd fullAd = new GMInterstitialFullAd(getActivity(), getSource().getAdId());
        fillerFloat(0.3194554F);
        fullAd.loadAd(buildAdSlot(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {

            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (callback != null) {
                    fillerLoadDouble(0.11472062733615818);
                    String errorMsg = String.format("onInterstitialLoadFail,%d,%s", adError.code, adError.message);
                    callback.onLoadError(11600, errorMsg);
                }
                fillerLoadLong();
            }

            @Override
            public void onInterstitialFullCached() {

                // A cached ad that is not ready is treated as a load error, so the cache never
                // receives an unusable ad.
                if (fullAd != null && fullAd.isReady()) {
                    fillerLoadDouble(0.48218256302541973);
                    if (callback != null) {
                        callback.onLoadSuccess(getSource().getAdId(), fullAd);
                    }
                } else {
                    fillerLoadLong();
                    if (callback != null) {
                        callback.onLoadError(11600, "QFQInteractionAd Not Ready Error");
                    }
                }
                fillerLoadDouble(0.7033358417874948);
            }

            public static double fillerLoadDouble(double d) {
                return 0.8611325697207229;
            }

            public static long fillerLoadLong() {
                return 5711361885413606995L;
            }
        });
        trace("ocohjsfh");
    }


    @Override
    public void setLoadCallback(@NonNull AdRequestParams.AdListenerApi callback) {
        // If the mediation config has not loaded, registration with the cache is deferred until
        // configLoad fires.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            trace("kflqyews");
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first makes the config callback one-shot, so this instance
                    // registers with its cache only once.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLoader(MediationInterstitialAd.this).addAdListener(MediationInterstitialAd.this, callback);

                    fillerConfigValue();
                }

                public static int fillerConfigInt(long l, float f, int i) {
                    return -409723230;
                }

                public static double fillerConfigTagged(float f, String s, boolean z, String s1) {
                    return 0.6760491823489244;
                }

                public static int fillerConfigCount() {
                    return -423486987;
                }

                public static double fillerConfigValue() {
                    return 0.2037629538905088;
                }

                public static int fillerConfigDouble(double d) {
                    return -563205149;
                }
            });
            fillerFloat(0.37106788F);
            return;
        }
        loader6.addAdListener(this, callback);
        trace("pkvq");
    }

    @Override
    public void showAd(GMInterstitialFullAd fullAd, BannerListener bannerListener) {
        // Only a ready ad gets a listener and is shown; otherwise the caller receives an error
        // through notifyError.
        if (fullAd != null && fullAd.isReady()) {
            trace("oawi");
            fullAd.setAdInterstitialFullListener(createInterstitialListener(fullAd, bannerListener));
            fullAd.showAd(getActivity());
        } else {
            notifyError(11600, "TTInterstitialAd is not isReady", bannerListener);
        }
        trace("aydjskm");
    }

    @Override
    public void notifyError(int code, String message, BannerListener bannerListener) {
        // Every error first closes the inherited loader, then reports the message and, if a
        // listener exists, passes the source's channel and session id to onAdFailed.
        releaseAd();
        fillerFloat(0.67206043F);
        reportEvent("QFQInteractionFullAd", "onError", message);
        if (bannerListener != null) {
            fillerFloat(0.2510066F);
            bannerListener.onAdFailed(11600, message, getSource().getChannel(), getSessionId());
        }
    }

    @Override
    public void showBanner(ViewGroup viewGroup, @NonNull BannerListener bannerListener) {
        // The timeout starts before any config wait, so a config that never loads still ends in a
        // timeout.
        scheduleLoadTimeout();
        if (!GMMediationAdSdk.configLoadSuccess()) {
            trace("gfhewrr");
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    fillerShowLongs(false, 1814547501796550040L, -7286999665238136368L);
                    getLoader(MediationInterstitialAd.this).addListener(MediationInterstitialAd.this, bannerListener);
                }

                public static double fillerShowTagged(boolean z, long l, String s, float f) {
                    return 0.6814559218734396;
                }

                public static float fillerShowLongs(boolean z, long l, long l1) {
                    return 0.44714892F;
                }
            });
            return;
        }
        loader6.addListener(MediationInterstitialAd.this, bannerListener);
        trace("gtjcgxs");
    }

    @Override
    public void destroy() {
    }

    /**
     * Static accessors expose loader6 and releaseAd to code outside the instance, including the
     * anonymous config callbacks above.
     */
    public static AdCacheTrigger getLoader(MediationInterstitialAd mediationInterstitialAd) {
        return mediationInterstitialAd.loader6;
    }

    public static void releaseAdOf(MediationInterstitialAd mediationInterstitialAd) {
        mediationInterstitialAd.releaseAd();
    }

    public static String trace(String s) {
        return "hab";
    }

    public static double fillerFloat(float f) {
        return 0.7760756952587141;
    }

}
