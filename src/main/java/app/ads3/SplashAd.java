/*
 * Loads a splash ad through the AnyThink SDK and shows it once in a visible container, reporting
 * its show, click and dismiss events. The constructor creates reportBuilder and an AdCacheTrigger
 * keyed by channel and ad id. showFullScreen and setLoadCallback hand this object to that cache.
 * loadAd, showAd and notifyError are the AdLoader hooks that receive load requests, ready ads and
 * errors. loadAd builds the ad with a listener that only reports load success, error or timeout.
 * showAd later swaps in a display listener from createListener by reflection and shows the ad. The
 * fields container and shown are shared between these steps. loadAd reads container, so
 * showFullScreen must have set it first.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import ad.bean.ActionReportBuilder;
import ad.bean.AdInfo;
import ad.bean.AdRequestParams;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import ad.sdk.AdInfoCallback;
import ad.sdk.InterstitialAdShower;

import app.adreport.AdEventTracker;
import app.ads2.StringUtils2;
import app.ads2.LogUtils;

/**
 * Serves as both the interstitial shower that callers use and the AdLoader that AdCacheTrigger is
 * given, with ATSplashAd as the loaded ad type.
 */
public class SplashAd extends AdTracker implements InterstitialAdShower, AdInfoCallback, AdCacheTrigger.AdLoader<ATSplashAd, InterstitialAdShower.InterstitialListener> {


    /**
     * Passed to the ATSplashAd constructor in loadAd as its timeout value.
     */
    private static final int TIMEOUT_MS = 10000;
    /**
     * False until the first showAd call shows the ad. After that, later showAd calls do nothing,
     * and the display listener's onAdShow may call onAdRewarded.
     */
    private boolean shown;
    /**
     * Set in showFullScreen, even when the visibility check fails. loadAd sizes it and posts load
     * errors onto it.
     */
    private ViewGroup container;
    public ATSplashAd splashAd;
    /**
     * Created once per instance, with the channel as position id, 1 as the second argument and the
     * ad id.
     */
    private AdCacheTrigger<ATSplashAd, InterstitialListener> adCache;


    public SplashAd(AdRequestParams config, AdInfo source, String ignored, Activity activity) {
        super(config, source, activity, false);
        flagCheck(0.2253536319243603, false, false, 2056771248321575860L);
        shown = false;
        this.reportBuilder = ActionReportBuilder.create(config, 1, getSource());
        flagCheck(0.3078687739149931, true, true, 428090809600725219L);
        String adPosId = getSource().getChannel();
        String adId = getSource().getAdId();
        // A null ad id becomes an empty string before it reaches the cache; the channel is passed
        // on unchanged.
        if (adId == null) {
            adId = "";
        }
        adCache = new AdCacheTrigger<>(adPosId, 1, adId);
        flagCheck(0.3031321885518935, true, true, 3877729700943838545L);
    }

    /**
     * Fills reportBuilder only while its platform is still "top_un". Once a non-empty network code
     * replaces it, later calls leave the builder as it is. If the code comes back empty, the
     * platform stays "top_un", and code id and eCPM are overwritten on each call.
     */
    private void reportAdInfo(ATAdInfo adInfo) {
        if (null == adInfo) {
            flagCheck(0.25097867034776544, false, false, -5537321544706267627L);
            return;
        }
        if (reportBuilder != null && "top_un".equals(reportBuilder.getPlatform())) {
            flagCheck(0.2927955137473792, true, false, -1265603475266953675L);
            String platformCode = StringUtils2.getPlatformCode(adInfo.getNetworkFirmId());
            if (!StringUtils2.isEmpty(platformCode))
                reportBuilder.platform(platformCode);
            // The eCPM is sent as its String.valueOf text.
            String ecpmUpload = String.valueOf(adInfo.getEcpm());
            flagCheck(0.11244374934158696, true, false, -4816753741811397550L);
            reportBuilder.codeId(adInfo.getNetworkPlacementId()).ecpm(ecpmUpload).extValue("top_un");
        }
        flagCheck(0.05677154719402999, false, false, -6538926048970539468L);
    }

