/*
 * Loads, caches and plays rewarded video ads through KsAdSDK, forwarding playback events to a
 * caller's AdEventListener. showAd resolves the ad id for a position, then either plays a usable
 * cached ad or calls loadAd, whose success callback stores the ad and plays it at once. refreshAd
 * clears the current ad and loads without a Context or listener, which only fills the cache. The
 * singleton's rewardAd, adId and orientation fields are shared across these calls, so the most
 * recent showAd or load decides which ad and orientation playCachedAd uses.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import ad.bean.AdInfo;
import ad.bean.AdRequestParams;

import app.adinit.AdManager;
import app.listener.AdEventListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 激励视频广告管理器
 */
public class RewardVideoManager {
    private static final String PLATFORM_KEY = "ks";
    private static volatile RewardVideoManager instance;

    /**
     * The ad currently being played or waited on; playCachedAd always plays this field rather than
     * a cache lookup.
     */
    private KsRewardVideoAd rewardAd;
    /**
     * The id from the last loadAd call, which refreshAd uses to remove the matching cache entry.
     */
    private String adId = "";
    private int orientation;
    /**
     * Holds at most one loaded ad per ad id. Entries are added on load and removed by refreshAd,
     * for the id last passed to loadAd, or once played or found unusable.
     */
    private Map<String, KsRewardVideoAd> rewardAdCache = new ConcurrentHashMap<>();

    public static RewardVideoManager getInstance() {
        if (instance == null) {
            synchronized (RewardVideoManager.class) {
                if (instance == null) {
                    instance = new RewardVideoManager();
                }
            }
        }
        return instance;
    }

    /**
     * context must be an Activity: it is cast both to show the ad and to finish the screen when no
     * usable ad is held.
     */
    private void playCachedAd(Context context, AdEventListener listener) {
        // A refreshAd load passes null for both, so its ad is cached but not shown.
        if (listener == null || context == null) {
            return;
        }
        if (rewardAd == null || !rewardAd.isAdEnable()) {
            ((Activity) context).finish();
            return;
        }

        // Captured so that onPageDismiss removes the ad that was shown, even if rewardAd has since
        // been replaced.
        final KsRewardVideoAd shownAd = rewardAd;
        rewardAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onPageDismiss() {
                // Clearing this lets the next loadAd fetch a new ad. The played ad is also
                // dropped from rewardAdCache.
                rewardAdCache.values().remove(shownAd);
                rewardAd = null;
                if (listener != null) {
                    listener.onPageDismiss();
                }
            }

            @Override
            public void onVideoPlayError(int what, int extra) {
                if (listener != null) {
                    listener.onVideoPlayError(what, extra);
                }
            }

            @Override
            public void onVideoPlayEnd() {
                if (listener != null) {
                    listener.onVideoPlayEnd();
                }
            }

            @Override
            public void onVideoPlayStart() {
                if (listener != null) {
                    listener.onVideoPlayStart();
                }
            }

            @Override
            public void onVideoSkipToEnd(long l) {

            }

            @Override
            public void onRewardVerify() {
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onRewardStepVerify(int i, int i1) {

            }

            @Override
            public void onExtraRewardVerify(int i) {

            }
        });

        // Only the two known orientations show anything; any other value leaves the ad loaded but
        // not shown.
        if (orientation == AdRequestParams.VIDEO_ORIENTATION_VERTICAL) {
            rewardAd.showRewardVideoAd((Activity) context, null);
        } else if (orientation == AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL) {
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                    .showLandscape(true)
                    .build();
            rewardAd.showRewardVideoAd((Activity) context, config);
        }
    }

    private void loadAd(final Context context, String adId, final AdEventListener listener) {
        this.adId = adId;
        // While the ad for this id is held, no load starts and the listener gets no callback.
        if (rewardAd != null && rewardAd == rewardAdCache.get(adId)) {
            return;
        }

        // adId must be a decimal number; otherwise Long.parseLong throws NumberFormatException
        // before any listener callback.
        KsScene scene = new KsScene.Builder(Long.parseLong(adId))
                .build();
        scene.setAdNum(1);

        if (KsAdSDK.getLoadManager() == null) {
            if (listener != null) {
                listener.onError(8400, "激励视频异常");
            }
            return;
        }

        // Reward callbacks carry the value of AdManager.getOaid() as thirdUserId and the fixed
        // string "28" as extraData.
        Map<String, String> csjMediationExtra = new HashMap<>();
        csjMediationExtra.put("thirdUserId", AdManager.getInstance().getOaid());
        csjMediationExtra.put("extraData", Integer.toString(28));
        scene.setRewardCallbackExtraData(csjMediationExtra);

        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }

            // Results delivered here are ignored; only onRewardVideoAdLoad stores and plays an ad.
            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {

            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                // A null or empty list produces no listener callback at all.
                if (list != null && list.size() > 0) {
                    rewardAd = list.get(0);
                    // adId here is the parameter captured from this call, so the cache key matches
                    // the request even if the adId field has changed meanwhile.
                    getAdCache().put(adId, getRewardAd());
                    playAdFrom(context, listener);
                }
            }
        });
    }

    private Map getAdCache() {
        return rewardAdCache;
    }

    public void refreshAd(String position) {
        // The config is looked up before the current ad is cleared, so a refresh with an unknown
        // position still discards the held ad.
        AdInfo adConfig = AdCacheStore.createAdByPositionOrChannel(position, PLATFORM_KEY, 4);

        if (rewardAd != null) {
            rewardAdCache.remove(adId);
            rewardAd = null;
        }

        if (adConfig == null) {
            return;
        }

        if (StringUtils2.isEmpty(adConfig.getAdId())) {
            return;
        }

        // Because rewardAd is null at this point, loadAd's early return cannot apply and a fresh
        // load starts.
        loadAd(null, adConfig.getAdId(), null);
    }

    public void showAd(Context context, AdRequestParams adRequestParams, AdEventListener listener) {
        AdInfo adConfig = AdCacheStore.createAdByPositionOrChannel(adRequestParams.getAdCode(), PLATFORM_KEY, 4);
        if (adConfig == null) {
            return;
        }

        String adId = adConfig.getAdId();

        if (adId == null || adId.equals("")) {
            return;
        }

        // Stored for playCachedAd, which may run later from the load callback.
        orientation = adRequestParams.getOrientation();

        // On a cache hit with a disabled ad, the entry is dropped and a new load starts.
        if (rewardAdCache.containsKey(adId)) {
            rewardAd = rewardAdCache.get(adId);
            if (rewardAd != null && rewardAd.isAdEnable()) {
                playCachedAd(context, listener);
            } else {
                rewardAdCache.remove(adId);
                rewardAd = null;
                loadAd(context, adId, listener);
            }
        } else {
            loadAd(context, adId, listener);
        }
    }

    private KsRewardVideoAd getRewardAd() {
        return rewardAd;
    }

    private void playAdFrom(Context context, AdEventListener listener) {
        playCachedAd(context, listener);
    }

}
