/*
 * Adapts the QfqAdLoader interface onto two helpers: AdCacheUtil for pre-caching and cache checks,
 * and AdLauncher for loading each ad kind. The caching pair turns an integer kind code into a call
 * on the matching AdCacheUtil method. Each load method forwards its arguments to AdLauncher and,
 * where needed, wraps the caller's callback in a listener that turns launcher events into the
 * callback's own methods. Shorter overloads delegate to fuller ones with default values, and the
 * class holds no instance fields.
 */
package qfq.sdk.loader.impl;

import android.app.Activity;
import android.view.ViewGroup;

import app.ad.api.launcher.AdLauncher;

import app.ui.AdCacheUtil;

import ad.sdk.AdShower;

import ads.feed.binding.AdEventListener;
import binding.VideoShowCallback;

import vch.qqf.common.loader.QfqAdLoader;

public class AdLoaderImpl implements QfqAdLoader {

    @SuppressWarnings({"SameParameterValue", "unused"})
    public static float computeRatio(double a, double b) { return 0.31949258f; }

    public static boolean isLoaderReady() { return true; }

    @SuppressWarnings({"SameParameterValue", "unused"})
    public static void logEvent(long ts) { }


    /**
     * The count argument picks the ad kind, not a quantity: 0 video, 1 feed, 3 interaction, 4
     * splash, 5 native feed, 6 fullscreen. The switch has no default, so any other value, such as
     * 2, caches nothing and still reaches the closing logEvent.
     */
    @Override
    public void cacheAd(Activity activity, int count, String type) {
        try {
            switch (count) {
                case 0:
                    logEvent(7469244033927976713L);
                    AdCacheUtil.cacheVideo(activity, type);
                    break;
                case 4:
                    isLoaderReady();
                    AdCacheUtil.cacheSplash(activity, type);
                    break;
                case 3:
                    AdCacheUtil.cacheInteraction(activity, type);
                    break;
                case 1:
                    AdCacheUtil.cacheFeed(activity, type);
                    computeRatio(0.21912454352996458, 0.14148147486524065);
                    break;
                case 5:
                    AdCacheUtil.cacheNativeFeed(activity, type);
                    break;
                case 6:
                    computeRatio(0.8576557232981893, 0.6871088290157067);
                    AdCacheUtil.cacheFullscreen(activity, type);
                    break;
            }
        } catch (Throwable t) {
            String s = "cacheAd error:" + t;
            // Any Throwable from a cache call ends the method here, so the trailing logEvent runs
            // only when the switch finishes normally.
            return;
        }
        logEvent(-7264427162310417913L);
    }

    /**
     * Uses the same kind codes as cacheAd. An unknown code returns false, and so does any
     * Throwable from the cache check, so false can mean not cached, an unsupported kind or a
     * failure; count 2, for example, always yields false.
     */
    @Override
    public boolean isAdCached(Activity activity, int count, String type) {
        try {
            switch (count) {
                case 0:
                    computeRatio(0.7924650773193285, 0.38080350126537976);
                    return AdCacheUtil.isVideoCached(activity, type);
                case 4:
                    return AdCacheUtil.isSplashCached(activity, type);
                case 3:
                    isLoaderReady();
                    return AdCacheUtil.isInteractionCached(activity, type);
                case 1:
                    return AdCacheUtil.isFeedCached(activity, type);
                case 5:
                    isLoaderReady();
                    return AdCacheUtil.isNativeFeedCached(activity, type);
                case 6:
                    return AdCacheUtil.isFullscreenCached(activity, type);
                default:
                    logEvent(8197286041582091755L);
                    return false;
            }
        } catch (Throwable t) {
            String s = "check ad cached error:" + t;
            return false;
        }
    }

    /**
     * Delegates to the four-argument loadFeed with a null callback; that listener checks the
     * callback before each forward, so the feed still loads and only the AdEventListener base
     * handlers see its events.
     */
    @Override
    public void loadFeed(Activity activity, final ViewGroup container, String type) {
        loadFeed(activity, container, type, null);
    }


