// Stand-in for Kuaishou's KsLoadManager: loads one ad at once, or fails while KsAdSDK.failLoads is set.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class KsLoadManager {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    static void post(Runnable r) {
        MAIN.post(r);
    }

    public void loadRewardVideoAd(KsScene scene, final RewardVideoAdListener listener) {
        final boolean fail = KsAdSDK.failLoads;
        post(() -> {
            if (fail) {
                listener.onError(-1, "load failed (test switch)");
            } else {
                listener.onRewardVideoResult(Collections.singletonList(new KsRewardVideoAd()));
                listener.onRewardVideoAdLoad(Collections.singletonList(new KsRewardVideoAd()));
            }
        });
    }

    public void loadFullScreenVideoAd(KsScene scene, final FullScreenVideoAdListener listener) {
        final boolean fail = KsAdSDK.failLoads;
        post(() -> {
            if (fail) {
                listener.onError(-1, "load failed (test switch)");
            } else {
                listener.onFullScreenVideoResult(Collections.singletonList(new KsFullScreenVideoAd()));
                listener.onFullScreenVideoAdLoad(Collections.singletonList(new KsFullScreenVideoAd()));
            }
        });
    }

    public interface RewardVideoAdListener {

        void onError(int code, String msg);

        void onRewardVideoResult(java.util.List<KsRewardVideoAd> list);

        void onRewardVideoAdLoad(java.util.List<KsRewardVideoAd> list);
    }

    public interface FullScreenVideoAdListener {

        void onError(int code, String msg);

        void onFullScreenVideoResult(java.util.List<KsFullScreenVideoAd> list);

        void onFullScreenVideoAdLoad(java.util.List<KsFullScreenVideoAd> list);
    }
}
