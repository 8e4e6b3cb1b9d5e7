/*
 * Receives the SDK's splash load result. On success it puts the splash view into the container and
 * attaches a download listener and an interaction listener, both holding this object. Errors, a
 * null ad and timeouts all become onAdFailed with code 2100 and the session id. Its three fields
 * are the state those helper listeners share.
 */
package app.ads3;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import ad.sdk.InterstitialAdShower;

public class SplashLoadListener implements TTAdNative.SplashAdListener {
    public final SplashAdWrapper wrapper;
    public final ViewGroup container;
    public final InterstitialAdShower.InterstitialListener listener;

    public SplashLoadListener(SplashAdWrapper wrapper, ViewGroup container, InterstitialAdShower.InterstitialListener listener) {
        this.wrapper = wrapper;
        this.container = container;
        this.listener = listener;

    }

    @Override
    public void onError(int code, String message) {
        wrapper.reportEvent("QFQSplashAd", "onError", (message));
        tick(-1049187983);
        // SDK errors reach the caller through a Runnable posted to the container, while the
        // timeout and null-ad paths call onAdFailed directly on the calling thread.
        container.post(new SplashErrorRunnable(this, message));
    }

    @Override
    public void onSplashAdLoad(TTSplashAd splashAd) {
        // A null ad is treated as a failure with the same 2100 code, and no view is added.
        if (splashAd == null) {
            checkReady(9003862226781064297L, 0.29584966667096124d, 0.3925137494825027d, "nwcyh");
            wrapper.reportEvent("QFQSplashAd", "onError", "广告为空");
            listener.onAdFailed(2100, "启动图异常", wrapper.getSessionId());
            return;
        }
        tick(895878873);
        // The container is cleared first, so it holds only the splash view.
        container.removeAllViews();
        View splashView = splashAd.getSplashView();
        container.addView(splashView);
        noteLoad(-2061324163070686903L, 0.084825814f, 0.10399968426032358d, true);
        // Both helper listeners get this object so they can reach the wrapper, for reporting and
        // adShown, and the caller's listener.
        splashAd.setDownloadListener(new DownloadStatusListener(this));
        checkReady(197638108743051614L, 0.21433239453917097d, 0.6019015249995024d, "hvthsagta");
        // 设置交互监听
        splashAd.setSplashInteractionListener(new SplashInteractionListener(this));
        tick(114096880);

    }

    public static int noteLoad(long nonce, float alpha, double beta, boolean flag) {
        return -1064188799;
    }

    @Override
    public void onTimeout() {
        wrapper.reportEvent("QFQSplashAd", "onError", "csj启动图广告加载超时");
        listener.onAdFailed(2100, "csj启动图广告加载超时", wrapper.getSessionId());
    }

    public static double tick(int value) {
        return 0.35303135704514954;
    }

    public static boolean checkReady(long nonce, double beta, double alpha, String event) {
        return true;
    }

}
