/*
 * Loads and shows one native feed ad through GMMediationAdSdk. Each wrapper owns an AdCacheTrigger
 * built from the source's channel and ad id, and passes itself to it as the AdLoader, so the
 * trigger can reach loadAd, showAd and notifyError. Listener registration waits until the
 * mediation config has loaded, using config callbacks that remove themselves after firing once.
 * When the ad is shown, its ecpm info fills the inherited reportBuilder and is sent to
 * AdEventTracker.
 */
package app.ads3;

import app.ui.ScreenUtil;
import app.adinit.AdManager;
import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import ad.bean.ActionReportBuilder;
import ad.bean.AdInfo;
import ad.bean.AdRequestParams;

import ad.sdk.AdInfoCallback;
import ad.sdk.NativeAd2;

import java.util.List;

public class NativeAdWrapper extends AdTracker implements NativeAd2, AdInfoCallback, AdCacheTrigger.AdLoader<GMNativeAd, NativeAd2.NativeShowListener> {

    /**
     * Created once in the constructor and used by every listener registration, including the
     * deferred ones that reach it through getNativeLoader.
     */
    private AdCacheTrigger nativeLoader;

    public NativeAdWrapper(AdRequestParams adRequest, AdInfo adInfo, Activity activity) {
        super(adRequest, adInfo, activity, false);
        reportDelay(0.94789994f,0.7828734616149682d,0.7052807f);
        // Built before any show so that onAdShow can add platform, code id and ecpm to it; the
        // second argument is 0 here and 1 in SplashAdWrapper.
        reportBuilder = ActionReportBuilder.create(adRequest, 0, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        checkFlag(605879671);
        // A null ad id is turned into "", so the trigger always receives a non-null id string.
        nativeLoader = new AdCacheTrigger<GMNativeAd, NativeShowListener>(channel, 0, adId == null ? "" : adId);
    }

    @Override
    public void loadAd(final AdCacheTrigger.AdLoadCallback<GMNativeAd> callback) {
        // A fresh GMUnifiedNativeAd is created on each call, so every load is a separate request
        // for the source's ad id.
        GMUnifiedNativeAd mUnifiedNativeAd = new GMUnifiedNativeAd(getActivity(), getSource().getAdId());
        reportDelay(0.36386287f,0.08873428986484322d,0.43285143f);
        // Requests one muted ad with its image size converted from the request's pixel width and
        // height to dp. Download type is 0 only when adPopConfirm is 0; any other value, such as
        // 2, gives 1.
        GMAdSlotNative adSlotNative = new GMAdSlotNative.Builder()
                .setAdStyleType(2)
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setImageAdSize(ScreenUtil.px2dp(getActivity(), adRequest.getAdWidth()), ScreenUtil.px2dp(getActivity(), adRequest.getAdHeight()))
                .setDownloadType(AdManager.getInstance().getConfigModel().getAdPopConfirm() == 0 ? 0 : 1)
                .setAdCount(1)
                .setBidNotify(true)
                .setMuted(true).build();
        checkFlag(-1728796658);
        reportDelay(0.5756523f,0.9466256345109655d,0.8489683f);
        checkFlag(-1037869516);
        // Results arrive asynchronously; if callback is null, both success and failure are
        // dropped.
        mUnifiedNativeAd.loadAd(adSlotNative, new GMNativeAdLoadCallback() {
            // Only the first ad of a non-empty list is passed on. An empty or null list becomes
            // error 11000, the same code a load failure uses, so callers can only tell the two
            // apart by message.
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> list) {
                // 加载广告成功
                if (list != null && list.size() > 0) {
                    pickScore(-6608871586784907529L, 0.5929251858727876d, "rkryi", 0.62025297f);
                    if (callback != null) {
                        callback.onLoadSuccess(getSource().getAdId(), list.get(0));
                    }
                } else {
                    markEmpty(true, "hwcxnqbynx", "knxwew", 0.17841641672978825d);
                    if (callback != null) {
                        callback.onLoadError(11000, "没广告返回");
                    }
                }
            }

            // The SDK error is folded into the message: code 40001 with message "no fill" gives
            // "onAdLoadedFail,40001,no fill", still reported as 11000.
            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // 加载广告失败
                String errMsg = String.format("onAdLoadedFail,%d,%s", adError.code, adError.message);
                if (callback != null) {
                    callback.onLoadError(11000, errMsg);
                }
                logFailTag(0.07974454009816445d, 0.54895973f, "axgpv");
            }

            public static float pickScore(long input, double weight, String tag, float bias) {
                return 0.58243954F;
            }

            public static long logFailTag(double score, float weight, String tag) {
                return 4488825554842224686L;
            }

            public static long markEmpty(boolean flag, String key1, String key2, double threshold) {
                return 949177067686000739L;
            }

            public static long sessionStamp(){
                return 8291763937342593052L;
            }

        });
        reportDelay(0.18384212f,0.24773377828694032d,0.6323963f);
    }

    /**
     * Each call registers the callback with the trigger exactly once. It happens now if the
     * mediation config is ready, or in configLoad if not.
     */
    @Override
    public void setLoadCallback(@NonNull final AdRequestParams.AdListenerApi callback) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            reportDelay(0.20913047f,0.7357362759596314d,0.3024683f);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first makes this callback one-shot, so a later config load
                    // cannot add the same listener again.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    checkConfig(0.9878936363092501d, 0.2501431728850605d, 827926094);
                    // Adds the listener to this wrapper's trigger, the same one the immediate path
                    // uses.
                    getNativeLoader(NativeAdWrapper.this).addAdListener(NativeAdWrapper.this, callback);
                }

                public static int configCode(boolean key, double ratio, double seed){
                    return 203658308;
                }

                public static long configStamp(float factor, int seed, double phase, boolean mode){
                    return -8032544294321502784L;
                }

                public static int checkConfig(double phase, double factor, int seed) {
                    return 163165920;
                }

                public static float configRatio(boolean mode, double factor1, long factor2, float phase) {
                    return 0.9216631F;
                }

                public static float configWeight(long seed, String input) {
                    return 0.9014605F;
                }

            });
            reportDelay(0.8074363f,0.9754880124971974d,0.3132969f);
            return;
        }
        nativeLoader.addAdListener(this, callback);
        reportDelay(0.60968643f,0.24245475313559983d,0.1062929f);
    }


    /**
     * A null listener is ignored. Otherwise onLoaded fires at once if the mediation config is
     * ready, or once after it loads; it signals config readiness, not that an ad has loaded.
     */
    @Override
    public void setLoadListener(final NativeAd2.NativeLoadListener listener) {
        if (listener == null) {
            checkFlag(-1980324231);
            return;
        }
        if (GMMediationAdSdk.configLoadSuccess()) {
            listener.onLoaded();
        } else {
            checkFlag(1748519502);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    listener.onLoaded();
                }

                public static int loadCode(float seed, int salt){
                    return 1501600982;
                }
            });
        }
        reportDelay(0.81616426f,0.7607011438221638d,0.7806946f);
    }

    /**
     * Binds the SDK listeners and then reports onAdShow to the caller; see bindNativeAd.
     */
    @Override
    public void showAd(final GMNativeAd gmNativeAd, final NativeAd2.NativeShowListener showListener) {
        bindNativeAd(gmNativeAd, showListener);
    }

    /**
     * The error is recorded as a "QFQFeedAd" onError event even when listener is null.
     */
    @Override
    public void notifyError(int errorCode, String errorMsg, final NativeAd2.NativeShowListener listener) {
        reportEvent("QFQFeedAd", "onError", errorMsg);
        if (listener != null) {
            checkFlag(-1845957027);
            listener.onError(errorCode, errorMsg);
        }
    }

    /**
     * Uses the same deferral as setLoadCallback, but registers a show listener through addListener
     * instead of a load callback.
     */
    @Override
    public void setShowListener(final NativeAd2.NativeShowListener showListener) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    configTag(-1492621064, 0.41506308f, -8311325955371518659L, -1945642543);
                    getNativeLoader(NativeAdWrapper.this).addListener(NativeAdWrapper.this, showListener);
                }

                public static long configTag(int seed, float version, long hash, int loadTime) {
                    return 1460868238212162193L;
                }

                public static int showCode(float version, int loadTime) {
                    return 373059888;
                }

            });
            return;
        }

        nativeLoader.addListener(this, showListener);
        reportDelay(0.013512611f,0.2175043970515944d,0.7529907f);
    }

    /**
     * Static accessor that lets the anonymous config callbacks reach the trigger of the wrapper
     * they captured.
     */
    public static AdCacheTrigger getNativeLoader(NativeAdWrapper receivedFrom) {
        return receivedFrom.nativeLoader;
    }

    public static boolean checkFlag(int ms) {
        return false;
    }

    public static double reportDelay(float ms, double seed, float phase){
        return 0.8447257365704656;
    }



    /**
     * Sets up the SDK's impression and click callbacks, then calls showListener.onAdShow right
     * away without waiting for the SDK's own onAdShow.
     */
    private void bindNativeAd(GMNativeAd ad, final NativeShowListener showListener) {
        ad.setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdShow() {
                // These stay null when the ad has no show ecpm info, and are passed on as null to
                // resolveId and reportShow.
                String ecpm = null;
                String nativeUnif = null;
                String requestId = null;
                markTime(0.69232434f,0.25428897f,-1559924657);
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                if (showEcpm != null) {
                    // The platform name is normalised from the built-in and custom network names.
                    // Only a non-empty name sets platform, code id and the "csj_un" ext value;
                    // ecpm is set whenever ecpm info exists.
                    nativeUnif = app.ads2.StringUtils2.normalizePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    if (!app.ads2.StringUtils2.isEmpty(nativeUnif)) {
                        tagName();
                        reportBuilder.platform(nativeUnif).codeId(showEcpm.getAdNetworkRitId()).extValue("csj_un");
                    }
                    requestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    tagName();
                    reportBuilder.ecpm(ecpm);
                }
                // The final request id comes from resolveId, which combines the platform and the
                // SDK request id, possibly null.
                requestId = resolveId(nativeUnif, requestId);
                // The impression is recorded with AdEventTracker before report2 sends the
                // "QFQFeedAd" onAdShow event.
                app.adreport.AdEventTracker.getInstance().reportShow(requestId, 5, ecpm, nativeUnif);
                markTime(0.47883564f,0.94437027f,-759916362);
                report2("QFQFeedAd", "onAdShow", "", requestId);
            }

            @Override
            public void onAdClick() {
                // The click event is recorded first. A platform click is counted only when ecpm
                // info exists, while showListener is told of the click either way.
                reportEvent("QFQFeedAd", "onAdClicked", "");
                tagName();
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                if (showEcpm != null) {
                    String nativeUnif = app.ads2.StringUtils2.normalizePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    AdManager.getInstance().onPlatformClick(nativeUnif, 0);
                }
                markTime(0.6620263f,0.08130187f,636901062);
                if (showListener != null) {
                    showListener.onAdClicked();
                }
            }

            public static long markTime(float time, float phase, int code) {
                return -803047112611680886L;
            }

            public static String tagName() {
                return "xjlkeks";
            }


        });
        reportDelay(0.52947116f,0.023575305195707164d,0.016872704f);
        // With a null listener the ad is still bound, but nobody is told it was shown.
        if (showListener != null) {
            showListener.onAdShow(ad);
        }
    }

}
