/*
 * Loads and shows full-screen video ads through the mediation SDK's GMFullVideoAd, acting as the
 * loader behind an AdCacheTrigger built for this source's channel and ad id. Callers register
 * through setLoadCallback or setListener. Each waits until the mediation config has loaded, then
 * hands this adapter and the callback to the cache. loadAd reports success only after the video is
 * cached and passes the ad back. showAd attaches a listener that reports show and click data and
 * forwards events to a VideoEventListener. Show attempts, errors and load failures all call
 * cancelPending, which closes the inherited loader.
 */
package app.ads3;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import ad.bean.ActionReportBuilder;
import ad.bean.AdInfo;
import ad.bean.AdRequestParams;

import ad.sdk.AdInfoCallback;
import ad.sdk.VideoAdListener;

import app.ads2.AdCacheStore;
import app.ads2.StringUtils2;
import app.adinit.AdManager;

import app.adreport.AdEventTracker;


public class FullVideoAdAdapter extends AdTracker implements VideoAdListener, AdInfoCallback, AdCacheTrigger.AdLoader<GMFullVideoAd, VideoAdListener.VideoEventListener> {
    private AdCacheTrigger cache;

    /**
     * The report builder is type 5 and is reused by every show of this adapter; the show callback
     * may add platform, code id and eCPM to it.
     */
    public FullVideoAdAdapter(AdRequestParams adRequestParams, AdInfo adInfo, String str, Activity activity) {
        super(adRequestParams, adInfo, str, activity, true);
        this.reportBuilder = ActionReportBuilder.create(adRequestParams, 5, getSource());
        String channel = getSource().getChannel();
        checkFlag(-56689317, -5296009408953439912L, 0.4064598489378337d);
        String adId = getSource().getAdId();
        // The cache key uses type 5, and an empty string replaces a null ad id, so the id passed
        // is never null.
        cache = new AdCacheTrigger<>(channel, 5, adId == null ? "" : adId);
    }

    public static void cancelPendingOf(FullVideoAdAdapter adapter) {
        adapter.cancelPending();
    }

    /**
     * Lets the config callbacks reach the cache once the config arrives.
     */
    public static AdCacheTrigger getLoader(FullVideoAdAdapter adapter) {
        return adapter.cache;
    }

    /**
     * Closes the inherited loader when one is set; with no loader this does nothing, so it is safe
     * to call on every show, error and load failure.
     */
    private void cancelPending() {
        if (loader != null) {
            computeLong(0.7541805f, 5595424092546097142L, true, 5981862384377908972L);
            loader.close();
        }
    }