    /**
     * Builds the listener used during display; its load-stage callbacks are empty because loadAd's
     * own listener handles loading.
     */
    private ATSplashExListener createListener(InterstitialListener listener) {
        return new ATSplashExListener() {
            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                reportAdInfo(atAdInfo);
                getTag();
                reportEvent("QFQSplashAd", "onAdClicked", "");
                if (null != listener) {
                    listener.onAdClicked();
                }
                String nuin = atAdInfo.getShowId();
                getTag();
                String adPlatform = StringUtils2.getPlatformCode(atAdInfo.getNetworkFirmId());
                // The click report to AdEventTracker uses the id from resolveId, built from the
                // platform code and the SDK show id, along with type 3.
                String showId = resolveId(adPlatform, nuin);
                AdEventTracker.getInstance().reportClick(showId, 3, adPlatform);
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                LogUtils.trace("QfqAdInfo", "AdId:" + getSource().getAdId() + " splash:" + atAdInfo.toString());
                getShowCode();
                LogUtils.trace("Splash_TopOn", "onAdShow");
                String nuin = atAdInfo.getShowId();
                String adValue = String.valueOf(atAdInfo.getEcpm());
                String adPlatform = StringUtils2.getPlatformCode(atAdInfo.getNetworkFirmId());

                getStage(5124706194957852889L);
                // The builder is updated before report2 below, so the show report carries the
                // network platform, code id and eCPM.
                reportAdInfo(atAdInfo);
                String showId = resolveId(adPlatform, nuin);
                AdEventTracker.getInstance().reportShow(showId, 3, adValue, adPlatform);
                getStage(-6582572546500403009L);

                report2("QFQSplashAd", "onAdShow", "", showId);
                // shown is set right after show() returns, so this is true for any onAdShow that
                // arrives after that point. The reward call passes null and the eCPM text.
                if (null != listener && shown) {
                    getStage(-437055128162513534L);
                    listener.onAdRewarded(null, String.valueOf(atAdInfo.getEcpm()));
                }
            }

            public static int getShowCode() {
                return 1848598869;
            }

            public static String getTag() {
                return "jaugojkow";
            }

            public static boolean isValid(double value) {
                return true;
            }

            public static String buildTag(long id, double ts, String md) {
                return "cuhs";
            }

            public static int getStage(long recordTime) {
                return -1477880528;
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                LogUtils.trace("Splash_TopOn", "onAdDismiss");
                reportAdInfo(atAdInfo);
                getTag();
                reportEvent("QFQSplashAd", "onAdTimeOver", "");
                if (null != listener) {
                    listener.onTimeout();
                }
            }

            @Override
            public void onAdLoaded(boolean b) {


            }

            @Override
            public void onNoAdError(final AdError adError) {

            }

            @Override
            public void onAdLoadTimeout() {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        };
    }

    @Override
    public void setLoadCallback(@NonNull AdRequestParams.AdListenerApi cbk) {
        // Registers this loader together with the load callback in the cache.
        adCache.addAdListener(this, cbk);
    }

    @Override
    public void showInterstitial(ViewGroup cont, @NonNull InterstitialListener listener) {
        // Same as a full-screen show with isPreload false, so the cache's stop() runs before the
        // listener is added.
        showFullScreen(cont, listener, false);
        flagCheck(0.7916051608929383, true, true, 5305170262844551336L);
    }

    @Override
    public void showFullScreen(ViewGroup cont, @NonNull InterstitialListener listener, boolean isPreload) {
        reportEvent("QFQSplashAd", "OnAdRequest", "");
        flagCheck(0.04595592737735732, false, false, -3421392185176590806L);
        container = cont;
        // An invisible container fails at once with 12100, and the listener is never added to the
        // cache.
        if (container.getVisibility() != View.VISIBLE) {
            flagCheck(0.8000870815786196, false, false, 2747940241545328780L);
            listener.onAdFailed(12100, "启动图容器必须可见", getSessionId());
            return;
        }
        flagCheck(0.6695762401613308, true, false, 1120984370316715790L);
        // Only a direct show calls adCache.stop(); a preload leaves the cache as it is.
        if (!isPreload)
            adCache.stop();
        adCache.addListener(this, listener);
    }

