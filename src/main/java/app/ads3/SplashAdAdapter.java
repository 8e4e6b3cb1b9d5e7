/*
 * Loads a splash ad through GMSplashAd into a caller-supplied container, logs each stage with
 * reportEvent and relays outcomes to an InterstitialListener. showFullScreen checks the container,
 * sizes the slot, may build a fallback network request, and then loads. On load success,
 * showLoadedAd attaches the display listener and shows the ad only if the container is still
 * visible in a window. Each failure after the ad object exists reports code 11100 to the listener
 * and destroys the ad. The container field and the showReported flag carry state from the load
 * step to the display step.
 */
package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import ad.bean.ActionReportBuilder;
import ad.bean.AdInfo;
import ad.bean.AdRequestParams;
import app.adinit.AdManager;
import app.adreport.AdEventTracker;
import ad.sdk.InterstitialAdShower;
import app.ads2.AdCacheStore;
import app.ui.ScreenUtil;
import app.ads2.StringUtils2;
import app.ads2.ThreadUtils2;

/**
 * 开屏广告
 */
public class SplashAdAdapter extends AdTracker implements InterstitialAdShower {

    /**
     * Assigned at the start of each showFullScreen call and read again in showLoadedAd once
     * loading finishes, so it must be set before loadAd runs.
     */
    private ViewGroup container;

    /**
     * Load timeout handed to setTimeOut on the slot builder; 10000 ms is ten seconds.
     */
    private static final int TIMEOUT_MS = 10000;

    // 防重：展示成功只上报一次
    private boolean showReported = false;

    public SplashAdAdapter(AdRequestParams adRequest, AdInfo adInfo, String sceneId, Activity activity) {
        super(adRequest, adInfo, sceneId, activity, false);
        // Created once per adapter; onAdShow later adds platform, code id and ecpm to this
        // builder.
        this.reportBuilder = ActionReportBuilder.create(adRequest, 1, getSource());
    }

    private boolean isForceWaterfall() {
        return AdManager.getInstance().getConfigModel().getIsForceWaterfall() == 1;
    }

    @Override
    public void showInterstitial(ViewGroup adContainer, @NonNull InterstitialListener adListener) {
        // Delegates to the full-screen path with useOnResume set to true.
        showFullScreen(adContainer, adListener, true);
    }

    @Override
    public void showFullScreen(ViewGroup container, @NonNull InterstitialListener adListener, boolean useOnResume) {
        reportEvent("QFQSplashAd", "OnAdRequest", "");

        this.container = container;

        // Checked before any ad object exists, so this early return has nothing to destroy.
        if (container.getVisibility() != View.VISIBLE) {
            reportError(11100, "启动图容器必须可见", adListener);
            return;
        }

        final GMSplashAd splashAd = new GMSplashAd(getActivity(), getSource().getAdId());

        // A zero dimension in the request means the screen size; a request of 0 by 300 on a
        // 1080-pixel-wide screen yields 1080 by 300.
        int adWidth = adRequest.getAdWidth() == 0 ? ScreenUtil.getScreenWidth(getActivity()) : adRequest.getAdWidth();
        int adHeight = adRequest.getAdHeight() == 0 ? ScreenUtil.getScreenHeight(getActivity()) : adRequest.getAdHeight();

        // An AdPopConfirm value of 0 gives download type 0 and any other value gives 1; loaderId
        // is this ad object's hashCode as text.
        GMAdSlotSplash gmAdSlotSplash = new GMAdSlotSplash.Builder()
                .setImageAdSize(adWidth, adHeight)
                .setMuted(false)
                .setVolume(1f)
                .setTimeOut(TIMEOUT_MS)
                .setSplashButtonType(1)
                .setDownloadType(AdManager.getInstance().getConfigModel().getAdPopConfirm() == 0 ? 0 : 1)
                .setBidNotify(true)
                .setExtraObject("loaderId", String.valueOf(splashAd.hashCode()))
                .build();

        //穿山甲参数
        PangleNetworkRequestInfo request = null;
        // Unless the config forces waterfall with value 1, the fallback request needs both the csj
        // platform id and the splash bottom code. If either is empty, the ad is destroyed and no
        // load starts. When waterfall is forced, request stays null and loadAd runs without it.
        if (!isForceWaterfall()) {
            String realCsjPlatAdId = AdCacheStore.getPlatformId("csj");
            String bottomCode = AdManager.getInstance().getConfigModel().getCsj_unEnable() == null ? null :
                    AdManager.getInstance().getConfigModel().getCsj_unEnable().getSplashBottomCode();
            if (StringUtils2.isEmpty(realCsjPlatAdId) || StringUtils2.isEmpty(bottomCode)) {
                splashAd.destroy();
                reportError(11100, "兜底广告位为空", adListener);
                return;
            }
            request = new PangleNetworkRequestInfo(realCsjPlatAdId, bottomCode);
        }

        splashAd.loadAd(gmAdSlotSplash, request, new GMSplashAdLoadCallback() {
            @Override
            public void onAdLoadTimeout() {
                reportError(11100, "timeout", adListener);
                splashAd.destroy();
            }

            @Override
            public void onSplashAdLoadFail(@NonNull AdError adError) {
                // The failure handling is posted to the main thread, while the timeout and success
                // handlers run directly inside the callback.
                ThreadUtils2.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // The SDK code and message fill the format, so code 4001 with message "no
                        // fill" gives "onSplashAdLoadFail,4001,no fill".
                        String errMsg = String.format("onSplashAdLoadFail,%d,%s", adError.code, adError.message);
                        reportError(11100, errMsg, adListener);
                        splashAd.destroy();
                    }
                });
            }

