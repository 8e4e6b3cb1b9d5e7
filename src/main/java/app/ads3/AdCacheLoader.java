/*
 * Preloads ads through AdFactory and answers cache-state queries through AdCacheStore and
 * AdCacheTrigger. Each load method builds AdRequestParams from the ad code plus a size or an
 * interaction type, and asks one AdFactory method for an ad object. When that object implements
 * AdInfoCallback, the method relays its load success or error to the caller's listener; otherwise
 * it reports error 500 at once. Each status query maps to a fixed ad type, looks up the AdInfo for
 * the code under that type, and asks AdCacheTrigger about its channel, type and id. The only state
 * is the Activity held from construction, used for every factory call and every display-metrics
 * lookup.
 */
package app.ads3;

import android.app.Activity;
import android.util.DisplayMetrics;

import ad.bean.AdInfo;
import ad.bean.AdRequestParams;
import ad.bean.EcpmResult;

import ad.sdk.AdInfoCallback;
import ad.sdk.AdLoader;
import ad.sdk.AdShower;
import ad.sdk.BannerAdShower;
import ad.sdk.BannerLoader;
import ad.sdk.VideoAdListener;
import ad.sdk.NativeAd2;
import ad.sdk.RewardAd;

import app.ads.AdFactory;
import app.ads2.AdCacheStore;

/**
 * 缓存加载器
 * 
 * 通过 {@link AdFactory} 预加载各类广告，缓存状态由 {@link AdCacheTrigger} 查询。
 */
public class AdCacheLoader implements AdLoader {
    /**
     * Set once in the constructor and never replaced; it is passed to every AdFactory call and
     * read for screen width and density.
     */
    private final Activity activity;

    public AdCacheLoader(Activity activity) {
        this.activity = activity;
    }

    @Override
    public AdLoader loadSplash(String adCode, LoadListener listener) {
        // The request size is a fixed 1080 by 1920 and does not depend on the actual screen.
        int width = 1080, height = 1920;
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(width, height)
                .build();

        VideoAdListener ad = AdFactory.loadInterstitialAd(params, activity);
        // The listener can only be notified through AdInfoCallback, so a null result or an object
        // lacking that interface gets an immediate error 500 instead of a later callback.
        if (ad instanceof AdInfoCallback) {
            ((AdInfoCallback) ad).setLoadCallback(new AdRequestParams.AdListenerApi() {
                @Override
                public void onSuccess() {
                    if (listener != null) listener.onSuccess();
                }
                @Override
                public void onError(int code, String msg) {
                    if (listener != null) listener.onError(code, msg);
                }
            });
        } else {
            if (listener != null) listener.onError(500, "未实现缓存加载");
        }
        // The loader is returned whether loading started or failed, so calls can be chained.
        return this;
    }