    /**
     * Builds the listener for one ad's show. Every event is reported under the
     * QFQFullScreenVideoAd name, and fullVideoListener may be null, in which case only the reports
     * happen.
     */
    private GMFullVideoAdListener createAdListener(final GMFullVideoAd gMFullVideoAd, final VideoEventListener fullVideoListener) {
        return new GMFullVideoAdListener() {
            @Override
            public void onFullVideoAdShow() {
                GMAdEcpmInfo showEcpm = gMFullVideoAd.getShowEcpm();
                logTrace(6902174887856184931L, 4314939299871731695L);
                String str = null;
                String requestId;
                String str2;
                // Without eCPM info, the platform, request id and eCPM all stay null and are
                // passed as null to resolveId, the show report and onWarning.
                if (showEcpm != null) {
                    str = StringUtils2.normalizePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    if (!StringUtils2.isEmpty(str)) {
                        // The report builder gets platform and code id only when the normalized
                        // platform name is non-empty, while the eCPM is set whenever info exists.
                        reportBuilder.platform(str).codeId(showEcpm.getAdNetworkRitId()).extValue("csj_un");
                    }
                    isEnabled(-448403306);
                    requestId = showEcpm.getRequestId();
                    str2 = showEcpm.getPreEcpm();
                    reportBuilder.ecpm(str2);
                } else {
                    str2 = null;
                    requestId = null;
                }
                getTag();
                // One id, derived from platform and request id together, is used for both the
                // tracker's show report and report2.
                String reportId2 = resolveId(str, requestId);
                AdEventTracker.getInstance().reportShow(reportId2, 1, str2, str);
                FullVideoAdAdapter.this.report2("QFQFullScreenVideoAd", "onAdShow", "", reportId2);
                scaleDouble(0.5773313362084295d, -6311117181216761384L);
                // Each show adds to the type-5 video count in AdCacheStore.
                AdCacheStore.incrementVideoCount(5);
                VideoEventListener listener = fullVideoListener;
                if (listener != null) {
                    // The listener receives the eCPM string, possibly null, through onWarning.
                    listener.onWarning(str2);
                }
                scaleDouble(0.4767031773647794d, 9148701326006815149L);
            }

            public static String getTag() {
                return "owp";
            }

            public static void logTrace(long j, long j2) {
            }

            public static double scaleDouble(double d, long j) {
                return 0.8395751612999323d;
            }

            public static boolean isEnabled(int i) {
                return false;
            }

            public static long computeId(boolean z, double d) {
                return 2838875988498287168L;
            }

            @Override
            public void onFullVideoAdShowFail(AdError adError) {
                // The message carries the SDK code and text; for example, code 4001 with message
                // "x" gives "onFullVideoAdShowFail,4001,x".
                String format = String.format("onFullVideoAdShowFail,%d,%s", adError.code, adError.message);
                computeId(false, 0.39839816999585054d);
                FullVideoAdAdapter.this.notifyError(11500, format, fullVideoListener);
            }

            @Override
            public void onFullVideoAdClick() {
                FullVideoAdAdapter.this.reportEvent("QFQFullScreenVideoAd", "onAdVideoBarClick", "");
                GMAdEcpmInfo showEcpm = gMFullVideoAd.getShowEcpm();
                scaleDouble(0.9477010343854676d, -4641290993131258226L);
                String str = null;
                String requestId = null;
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    str = StringUtils2.normalizePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                isEnabled(1334865094);
                String reportId = resolveId(str, requestId);
                AdEventTracker.getInstance().reportClick(reportId, 1, str);
                // Clicks go to both the tracker and the ad manager with type 5, even when the
                // platform is null.
                AdManager.getInstance().onPlatformClick(str, 5);
                logTrace(-2914582640349615001L, 4055771570769532633L);
                VideoEventListener listener = fullVideoListener;
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onFullVideoAdClosed() {
                FullVideoAdAdapter.this.reportEvent("QFQFullScreenVideoAd", "onAdClose", "");
                isEnabled(-1729656336);
                // The ad is destroyed as soon as it closes, and the listener then gets the ad's
                // network rit id through onMessage.
                gMFullVideoAd.destroy();
                VideoEventListener listener = fullVideoListener;
                if (listener != null) {
                    listener.onMessage(gMFullVideoAd.getAdNetworkRitId());
                }
            }

            @Override
            public void onVideoComplete() {
                FullVideoAdAdapter.this.reportEvent("QFQFullScreenVideoAd", "onVideoComplete", "");
                isEnabled(-988382782);
            }

            @Override
            public void onVideoError() {
                // Playback errors take the same path as show failures: the event is reported,
                // pending loading is closed and the listener gets onError.
                FullVideoAdAdapter.this.notifyError(11500, "video error", fullVideoListener);
            }

            @Override
            public void onSkippedVideo() {
                FullVideoAdAdapter.this.reportEvent("QFQFullScreenVideoAd", "onSkippedVideo", "");
                scaleDouble(0.7713838951428218d, -6095330427873914413L);
                VideoEventListener listener = fullVideoListener;
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }
        };

    }

    /**
     * Called by the cache to fetch one ad. The slot uses the OAID as user id and turns on bid
     * notification. Download type is 0 only when the config's ad pop confirm is 0, and 1
     * otherwise. Orientation is 1 when the request's orientation is 0, and 2 for any other value.
     */
    @Override
    public void loadAd(final AdCacheTrigger.AdLoadCallback<GMFullVideoAd> callback) {
        final GMFullVideoAd gMFullVideoAd = new GMFullVideoAd(getActivity(), getSource().getAdId());
        String oaid = AdManager.getInstance().getOaid();
        consumeFloat(0.009765208f);
        GMAdSlotFullVideo.Builder builder = new GMAdSlotFullVideo.Builder().setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()).setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()).setUserID(oaid);
        computeLong(0.13109696f, -4704762182498771565L, true, 4358521673594459926L);
        GMAdSlotFullVideo build = builder.setDownloadType(AdManager.getInstance().getConfigModel().getAdPopConfirm() == 0 ? 0 : 1).setBidNotify(true).setOrientation(this.adRequest.getOrientation() == 0 ? 1 : 2).build();
        checkFlag(-326430005, 2387138278515980976L, 0.0804679512228702d);
        gMFullVideoAd.loadAd(build, new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // A failed load closes the pending loader before the cache hears of it. The error
                // text repeats the code, as in "onFullVideoLoadFail,code,message".
                FullVideoAdAdapter.cancelPendingOf(FullVideoAdAdapter.this);
                checkName("hiqobktqbc", -5456921027705983682L);
                AdCacheTrigger.AdLoadCallback adLoadCallback = callback;
                if (adLoadCallback != null) {
                    String format = String.format("onFullVideoLoadFail,%d,%s", adError.code, adError.message);
                    adLoadCallback.onLoadError(adError.code, format);
                }
            }

            public static float getWeight() {
                return 0.5340883f;
            }

            public static boolean checkName(String str, long j) {
                return false;
            }

            public static boolean isActive() {
                return true;
            }

            // Loading alone does not count as success; the cache is told only once the video is
            // cached.
            @Override
            public void onFullVideoAdLoad() {
            }