            @Override
            public void onSplashAdLoadSuccess() {
                showLoadedAd(splashAd, adListener);
            }
        });
    }

    /**
     * Logs the message as an onError event, then passes code 11100 and the current session id to
     * the listener; with a null listener only the log is written.
     */
    public void reportError(int code, String msg, InterstitialListener listener) {
        reportEvent("QFQSplashAd", "onError", msg);

        if (listener != null) {
            listener.onAdFailed(11100, msg, getSessionId());
        }
    }

    public void showLoadedAd(GMSplashAd splashAd, InterstitialListener listener) {
        // The listener is attached before showAd so that the show, skip, dismiss and click
        // callbacks reach it.
        splashAd.setAdSplashListener(new GMSplashAdListener() {

            @Override
            public void onAdShow() {
                String platformTag = null;
                String rawAdId = null;
                String reqId = null;

                // If the ecpm info is null, the tag, ids and ecpm all stay null and the report
                // builder is left unchanged.
                GMAdEcpmInfo showEcpm = splashAd.getShowEcpm();
                if (showEcpm != null) {
                    reqId = showEcpm.getRequestId();
                    rawAdId = showEcpm.getAdNetworkRitId();
                    platformTag = StringUtils2.normalizePlatform(
                            showEcpm.getAdNetworkPlatformName(),
                            showEcpm.getCustomAdNetworkPlatformName()
                    );

                    // Platform and code id are recorded only for a non-empty normalized tag, while
                    // ecpm is recorded whenever the info exists.
                    if (!StringUtils2.isEmpty(platformTag)) {
                        reportBuilder.platform(platformTag)
                                .codeId(rawAdId)
                                .extValue("csj_un");
                    }
                }

                String ecpm = null;
                if (showEcpm != null) {
                    ecpm = showEcpm.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }

                // resolveId from AdTracker turns the tag and request id into the id used by both
                // show reports below.
                String realAdId = resolveId(platformTag, reqId);

                // 上报 show
                AdEventTracker.getInstance().reportShow(realAdId, 0x03, ecpm, platformTag);

                report2("QFQSplashAd", "onAdShow", "", realAdId);

                // onAdRewarded 只回调一次（防止重复）
                if (listener != null && !showReported) {
                    // The listener gets the raw network rit id here, not the resolved id.
                    listener.onAdRewarded(rawAdId, ecpm);
                    showReported = true;
                }
            }

            @Override
            public void onAdShowFail(AdError adError) {
                String errMsg = String.format("onAdShowFail,%d,%s", adError.code, adError.message);
                reportError(11100, errMsg, listener);
                splashAd.destroy();
            }

            @Override
            public void onAdSkip() {
                // A skip maps to onAdClosed, while the end of display in onAdDismiss maps to
                // onTimeout and is logged as onAdTimeOver; both destroy the ad after notifying.
                reportEvent("QFQSplashAd", "onAdSkip", "");
                if (listener != null) {
                    listener.onAdClosed();
                }
                splashAd.destroy();
            }

            @Override
            public void onAdDismiss() {
                reportEvent("QFQSplashAd", "onAdTimeOver", "");
                if (listener != null) {
                    listener.onTimeout();
                }
                splashAd.destroy();
            }

            @Override
            public void onAdClicked() {
                String platformTag = null;
                String reqId = null;

                // The id is resolved the same way as in onAdShow, but a click leaves the report
                // builder untouched.
                GMAdEcpmInfo showEcpm = splashAd.getShowEcpm();
                if (showEcpm != null) {
                    reqId = showEcpm.getRequestId();
                    platformTag = StringUtils2.normalizePlatform(
                            showEcpm.getAdNetworkPlatformName(),
                            showEcpm.getCustomAdNetworkPlatformName()
                    );
                }

                String realAdId = resolveId(platformTag, reqId);

                // 1) 内部必要的点击上报 + 模块内部状态
                AdEventTracker.getInstance().reportClick(realAdId, 0x03, platformTag);
                reportEvent("QFQSplashAd", "onAdClicked", "");
                // The platform tag passed here is null when no ecpm info was available.
                AdManager.getInstance().onPlatformClick(platformTag, 1);

                // 点击透传给接入方
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        });

        // 容器已挂到可见窗口且自身可见时才展示
        if (container.getWindowVisibility() == View.VISIBLE && container.getVisibility() == View.VISIBLE) {
            // The container is checked again because it may have been hidden or detached while the
            // load was in progress, which can take up to TIMEOUT_MS.
            splashAd.showAd(container);
        } else {
            reportError(11100, "sdk检测容器不可见", listener);
            splashAd.destroy();
        }
    }
}