    @Override
    public AdLoader loadInterstitial(String adCode, LoadListener listener) {
        // Any Throwable from the metrics lookup, the request build or the factory call is
        // swallowed here, so the listener may get no callback at all while this is still returned.
        try {
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            // 76 dp is converted to pixels and rounded. At density 3.0 this gives (int)(228 + 0.5)
            // = 228, so a 1080 px wide screen yields an ad width of 852, with a requested height
            // of 0.
            int paddingPx = (int) (76 * dm.density + 0.5f);
            int adWidth = screenWidth - paddingPx;

            AdRequestParams params = new AdRequestParams.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(adWidth, 0)
                    .build();

            // This method uses the express-ad factory method; the callback wiring below matches
            // the other load methods.
            BannerAdShower ad = AdFactory.loadDefaultExpressAd(params, activity);
            if (ad instanceof AdInfoCallback) {
                ((AdInfoCallback) ad).setLoadCallback(new AdRequestParams.AdListenerApi() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) listener.onSuccess();
                    }
                    @Override
                    public void onError(int code, String msg) {
                        if (listener != null) listener.onError(code, msg);
                    }
                });
            } else {
                if (listener != null) listener.onError(500, "未实现缓存加载");
            }
        } catch (Throwable e) {
            // 静默失败
        }
        return this;
    }

    @Override
    public AdLoader loadRewardVideo(String adCode, LoadListener listener) {
        try {
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            int paddingPx = (int) (76 * dm.density + 0.5f);
            int adWidth = screenWidth - paddingPx;

            AdRequestParams params = new AdRequestParams.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(adWidth, 0)
                    .build();

            // Same width rule as loadInterstitial, but the ad comes from the direct banner factory
            // method.
            NativeAd2 ad = AdFactory.loadBannerAdDirect(params, activity);
            if (ad instanceof AdInfoCallback) {
                ((AdInfoCallback) ad).setLoadCallback(new AdRequestParams.AdListenerApi() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) listener.onSuccess();
                    }
                    @Override
                    public void onError(int code, String msg) {
                        if (listener != null) listener.onError(code, msg);
                    }
                });
            } else {
                if (listener != null) listener.onError(500, "未实现缓存加载");
            }
        } catch (Throwable e) {
            // 静默失败
        }
        return this;
    }

    // ==================== 缓存状态检查 ====================

    @Override
    public boolean isCached(String adCode) {
        // The query with no type checks the type 3 slot.
        return isCached(adCode, 3);
    }

    /**
     * The ad type selects both the AdCacheStore entry and the cache slot. The same code under
     * different types is checked independently.
     */
    private boolean isCached(String adCode, int adType) {
        AdInfo adInfo = AdCacheStore.getAd(adCode, adType);
        String channel = adInfo.getChannel();
        String adId = adInfo.getAdId();
        // A null ad id becomes an empty string, so AdCacheTrigger always receives a non-null id.
        // The channel is passed exactly as the store returned it.
        if (adId == null) adId = "";
        return AdCacheTrigger.hasValidCache(channel, adType, adId);
    }

    @Override
    public boolean isReady(String adCode) {
        // Readiness is the cache check on the type 0 slot.
        return isCached(adCode, 0);
    }

    @Override
    public EcpmResult createSlot(int adType, String adCode) {
        AdInfo adInfo = AdCacheStore.getAd(adCode, adType);
        String channel = adInfo.getChannel();
        String adId = adInfo.getAdId();
        if (adId == null) adId = "";
        // Uses the same lookup as isCached, keyed by the caller's type, but returns the cached
        // EcpmResult itself instead of a yes or no.
        return AdCacheTrigger.getCachedResult(channel, adType, adId);
    }

    @Override
    public AdLoader loadFullScreen(String adCode, LoadListener listener) {
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();

        // Uses the feed-ad factory method with the same fixed 1080 by 1920 size as loadSplash.
        RewardAd ad = AdFactory.loadFeedAd(params, activity);
        if (ad instanceof AdInfoCallback) {
            ((AdInfoCallback) ad).setLoadCallback(new AdRequestParams.AdListenerApi() {
                @Override
                public void onSuccess() {
                    if (listener != null) listener.onSuccess();
                }
                @Override
                public void onError(int code, String msg) {
                    if (listener != null) listener.onError(code, msg);
                }
            });
        } else {
            if (listener != null) listener.onError(500, "未实现缓存加载");
        }
        return this;
    }

    // 不支持缓存加载
    @Override
    public AdLoader loadNative(String adCode, LoadListener listener) {
        // Reports error 500 synchronously, never building a request or touching AdFactory.
        listener.onError(500, "未实现缓存加载");
        return this;
    }

    @Override
    public AdLoader loadBanner(String adCode, LoadListener listener) {
        // No size is set here; only the ad code and interaction type 1 go into the request.
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .interactionType(1)
                .build();

        AdShower ad = AdFactory.loadNativeAd(params, activity);
        if (ad instanceof AdInfoCallback) {
            ((AdInfoCallback) ad).setLoadCallback(new AdRequestParams.AdListenerApi() {
                @Override
                public void onSuccess() {
                    if (listener != null) listener.onSuccess();
                }
                @Override
                public void onError(int code, String msg) {
                    if (listener != null) listener.onError(code, msg);
                }
            });
        } else {
            if (listener != null) listener.onError(500, "未实现缓存加载");
        }
        return this;
    }

    @Override
    public AdLoader loadDrawFeed(String adCode, LoadListener listener) {
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();

        // Uses the splash-with-tag factory method, again with a fixed 1080 by 1920 size.
        BannerLoader ad = AdFactory.loadSplashAdWithTag(params, activity);
        if (ad instanceof AdInfoCallback) {
            ((AdInfoCallback) ad).setLoadCallback(new AdRequestParams.AdListenerApi() {
                @Override
                public void onSuccess() {
                    if (listener != null) listener.onSuccess();
                }
                @Override
                public void onError(int code, String msg) {
                    if (listener != null) listener.onError(code, msg);
                }
            });
        } else {
            if (listener != null) listener.onError(500, "未实现缓存加载");
        }
        return this;
    }

    // ==================== 状态查询 ====================

    @Override
    public boolean isEnabled(String adCode) {
        // Each status query below is only a cache check on its own fixed type: 5 for enabled, 4
        // for clicked, 1 for showing, 7 for expired and 0 for failed.
        return isCached(adCode, 5);
    }

    @Override
    public boolean isClicked(String adCode) {
        return isCached(adCode, 4);
    }

    @Override
    public boolean isShowing(String adCode) {
        // True only while AdCacheTrigger holds a valid type 1 entry for this code's channel and
        // id.
        return isCached(adCode, 1);
    }

    @Override
    public boolean isExpired(String adCode) {
        return isCached(adCode, 7);
    }

    @Override
    public boolean isFailed(String adCode) {
        // Uses type 0, the same slot isReady checks, so both return the same value for a given
        // code.
        return isCached(adCode, 0);
    }
}
