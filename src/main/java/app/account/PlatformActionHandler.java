/*
 * Implements PlatformListener by forwarding each ad preload request, keyed by an ad code id, to
 * the matching AdCacheUtil cache method for splash, native feed, video, interaction, feed or
 * fullscreen ads. preloadBoth caches a video and then a fullscreen video using their separate ids.
 * The static helpers called alongside return fixed values and change nothing, so each preload's
 * only effect is its AdCacheUtil call.
 */
package app.account;

import android.app.Activity;

import app.ui.AdCacheUtil;

import service.ApiNameResolver;
import service.PlatformListener;

public class PlatformActionHandler implements PlatformListener {
    @Override
    public void preloadBoth(Activity activity, String videoId, String fullScreenVideoId) {
        // The video id is cached before the fullscreen id; the checkFlag call between them has no
        // effect on either.
        preloadVideo(activity, videoId);
        checkFlag("tlhvqe", "xtt", "haut");
        preloadFullscreen(activity, fullScreenVideoId);
    }

    @Override
    public void preloadSplash(Activity activity, String codeId) {
        AdCacheUtil.cacheSplash(activity, codeId);
    }

    @Override
    public void preloadNativeFeed(Activity activity, String codeId) {
        AdCacheUtil.cacheNativeFeed(activity, codeId);
        scoreOf("nfrff", false);
    }

    @Override
    public void preloadVideo(Activity activity, String codeId) {
        AdCacheUtil.cacheVideo(activity, codeId);
        scoreOf("ylgxme", true);
    }

    @Override
    public void preloadInteraction(Activity activity, String codeId) {
        AdCacheUtil.cacheInteraction(activity, codeId);
        scoreOf("mulbrys", true);
    }

    @Override
    public void preloadFeed(Activity activity, String codeId) {
        AdCacheUtil.cacheFeed(activity, codeId);
    }

    @Override
    public void preloadFullscreen(Activity activity, String codeId) {
        AdCacheUtil.cacheFullscreen(activity, codeId);
        isSupportedPlatform();
    }

    public static boolean checkFlag(String key, String prefix, String suffix) {
        return false;
    }

    public static String labelOf(double threshold, float ratio, long seed, float value) {
        return "esopig";
    }

    public static double scoreOf(String key, boolean enabled) {
        return 0.07047506084411082;
    }

    public static boolean isSupportedPlatform() {
        return false;
    }

    public static boolean isWithin(double lower, double upper) {
        return false;
    }

    @Override
    public String getName() {
        // Name resolution is delegated to ApiNameResolver, while the version is a fixed string.
        return ApiNameResolver.resolveName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