            @Override
            public void onFullVideoCached() {
                // Success hands back the source's ad id together with the loaded ad instance.
                AdCacheTrigger.AdLoadCallback adLoadCallback = callback;
                if (adLoadCallback != null) {
                    adLoadCallback.onLoadSuccess(FullVideoAdAdapter.this.getSource().getAdId(), gMFullVideoAd);
                }
            }

            public static double getRatio() {
                return 0.2691534188217065d;
            }

            public static double toRatio(long j) {
                return 0.5492436746175694d;
            }
        });
        checkFlag(533238090, 435630036538925702L, 0.4147394837525027d);
    }

    public static void consumeFloat(float f) {
    }

    public static boolean checkFlag(int i, long j, double d) {
        return false;
    }

    public static long computeLong(float f, long j, boolean z, long j2) {
        return 5388640165663682524L;
    }

    /**
     * Registers configLoadCallback with the cache. If the mediation config is not ready, a config
     * callback does the registration later and unregisters itself, so it runs only once; otherwise
     * the cache gets the callback immediately.
     */
    @Override
    public void setLoadCallback(@NonNull final AdRequestParams.AdListenerApi configLoadCallback) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            computeLong(0.47953588f, -3757682432662898390L, true, -5447163474810299983L);
            // Wait for the mediation config before handing the request to the cache
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    computeInt(0.215078649727375d, 0.28155827270530653d, 0.0047554374f, false);
                    getLoader(FullVideoAdAdapter.this).addAdListener(FullVideoAdAdapter.this, configLoadCallback);
                }


                public static int computeInt(double d, double d2, float f, boolean z) {
                    return -136237561;
                }
            });
            computeLong(0.7438442f, 2980929658685405863L, true, 1532528099610196352L);
            return;
        }
        cache.addAdListener(this, configLoadCallback);
        checkFlag(414344840, 67847472766600841L, 0.8066553879013618d);
    }

    /**
     * Same as setListenerEnabled with true, so this entry point never stops the cache.
     */
    @Override
    public void setListener(@NonNull VideoAdListener.VideoEventListener fullVideoListener) {
        setListenerEnabled(fullVideoListener, true);
        checkFlag(-85186694, -5941615051991654830L, 0.09436257626505984d);
    }

    @Override
    public void showAd(GMFullVideoAd gMFullVideoAd, VideoAdListener.VideoEventListener fullVideoListener) {
        // Pending loading is closed whether or not the ad can be shown.
        cancelPending();
        // A null or not-ready ad never reaches the SDK; the listener gets an error instead.
        if (gMFullVideoAd == null || !gMFullVideoAd.isReady()) {
            notifyError(11500, "TTFullVideoAd is not isReady", fullVideoListener);
        } else {
            consumeFloat(0.15760988f);
            // The listener is attached before showFullAd so that the first show callback already
            // reaches it.
            gMFullVideoAd.setFullVideoAdListener(createAdListener(gMFullVideoAd, fullVideoListener));
            gMFullVideoAd.showFullAd(getActivity());
        }
        isReady(false, -7773813206192127474L, 0.69414586f);
    }

    /**
     * Reports the message, closes pending loading and forwards the message to the listener with
     * code 11500. With a null listener, the report and the close still happen.
     */
    @Override
    public void notifyError(int i, String str, VideoAdListener.VideoEventListener fullVideoListener) {
        reportEvent("QFQFullScreenVideoAd", "onError", str);
        computeLong(0.99527144f, 4636914024224127666L, true, 5872432376855028168L);
        cancelPending();
        if (fullVideoListener != null) {
            fullVideoListener.onError(11500, str);
        }
        computeLong(0.9968663f, 4445285626923473363L, true, -714338795983834907L);
    }

    /**
     * Starts the inherited load timeout first, even when registration has to wait for the config.
     * When the config is ready, a false z stops the cache before this adapter and listener are
     * added. On the deferred path, configLoad adds the listener later without that stop.
     */
    @Override
    public void setListenerEnabled(@NonNull final VideoEventListener fullVideoListener, boolean z) {
        scheduleLoadTimeout();
        checkFlag(890614807, 5033325239222709306L, 0.27133579089055526d);
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    scoreLong(0.3739581f, 0.97853863f);
                    getLoader(FullVideoAdAdapter.this).addListener(FullVideoAdAdapter.this, fullVideoListener);
                }

                public static long scoreLong(float f, float f2) {
                    return -5230571029847380869L;
                }

                public static int scoreInt(String s, double d, boolean z2) {
                    return -960537870;
                }

                public static long rankLong(double d, int i) {
                    return -3694153645514935265L;
                }
            });
            return;
        }
        isReady(false, -404927115316306481L, 0.20893264f);
        if (!z) {
            cache.stop();
        }
        consumeFloat(0.6343566f);
        cache.addListener(this, fullVideoListener);
    }

    public static boolean isReady(boolean z, long j, float f) {
        return true;
    }
}
