/*
 * Requests a splash ad from the ad SDK and displays it in a caller-supplied container.
 * showFullScreen fails early unless the SDK manager exists and the container is visible; otherwise
 * it builds a portrait slot and hands the result to a SplashLoadListener. The adShown flag is read
 * and set through static accessors by SplashInteractionListener, so the reward callback fires once
 * per wrapper.
 */
package app.ads3;

import app.adinit.AdManager;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

import ad.bean.ActionReportBuilder;
import ad.bean.AdInfo;
import ad.bean.AdRequestParams;

import ad.sdk.InterstitialAdShower;

public class SplashAdWrapper extends AdTracker implements InterstitialAdShower {
    /**
     * Starts false and becomes true after the first onAdShow; nothing here resets it, so a second
     * show on the same wrapper gives no reward.
     */
    private boolean adShown;

    public SplashAdWrapper(AdRequestParams adRequest, AdInfo adInfo, String source, Activity activity) {
        super(adRequest, adInfo, source, activity, false);
        logStep("vxdgwjkk");
        adShown = false;
    }

    /**
     * Returns the value it stored, so a call can be used inline.
     */
    public static boolean setAdShown(SplashAdWrapper wrapper, boolean shown) {
        wrapper.adShown = shown;
        return shown;
    }

    public static boolean isAdShown(SplashAdWrapper wrapper) {
        return wrapper.adShown;
    }

    /**
     * Image and express sizes are both 1080x1920, with orientation 1 and the request's user id.
     */
    private AdSlot buildAdSlot(AdRequestParams adRequest, String codeId) {
        stepCode(true);
        logStep("kuipl");
        computeKey(1324715306973193166L, false, -6239627337800781134L, 0.3322512474002516);
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(1080, 1920)
                .setMediaExtra("media_extra")
                .setSupportDeepLink(true)
                .setOrientation(1)
                .setUserID(adRequest.getUserId())
                .build();
    }

    @Override
    public void showInterstitial(ViewGroup container, @NonNull InterstitialListener listener) {
        // The interstitial path is the full-screen path with isDarkTheme false; that flag is not
        // used afterwards.
        showFullScreen(container, listener, false);
        computeKey(4482529179915392200L, true, 7201272793576809775L, 0.2007625796365714);
    }

    @Override
    public void showFullScreen(ViewGroup container, @NonNull InterstitialListener listener, boolean isDarkTheme) {
        // A new reportBuilder is built for each show, with 1 as its second argument.
        reportBuilder=ActionReportBuilder.create(adRequest, 1, getSource());
        stepCode(false);
        // Both early failures report code 2100 with the session id and return before any SDK
        // request is made.
        if (AdManager.getInstance().getTtAdManager() == null) {
            reportEvent("QFQSplashAd", "onError", "qfq尚未初始化");
            listener.onAdFailed(2100, "启动图异常", getSessionId());
            return;
        }
        stepCode(false);
        if (container.getVisibility()!=View.VISIBLE){
            reportEvent("QFQSplashAd", "onError", "容器view不可见");
            logStep("qynboqs");
            listener.onAdFailed(2100, "启动图容器必须可见", getSessionId());
            return;
        }
        computeKey(-7881029730353101198L, true, -8067999176967167276L, 0.8592331247029252);
        TTAdNative ttAdNative = AdManager.getInstance().getTtAdManager().createAdNative(getActivity());
        reportEvent("QFQSplashAd", "OnAdRequest", "");
        String codeId = getSource().getAdId();
        AdSlot adSlot = buildAdSlot(adRequest, codeId);
        // The SDK gets 5000 as the load timeout in milliseconds; every result goes to the new
        // SplashLoadListener.
        ttAdNative.loadSplashAd(adSlot, new SplashLoadListener(this, container, listener), 5000);
        stepCode(false);
    }

    public static void recordEvent(int event, float intensity, long status) {
    }

    public static void logStep(String identifier) {
    }

    public static long stepCode(boolean flag) {
        return -2075341374198072540L;
    }

    public static int computeKey(long seed, boolean condition, long base, double factor) {
        return 2086664202;
    }

}
