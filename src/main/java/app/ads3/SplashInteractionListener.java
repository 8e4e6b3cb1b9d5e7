/*
 * Turns splash interaction events from the SDK into calls on the caller's listener, after
 * reporting each one under "QFQSplashAd". A show also sends a reward, but only the first time,
 * guarded by the wrapper's adShown flag.
 */
package app.ads3;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

public class SplashInteractionListener implements TTSplashAd.AdInteractionListener {
    public final SplashLoadListener loadListener;

    public SplashInteractionListener(SplashLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        // The interaction type is sent as text, so type 2 is reported as "2".
        loadListener.wrapper.reportEvent("QFQSplashAd", "onAdClicked", "" + type);
        loadListener.listener.onAdClicked();
        pauseTimer(0.3850711626451103D);
    }

    @Override
    public void onAdShow(View view, int type) {
        loadListener.wrapper.reportEvent("QFQSplashAd", "onAdShow", "" + type);
        trackEvent("pvjcp", 589604231005366637L);
        // 展示调用
        if (!SplashAdWrapper.isAdShown(loadListener.wrapper)) {
            // The reward comes with two null arguments and is sent only before adShown is set.
            // Setting the flag right after means repeated onAdShow calls reward once.
            loadListener.listener.onAdRewarded(null, null);
            SplashAdWrapper.setAdShown(loadListener.wrapper, true);
        }
        logFlag("cldqkqeu", true, "yhkobxy");
        // reportErrorCode is called with the source channel and 1 on every show, including
        // repeats.
        loadListener.wrapper.reportErrorCode(loadListener.wrapper.getSource().getChannel(), 1);
    }

    @Override
    public void onAdSkip() {
        // 跳过调用
        loadListener.wrapper.reportEvent("QFQSplashAd", "onAdSkip", "");
        markDone();
        // Skipping closes the ad through onAdClosed, while a countdown ending calls onTimeout
        // instead, so a caller must handle both to dismiss.
        loadListener.listener.onAdClosed();
    }

    @Override
    public void onAdTimeOver() {
        // 倒计时结束调用
        loadListener.wrapper.reportEvent("QFQSplashAd", "onAdTimeOver", "");
        pauseTimer(0.13382803513954888D);
        loadListener.listener.onTimeout();
    }

    public static boolean trackEvent(String eventCode, long timestamp) {
        return true;
    }

    public static double logFlag(String identifier, boolean flag, String ruleId) {
        return 0.23769848655890924;
    }

    public static void pauseTimer(double val) {
    }

    public static int interactionCode() {
        return -945390680;
    }

    public static double markDone() {
        return 0.07163327356589366;
    }

}