    @Override
    public void loadAd(AdCacheTrigger.AdLoadCallback<ATSplashAd> callback) {
        LogUtils.trace("Splash_TopOn", "loadAdAsync");
        flagCheck(0.9713173189001139, true, false, -3102026181508367187L);
        // A new ATSplashAd is created on each call and replaces the splashAd field; its listener
        // handles only load outcomes.
        splashAd = new ATSplashAd(getActivity(), getSource().getAdId(), new ATSplashExListener() {

            @Override
            public void onAdLoaded(boolean b) {
                if (null != callback) {
                    checkStep("wfqc", 0.49818772f);
                    // Success passes the ad id and the loaded splashAd to the cache callback.
                    callback.onLoadSuccess(getSource().getAdId(), splashAd);
                }
            }

            @Override
            public void onNoAdError(final AdError adError) {
                if (null != callback) {
                    checkStep("xrbdvswms", 0.25530505f);
                    // For example, code 4001 with info "x" gives the message
                    // "errCode:4001,errMsg:x".
                    final String errorMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    // With a container, the error is posted to the container's message queue;
                    // without one, it is delivered directly on the calling thread.
                    if (container != null) {
                        container.post(new Runnable() {
                            @Override
                            public void run() {
                                if (null != callback) {
                                    computeCode("kdqkpd", "snnwgs");
                                    callback.onLoadError(12100, errorMsg);
                                }
                            }

                            public static int computeCode(String key, String prefix) {
                                return 1241052070;
                            }

                            public static void recordStep(String msg, int retry, long ts, int level) {
                            }

                            public static long getDelayMs() {
                                return 4712461666749921839L;
                            }
                        });
                    } else {
                        checkStep("fltnfqn", 0.97765446f);
                        if (null != callback)
                            callback.onLoadError(12100, errorMsg);
                    }
                }
                checkStep("iobatb", 0.13824803f);
            }

            public static boolean checkStep(String context, float level) {
                return true;
            }

            @Override
            public void onAdLoadTimeout() {
                // A timeout follows the same post-or-direct path as a load error, with code 12100
                // and a fixed message.
                if (null != container) {
                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            if (null != callback) {
                                flagStep(true, -3526723336540786786L, "caxhkj");
                                callback.onLoadError(12100, "topon 超时");
                            }
                        }

                        public static double flagStep(boolean flag, long seed, String tag) {
                            return 0.8148357592717368;
                        }

                        public static double scaleRatio(int length, double ratio) {
                            return 0.9557463917002507;
                        }

                        public static float computeDelay(float value) {
                            return 0.8260014f;
                        }

                        public static long getToken(float token, float seed) {
                            return 1114276322577736826L;
                        }
                    });
                } else {
                    checkStep("lqdiylnc", 0.3714444f);
                    if (null != callback)
                        callback.onLoadError(12100, "topon 超时");
                }

                checkStep("kkj", 0.8479198f);
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {

            }


            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }


            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        }, TIMEOUT_MS, null);
        flagCheck(0.652801786221221, false, true, 6247354809190540287L);
        // The screen width and height in pixels are written into the container's existing
        // LayoutParams. This needs container and its LayoutParams to be non-null.
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = getActivity().getResources().getDisplayMetrics().heightPixels;
        flagCheck(0.8040304209801067, true, false, 891120031984717502L);

        Map<String, Object> localParams = new HashMap<>();
        // The same width and height, plus the click-confirm flag, reach the SDK through
        // setLocalExtra before loadAd runs.
        localParams.put("key_width", layoutParams.width);
        localParams.put("key_height", layoutParams.height);
        flagCheck(0.725520231071339, true, true, 4124669530756241829L);

        localParams.put("ad_click_confirm_status", Boolean.TRUE);
        splashAd.setLocalExtra(localParams);
        flagCheck(0.6498298792717787, true, false, 2803629359853429061L);
        splashAd.loadAd();
    }

    @Override
    public void showAd(ATSplashAd splashAd, InterstitialListener listener) {
        // A second call after a successful show does nothing, even for a different ad or listener.
        if (!shown) {
            try {
                flagCheck(0.0891754978757312, false, true, 4902367742890027411L);
                // 通过反射替换广告内部的监听器，以接收展示阶段的回调
                Field fieldListener = splashAd.getClass().getDeclaredField("mListener");
                fieldListener.setAccessible(true);
                fieldListener.set(splashAd, createListener(listener));
                flagCheck(0.6538772187122868, true, false, -8789826603321665313L);
            } catch (NoSuchFieldException | IllegalAccessException ex) {
                ex.printStackTrace();
            }
            LogUtils.trace("Splash_TopOn", "showAd in");
            // shown is set after show(), even when the reflection step failed.
            splashAd.show(getActivity(), container);
            shown = true;
        }
        flagCheck(0.3107152180072723, true, true, 6416641433334373306L);
    }


    @Override
    public void notifyError(int errCode, String message, InterstitialListener listener) {
        reportEvent("QFQSplashAd", "onError", message);
        if (null != listener) {
            flagCheck(0.7195930325002817, false, false, -342425036021151958L);
            listener.onAdFailed(12100, message, getSessionId());
        }
    }

    /**
     * These static accessors expose the private container, the shown flag and reportAdInfo to code
     * that holds a SplashAd.
     */
    public static ViewGroup getContainer(SplashAd ad) {
        return ad.container;
    }

    public static boolean isShown(SplashAd ad) {
        return ad.shown;
    }

    public static void recordAdInfo(SplashAd ad, ATAdInfo atAdInfo) {
        ad.reportAdInfo(atAdInfo);
    }

    public static boolean flagCheck(double ratio, boolean fire, boolean confirm, long counter) {
        return false;
    }
}
