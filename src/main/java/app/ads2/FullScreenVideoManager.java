/*
 * Loads and plays one full-screen video ad through the KsAdSDK load manager, caching loaded ads in
 * a map keyed by ad id. showAd first turns a position or channel code into an ad id through
 * AdCacheStore. It then plays a cached ad that is still enabled, or calls loadAd, whose success
 * callback stores the first returned ad and hands it to showLoadedAd. reloadAd drops the last
 * loaded ad and loads a new one with no context or listener, so the ad is cached but not shown.
 * One shared instance holds the current ad, its code and the orientation, so each call overwrites
 * what the previous one set.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import ad.bean.AdInfo;
import ad.bean.AdRequestParams;

import app.listener.AdEventListener;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 全屏视频广告管理器
 */
public class FullScreenVideoManager {

    private static final String KS_PLATFORM_CODE = "ks";

    /**
     * Set by showAd from the request and read later by showLoadedAd, which plays only for the
     * vertical or horizontal constant.
     */
    private int orientation;
    /**
     * Code passed to the latest loadAd call; reloadAd uses it to find the cache entry to drop.
     */
    private String adCode = "";
    /**
     * Ad currently being loaded or shown; it is cleared on page dismiss, reload or a cache miss,
     * and loadAd only starts a load while it is null.
     */
    private KsFullScreenVideoAd fullScreenAd;
    private Map<String, KsFullScreenVideoAd> adCache = new ConcurrentHashMap<>();

    private volatile static FullScreenVideoManager instance;

    /**
     * Double-checked locking on the volatile field, so concurrent first calls still share one
     * instance.
     */
    public static FullScreenVideoManager getInstance() {
        if (instance == null) {
            synchronized (FullScreenVideoManager.class) {
                if (instance == null) {
                    instance = new FullScreenVideoManager();
                }
            }
        }
        return instance;
    }

    private void loadAd(final Context context, final String code, final AdEventListener listener) {
        adCode = code;

        // A blank code returns early with error 5800 only when a listener is present.
        if (JsonUtils.isBlank(code)) {
            if (listener != null) {
                listener.onError(5800, "全屏广告异常");
                return;
            }
        }

        if (fullScreenAd == null) {
            // The ad id must be a decimal number, because it is parsed into the long scene id.
            KsScene scene = new KsScene.Builder(Long.parseLong(code)).build();
            KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
                @Override
                public void onError(int error, String msg) {
                    if (listener != null) {
                        listener.onError(error, msg);
                    }
                }

                @Override
                public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {

                }

                @Override
                public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> adList) {
                    if (adList != null && adList.size() > 0) {
                        // Only the first ad of the result is used, and it is cached under the
                        // requested code.
                        fullScreenAd = adList.get(0);
                        adCache.put(code, fullScreenAd);

                        // After a reload the context and listener are null, so this call plays
                        // nothing and the ad stays cached for the next showAd.
                        showLoadedAd(context, listener);
                    }
                }
            });
        }
    }

    /**
     * The context is cast to Activity, so callers must pass an Activity.
     */
    private void showLoadedAd(final Context context, final AdEventListener listener) {
        if (listener != null && context != null) {
            // An ad that is missing or no longer enabled finishes the calling Activity instead of
            // playing.
            if (fullScreenAd != null && fullScreenAd.isAdEnable()) {
                fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        listener.onAdClicked();
                    }

                    @Override
                    public void onPageDismiss() {
                        // Clearing the field on dismiss lets the next loadAd start a fresh load.
                        fullScreenAd = null;
                        listener.onPageDismiss();
                    }

                    @Override
                    public void onVideoPlayError(int error, int extra) {
                        listener.onVideoPlayError(error, extra);
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        listener.onVideoPlayEnd();
                    }

                    @Override
                    public void onVideoPlayStart() {
                        listener.onVideoPlayStart();
                    }

                    @Override
                    public void onSkippedVideo() {
                        listener.onSkippedVideo();
                    }
                });
                // Vertical plays with the SDK default config, horizontal forces landscape, and any
                // other orientation value plays nothing.
                if (orientation == AdRequestParams.VIDEO_ORIENTATION_VERTICAL) {
                    fullScreenAd.showFullScreenVideoAd((Activity) context, null);
                } else if (orientation == AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL) {
                    KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                            .showLandscape(true).build();
                    fullScreenAd.showFullScreenVideoAd((Activity) context, playConfig);
                }
            } else {
                ((Activity) context).finish();
            }
        }
    }

    public void reloadAd(String code) {
        // Uses the same platform code and type value 5 as showAd, so both resolve the same ad id
        // for a given code.
        AdInfo adInfo = AdCacheStore.createAdByPositionOrChannel(code, KS_PLATFORM_CODE, 5);
        if (fullScreenAd != null) {
            // Removes the entry under the code of the previous load, which may differ from the
            // code being reloaded.
            adCache.remove(adCode);
            fullScreenAd = null;
        }

        if (adInfo != null) {
            if (!StringUtils2.isEmpty(adInfo.getAdId())) {
                loadAd(null, adInfo.getAdId(), null);
            }
        }
    }

    /**
     * Nothing happens when AdCacheStore returns no ad info or the ad id is null or empty; the
     * listener is not called in those cases.
     */
    public void showAd(final Context context, AdRequestParams request, final AdEventListener listener) {
        AdInfo adInfo = AdCacheStore.createAdByPositionOrChannel(request.getAdCode(), KS_PLATFORM_CODE, 5);
        if (adInfo != null) {
            String code = adInfo.getAdId();
            if (code != null && !code.equals("")) {
                this.orientation = request.getOrientation();
                // A cached ad that is no longer enabled is dropped and loaded again.
                if (adCache.containsKey(code)) {
                    fullScreenAd = adCache.get(code);

                    if (fullScreenAd != null && fullScreenAd.isAdEnable()) {
                        showLoadedAd(context, listener);
                    } else {
                        adCache.remove(code);
                        fullScreenAd = null;
                        loadAd(context, code, listener);
                    }
                } else {
                    // Clearing the field first is required, because loadAd skips loading while an
                    // ad is still held.
                    fullScreenAd = null;
                    loadAd(context, code, listener);
                }
            }
        }
    }
}
