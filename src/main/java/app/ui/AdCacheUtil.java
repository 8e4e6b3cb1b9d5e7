/*
 * Static helpers that check whether an ad placement is ready on the AdLoader from AdFacade's
 * repository for an activity and, if not, start a load for it. Each type tag (interaction,
 * fullscreen, splash, video, feed, nativeFeed) pairs one status query on the loader with one load
 * call. Each load gets a CacheLoader listener tagged with that type. On error the listener posts
 * its own reload to the shared main-thread Handler after the current retryDelay. Every exception
 * is swallowed, so callers see false or nothing happens.
 */
package app.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import ad.sdk.AdFacade;
import ad.sdk.AdLoader;

@SuppressWarnings("unused")
public class AdCacheUtil {
    private static final String TAG = "QfqAdCacheUtil";
    /**
     * Shared by every CacheLoader; because it is bound to the main looper, each retry runs on the
     * UI thread whichever thread reported the error.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Milliseconds between a failed load and its retry; onError reads it each time it posts, so a
     * change affects only retries scheduled afterwards.
     */
    private static long retryDelay = 3000;

    /**
     * Returns loader.isReady for the place; a null loader or any exception counts as not cached,
     * which lets cacheInteraction go ahead and load.
     */
    public static boolean isInteractionCached(Activity activity, String placeName) {
        try {
            AdLoader loader = getCacheManager(activity);
            if (loader == null) {
                return false;
            }
            return loader.isReady(placeName);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Loads through loadBanner only when the activity is non-null and isInteractionCached is
     * false; a null place is turned into an empty string first. maxErrorRetry caps reloads after
     * errors, so 2 allows three attempts in total, and retries always reload with the empty place.
     */
    public static void cacheInteraction(Activity activity, String placeName, int maxErrorRetry) {
        try {
            if (activity != null && !isInteractionCached(activity, placeName)) {
                if (placeName == null) {
                    placeName = "";
                }
                AdLoader loader = getCacheManager(activity);
                if (loader != null) {
                    loader.loadBanner(placeName, new CacheLoader(activity, "interaction", maxErrorRetry));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * A retry count of 0 means a failed load is never repeated.
     */
    public static void cacheInteraction(Activity activity, String placeName) {
        cacheInteraction(activity, placeName, 0);
    }

    public static void cacheInteraction(Activity activity) {
        cacheInteraction(activity, null);
    }


    /**
     * Returns loader.isFailed for the place, with the same false-on-null-or-exception rule;
     * cacheSplash skips loading when this is true.
     */
    public static boolean isSplashCached(Activity activity, String placeName) {
        try {
            AdLoader loader = getCacheManager(activity);
            if (loader == null) {
                return false;
            }
            return loader.isFailed(placeName);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Fetched again on every call rather than stored, so each query and load uses whatever loader
     * the repository gives at that moment; callers treat null as no loader.
     */
    private static AdLoader getCacheManager(Activity activity) {
        return AdFacade.getRepository().getSdkManager(activity);
    }

    /**
     * Returns loader.isExpired; cacheFullscreen loads through loadSplash only when this is false.
     */
    public static boolean isFullscreenCached(Activity activity, String placeName) {
        try {
            AdLoader loader = getCacheManager(activity);
            if (loader == null) {
                return false;
            }
            return loader.isExpired(placeName);
        } catch (Exception e) {
            return false;
        }
    }

    public static void cacheFullscreen(Activity activity, String placeName, int maxErrorRetry) {
        try {
            if (activity != null && !isFullscreenCached(activity, placeName)) {
                if (placeName == null) {
                    placeName = "";
                }
                AdLoader loader = getCacheManager(activity);
                if (loader != null) {
                    loader.loadSplash(placeName, new CacheLoader(activity, "fullscreen", maxErrorRetry));
                }
            }
        } catch (Exception e) {
        }
    }

    public static void cacheFullscreen(Activity activity, String placeName) {
        cacheFullscreen(activity, placeName, 0);
    }

    public static void cacheFullscreen(Activity activity) {
        cacheFullscreen(activity, null);
    }

    /**
     * Same flow as cacheInteraction, written as an early return, loading through loadNative with
     * the "splash" tag.
     */
    public static void cacheSplash(Activity activity, String placeName, int maxErrorRetry) {
        try {
            if (activity == null || isSplashCached(activity, placeName)) return;
            if (placeName == null) {
                placeName = "";
            }
            AdLoader loader = getCacheManager(activity);
            if (loader != null) {
                loader.loadNative(placeName, new CacheLoader(activity, "splash", maxErrorRetry));
            }
        } catch (Exception ignore) {
        }
    }

    public static void cacheSplash(Activity activity, String placeName) {
        cacheSplash(activity, placeName, 0);
    }

    public static void cacheSplash(Activity activity) {
        cacheSplash(activity, null);
    }

    /**
     * Returns loader.isClicked; cacheVideo loads through loadFullScreen only when this is false.
     */
    public static boolean isVideoCached(Activity activity, String placeName) {
        try {
            AdLoader loader = getCacheManager(activity);
            if (loader == null) {
                return false;
            }
            return loader.isClicked(placeName);
        } catch (Exception e) {
            return false;
        }
    }

    public static void cacheVideo(Activity activity, String placeName, int maxErrorRetry) {
        try {
            if (activity != null && !isVideoCached(activity, placeName)) {
                if (placeName == null) {
                    placeName = "";
                }
                AdLoader loader = getCacheManager(activity);
                if (loader != null) {
                    loader.loadFullScreen(placeName, new CacheLoader(activity, "video", maxErrorRetry));
                }
            }
        } catch (Exception e) {
        }
    }

    public static void cacheVideo(Activity activity, String placeName) {
        cacheVideo(activity, placeName, 0);
    }

    public static void cacheVideo(Activity activity) {
        cacheVideo(activity, null);
    }


    /**
     * Returns loader.isEnabled; cacheFeed loads through loadInterstitial only when this is false.
     */
    public static boolean isFeedCached(Activity activity, String placeName) {
        try {
            AdLoader loader = getCacheManager(activity);
            if (loader == null) {
                return false;
            }
            return loader.isEnabled(placeName);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Unlike the other queries, this rejects a null activity or a null or empty place up front, so
     * an empty name always reads as not cached.
     */
    public static boolean isNativeFeedCached(Activity activity, String placeName) {
        try {
            if (activity == null || TextUtils.isEmpty(placeName)) return false;
            AdLoader loader = getCacheManager(activity);
            return loader != null && loader.isShowing(placeName);
        } catch (Exception ignored) {
        }
        return false;
    }

    public static void cacheFeed(Activity activity, String placeName, int maxErrorRetry) {
        try {
            if (activity == null || isFeedCached(activity, placeName)) return;
            if (placeName == null) {
                placeName = "";
            }
            AdLoader loader = getCacheManager(activity);

            if (loader != null) {
                loader.loadInterstitial(placeName, new CacheLoader(activity, "feed", maxErrorRetry));
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Requires a non-empty place, and is the only type whose listener keeps the place, so its
     * retries reload the same placement instead of the empty one.
     */
    public static void cacheNativeFeed(Activity activity, String placeName, int maxErrorRetry) {
        try {
            if (activity == null || TextUtils.isEmpty(placeName) || isNativeFeedCached(activity, placeName))
                return;
            AdLoader loader = getCacheManager(activity);
            if (loader != null) {
                loader.loadRewardVideo(placeName, new CacheLoader(activity, "nativeFeed", placeName, maxErrorRetry));
            }
        } catch (Exception ignore) {
        }
    }

    public static void cacheFeed(Activity activity, String placeName) {
        cacheFeed(activity, placeName, 0);
    }

    public static void cacheFeed(Activity activity) {
        cacheFeed(activity, null);
    }

    public static void cacheNativeFeed(Activity activity, String placeName) {
        cacheNativeFeed(activity, placeName, 0);
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static long getRetryDelay() {
        return retryDelay;
    }

    /**
     * Starts four loads with the empty place and no retries, without the readiness checks the
     * single cache methods make. Each load call's return value is used for the next load, so an
     * exception stops the rest of the chain. The splash and nativeFeed tags are not loaded here.
     */
    public static void preloadAll(Activity activity) {
        try {
            AdLoader loader = getCacheManager(activity);
            if (loader != null) {
                loader.loadInterstitial("", new CacheLoader(activity, "feed", 0))
                        .loadSplash("", new CacheLoader(activity, "fullscreen", 0))
                        .loadBanner("", new CacheLoader(activity, "interaction", 0))
                        .loadFullScreen("", new CacheLoader(activity, "video", 0));
            }
        } catch (Exception ignore) {
        }

    }

    /**
     * Negative values are ignored and the previous delay is kept; 0 posts retries to the main
     * queue at once.
     */
    public static void setRetryDelay(long retryDelay) {
        if (retryDelay >= 0) {
            AdCacheUtil.retryDelay = retryDelay;
        }
    }

    /** Reloads its ad type after a delay on error, up to maxRetry times. */
    public static class CacheLoader implements AdLoader.LoadListener {
        /**
         * One of the tags matched in startLoad; any other string makes retries do nothing.
         */
        private final String type;
        /**
         * Used on retries only for the nativeFeed tag; every other tag reloads with an empty
         * place.
         */
        private final String adId;
        private final int maxRetry;
        /**
         * Held weakly so a pending retry does not keep a finished activity alive; startLoad drops
         * the retry once the reference is cleared.
         */
        private final WeakReference<Activity> activityRef;
        /**
         * Counts retries scheduled, not loads; the same listener is passed to every reload, so the
         * count carries over between attempts.
         */
        private int retry = 0;

        public CacheLoader(Activity activity, String type, int maxRetry) {
            this(activity, type, "", maxRetry);
        }

        public CacheLoader(Activity activity, String type, String adId, int maxRetry) {
            activityRef = new WeakReference<>(activity);
            this.type = type;
            this.maxRetry = maxRetry;
            this.adId = adId;
        }

        @Override
        public void onError(int code, String msg) {
            // The retry is counted when it is posted. With maxRetry 2, the third error finds retry
            // == 2 and stops. A negative maxRetry acts like 0.
            if (retry < maxRetry) {
                getMainHandler().postDelayed(this::startLoad, getRetryDelay());
                retry++;
            }
        }

        /**
         * Success does not reset retry, so the budget covers the whole life of this listener.
         */
        @Override
        public void onSuccess() {
        }

        private void startLoad() {
            // The loader is fetched again here because the one that reported the error is not
            // kept.
            Activity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            AdLoader loader = AdFacade.getRepository().getSdkManager(activity);
            if (loader == null) {
                return;
            }
            // The tag picks the same load method the first caching call used. Passing this keeps
            // further errors counting against the same budget.
            switch (type) {
                case "feed":
                    loader.loadInterstitial("", this);
                    break;
                case "splash":
                    loader.loadNative("", this);
                    break;
                case "interaction":
                    loader.loadBanner("", this);
                    break;
                case "fullscreen":
                    loader.loadSplash("", this);
                    break;
                case "video":
                    loader.loadFullScreen("", this);
                    break;
                case "nativeFeed":
                    loader.loadRewardVideo(adId, this);
                    break;
            }
        }
    }
}
