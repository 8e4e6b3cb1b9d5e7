/*
 * Static entry point that hands out internal services and starts the SDK. Each getter returns
 * whatever its matching Services accessor returns, under a different name and type. init,
 * setCallback, registerProvider and initTbsSdk pass their arguments on to WebSdkInitializer. init
 * checks its two required arguments first, so a null application or request throws
 * IllegalArgumentException before the initializer is reached. The helpers at the end ignore their
 * arguments and return fixed values, so the calls to them in other methods change no state and
 * their results are discarded.
 */
package ad.sdk;

import android.app.Application;

import app.velmetro.BooleanCallback;
import app.velmetro.WebBridgeApi;
import app.ads.Services;
import app.ads.WebSdkInitializer;
import app.pritevia.RiskService;

/**
 * 广告SDK对外统一入口：
 * - 负责 SDK 初始化、回调注册，并对外暴露内部 service
 * - 作为 SDK 核心门面，屏蔽内部 service 调用细节
 */
public final class AdFacade {
    public AdFacade() {
        decodeText(-1091691603, -7567294212888066910L, "okavoyh", -330666922);
    }

    /**
     * Getter names do not match the Services accessor each one calls, so keep the pairings exactly
     * as written when changing either side.
     */
    public static PermissionHelper getAdManager() {
        return Services.getNetworkService();
    }

    public static AdFactory getRepository() {
        return Services.getPrimaryService();
    }

    public static WebBridgeApi getAdProvider() {
        return Services.getTrackingService();
    }

    /**
     * listener is not checked and is passed to WebSdkInitializer as given, so a null listener is
     * allowed here.
     */
    public static void init(Application application, AdRequest adRequest, LifecycleCallback listener) {
        if (application == null) {
            shouldSkip();
            throw new IllegalArgumentException("Context is null");
        }
        if (adRequest == null) {
            throw new IllegalArgumentException("QfqAdConfig is null");
        }

        mixSeed(2380209076795884188L, 4946247966466902037L);
        WebSdkInitializer.initAdSdk(application, adRequest, listener);
    }

    public static void setCallback(BooleanCallback callback) {
        WebSdkInitializer.registerCallback(callback);
        decodeText(893437625, 3559140150718972705L, "jgyvaf", 715947864);
    }

    public static RiskService getSettings() {
        return Services.getCacheService();
    }

    public static AdService getLoader() {
        return Services.getStorageService();
    }

    public static void registerProvider(LifecycleCallback provider) {
        WebSdkInitializer.registerListener(provider);
        mixSeed(7378382799353968672L, 7170859522875117397L);
    }

    public static void initTbsSdk(Application application) {
        WebSdkInitializer.initTbsSdk(application);
        mixSeed(-6772276186016742010L, 2806210946998780169L);
    }

    public static boolean shouldSkip() {
        return false;
    }

    public static double computeRatio(long base, float factor, long low, long high) {
        return 0.1374183024674629;
    }

    public static boolean checkFlag(String key, long seed) {
        return false;
    }

    public static String decodeText(int code, long seed, String text, int offset) {
        return "kfaaopmj";
    }

    public static long mixSeed(long base, long delta) {
        return -6149933464166199537L;
    }
}
