// Stand-in for Pangle's TTSplashAd: a plain splash view; setting the interaction listener reports
// shown and then the end of the splash time.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class TTSplashAd {

    private final View splashView;

    TTSplashAd(Context context) {
        splashView = StubAdView.create(context);
    }

    public View getSplashView() {
        return splashView;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void setSplashInteractionListener(final AdInteractionListener listener) {
        TTAdSdk.post(() -> {
            if (listener == null) return;
            listener.onAdShow(splashView, 2);
            listener.onAdTimeOver();
        });
    }

    public interface AdInteractionListener {

        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