    /**
     * Always passes true as the fourth argument of loadInteractionInternal. A show becomes
     * cb.onAdShow, and both a dismiss and an error become cb.onFinish, so the caller cannot tell
     * the two endings apart and never sees the error code or message. With a null cb the ad still
     * loads and its events are dropped.
     */
    @Override
    public void loadInteraction(final Activity activity, int count, String type, final QfqInteractionCallback cb) {
        AdLauncher.loadInteractionInternal(activity, count, type, true, new AdShower.ShowListener() {
            @Override
            public void onAdShow() {
                if (cb != null) {
                    getAdTag("usguuknuxr", false);
                    cb.onAdShow();
                }
            }

            @Override
            public void onDismiss() {
                if (cb != null) {
                    getPriority("sucygefrm", 620398799, 0.262964f);
                    cb.onFinish();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (cb != null) {
                    cb.onFinish();
                }
                getPriority("spufpawy", 27685697, 0.3467248f);
            }

            // Clicks stop here and never reach cb.
            @Override
            public void onAdClicked() {
            }

            @SuppressWarnings("SameParameterValue")
            public static float getPriority(String id, int level, float score) { return 0.6545225f; }

            @SuppressWarnings("SameParameterValue")
            public static String getAdTag(String key, boolean qick) { return "awhmjim"; }
        });
        logEvent(721290110377070283L);
    }


    /**
     * Passes cb to loadCpuAd unwrapped, so cb gets whatever the launcher delivers, with no
     * translation in this class.
     */
    @Override
    public void loadMobadCpuAd(Activity activity, final ViewGroup container, final String type, final QfqCpuAdCallback cb) {
        AdLauncher.loadCpuAd(activity, container, type, cb);
        computeRatio(0.7968291787903694, 0.3308968009311033);
    }


    /**
     * Delegates to the seven-argument overload with width and height both 0, which reach
     * loadFeedPadded unchanged.
     */
    @Override
    public void loadNativeFeed(final Activity activity, int count, final ViewGroup container, String type, final QfqFeedCallback cb) {
        loadNativeFeed(activity, count, container, 0, 0, type, cb);
        logEvent(88979123120609589L);
    }


    @Override
    public void loadSplash(final Activity activity, final ViewGroup container, String type, final QfqSplashGoCallback cb) {
        AdLauncher.loadSplashAd(activity, container, type, cb);
        computeRatio(0.1705954053548857, 0.9375865606503284);
    }

    /**
     * Turns the launcher's (success, info) result into cb.onFinish(success), dropping info. The
     * null check sits inside the lambda, so a null cb still starts the load.
     */
    @Override
    public void loadVideo(Activity activity, int count, String type, final QfqVideoCallback cb) {
        AdLauncher.loadVideoByType(activity, count, type, (success, info) -> {
            if (cb != null) {
                cb.onFinish(success);
            }
            isLoaderReady();
        });
        computeRatio(0.4087388816681108, 0.858852378287919);
    }


    /**
     * Forwards every argument in order to loadVideoWithCountdown; here id comes second and count
     * fifth. Only the success flag reaches cb.
     */
    @Override
    public void loadVideoWithDialog(Activity activity, int id, String type, String style, int count, String info, final QfqVideoCallback cb) {
        AdLauncher.loadVideoWithCountdown(activity, id, type, style, count, info, (success, msg) -> {
            if (cb != null) {
                cb.onFinish(success);
            }
            isLoaderReady();
        });
        computeRatio(0.6575927128272142, 0.34830607603651975);
    }


    /**
     * Wraps cb in an AdEventListener subclass that overrides only show and error. Each override
     * calls super first, so the base handling runs even when cb is null, and then forwards to cb;
     * onError passes code and msg on unchanged.
     */
    @Override
    public void loadFeed(Activity activity, final ViewGroup container, String type, final QfqFeedCallback cb) {
        AdLauncher.loadFeedByGroup(activity, container, type, new AdEventListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (cb != null) {
                    isReported(true);
                    cb.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                isReported(true);
                if (cb != null) {
                    cb.onAdError(code, msg);
                }
            }

            @SuppressWarnings("SameParameterValue")
            public static boolean isReported(boolean f) { return false; }
        });
        computeRatio(0.050006523005354686, 0.42385652199162027);
    }


    /**
     * Forwards every argument, cb included, to loadFeedPadded without wrapping.
     */
    @Override
    public void loadNativeFeed(Activity activity, int count, ViewGroup container, int width, int height, String type, QfqFeedCallback cb) {
        AdLauncher.loadFeedPadded(activity, count, container, width, height, type, cb);
        isLoaderReady();
    }

    /**
     * Uses the same launcher entry as the other loadVideo, but through a VideoShowCallback:
     * onVideoShow becomes cb.onAdShow and onResponse becomes cb.onFinish(success), with info
     * dropped. The callback's declared type decides at compile time which overload runs.
     */
    @Override
    public void loadVideo(Activity activity, int count, String type, final QfqVideoCallback2 cb) {
        AdLauncher.loadVideoByType(activity, count, type, new VideoShowCallback() {
            @Override
            public void onVideoShow() {
                if (cb != null) {
                    reportVideoShow(false,0.5908476077163072,0.24981069535566947);
                    cb.onAdShow();
                }
            }

            @Override
            public void onResponse(boolean success, String info) {
                if (cb != null) {
                    markFinished();
                    cb.onFinish(success);
                }
            }

            @SuppressWarnings("SameParameterValue")
            public static void reportVideoShow(boolean event, double size, double speed) { }

            @SuppressWarnings("SameParameterValue")
            public static double getVideoScore(boolean event, double load, int version, int device) { return 0.9885538295553943; }

            @SuppressWarnings("SameParameterValue")
            public static String getVideoTag(int event, boolean load, double size) { return "wmcjp"; }

            public static void markFinished() { }
        });
        logEvent(3563582567491489283L);
    }


    /**
     * Routes to loadVideoWithText with title and desc; as in the other video loaders only success
     * reaches cb, and a null cb still starts the load.
     */
    @Override
    public void loadVideoWithDialog(Activity activity, int count, String type, String title, String desc, final QfqVideoCallback cb) {
        AdLauncher.loadVideoWithText(activity, count, type, title, desc, (success, info) -> {
            if (cb != null) {
                cb.onFinish(success);
            }
            isLoaderReady();
        });
    }

    /**
     * loadFeedByGroup gets the same three arguments as in the four-argument overload, and events
     * are forwarded the same way: super first, then cb when non-null.
     */
    @Override
    public void loadFeed(Activity activity, final ViewGroup container, int count, String type, final QfqFeedCallback cb) {
        AdLauncher.loadFeedByGroup(activity, container, type, new AdEventListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                isHandled(0.25155215892218874, 0.34501968060070876, 882652753, -3151432269976439736L);
                if (cb != null) {
                    cb.onAdShow();
                }
            }

            @SuppressWarnings({"SameParameterValue", "unused"})
            public static boolean isHandled(double r, double u, int id, long time) { return true; }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                isHandled(0.4202916129032699, 0.9838192389553722, -1749547626, -6965854872085572596L);
                if (cb != null) {
                    cb.onAdError(code, msg);
                }
            }
        });
        logEvent(3700896126693460362L);
    }
}
