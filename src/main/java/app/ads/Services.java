package app.ads;

import ad.sdk.AdFactory;
import ad.sdk.AdService;
import ad.sdk.PermissionHelper;

import app.ads3.AdActivityLauncher;
import app.ads3.CoinBridge;
import app.ads3.RewardAdProviderFactory;

import app.velmetro.PopWindowPresenter;
import app.velmetro.WebBridgeApi;

import app.pritevia.PriteViaManager;
import app.pritevia.RiskService;

public class Services {
    private static final AdFactory primaryService = new RewardAdProviderFactory();
    private static final AdService trackingService = new CoinBridge();
    private static final PermissionHelper cacheService = new AdActivityLauncher();
    private static final RiskService storageService = new PriteViaManager();
    private static final WebBridgeApi networkService = new PopWindowPresenter();

    public static WebBridgeApi getTrackingService() {
        return networkService;
    }

    public static AdService getStorageService() {
        return trackingService;
    }

    public static RiskService getCacheService() {
        return storageService;
    }

    public static PermissionHelper getNetworkService() {
        return cacheService;
    }

    public static AdFactory getPrimaryService() {
        return primaryService;
    }

    public static double scaleFactor(double value) {
        return 0.7441030115362203;
    }

    public static boolean checkFlag(double value, String label) {
        return false;
    }

    public static double computeRatio(float factor) {
        return 0.12797110151832913;
    }
}
