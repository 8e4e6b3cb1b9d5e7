package api;

import android.content.Context;

import ad.callback.RewardVideoApi;
import ad.sdk.AdShower;
import ads.feed.binding.ErrorResponseCallback;
import ads.feed.binding.ResponseCallback;
import app.account.AccountBinder;
import app.account.ApiConfig;
import app.account.ConfigManager;
import app.account.PlatformActionHandler;
import app.account.UserRepository;
import app.ad.api.launcher.AdLauncher;
import app.plugin.ad.impl.AdLoaderPlugin;
import app.reward.AdTaskBuilder;
import host.RequestManager;
import service.ConfigLoader;
import web.WebUrlBuilder;

/**
 * The one service locator of the app: each getter hands out the provider that does the job (user
 * state, hosts and web pages, ads, remote config), created once per process.
 */
public class ApiService {
    private static final ApiService INSTANCE = new ApiService();
    private static final UserRepository USER = new UserRepository();
    private static final ApiConfig API_CONFIG = new ApiConfig();
    private static final ConfigManager CONFIG_LOADER = new ConfigManager();
    private static final PlatformActionHandler AD_PRELOADER = new PlatformActionHandler();
    private static final AccountBinder AUTH_MANAGER = new AccountBinder();
    private static final ConfigService CONFIG_SERVICE = new ConfigService();
    private static final Ads ADS = new Ads();
    private static final Reporter REPORTER = new Reporter();
    private static final RequestManager REQUEST_MANAGER = new AdLoaderPlugin();

    private ApiService() {
    }

    public static ApiService getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedIn() {
        return USER.isLoggedIn();
    }

    public int getCoinValue() {
        return USER.getCount();
    }

    public String getWebServiceUrl() {
        return API_CONFIG.getWebServiceUrl();
    }

    public void openUrl(Context context, WebUrlBuilder builder) {
        API_CONFIG.openPage(context, builder);
    }

    public void openWebPage(Context context, WebUrlBuilder builder) {
        API_CONFIG.openPage(context, builder);
    }

    /**
     * A video ad for the task's ad code (its first text): a fullscreen video when the task is
     * marked rewarded, else a reward video.
     */
    public void loadRewardVideo(AdTaskBuilder task, RewardVideoApi.AdListener listener) {
        ErrorResponseCallback callback = new ErrorResponseCallback() {
            @Override
            public void onResponse(boolean result, String message) {
                listener.onResponse(result, message);
            }

            @Override
            public void onFailed(String error) {
                listener.onFailed(error);
            }
        };
        if (task.isRewarded()) {
            AdLauncher.loadFullScreenVideoByCode(task.getActivity(), task.getText1(), callback);
        } else {
            AdLauncher.loadRewardedVideoByCode(task.getActivity(), task.getText1(), callback);
        }
    }

    /**
     * The value of a remote parameter (an AB test group), "" when there is none.
     */
    public void fetchConfig(int id, ConfigLoader.ConfigResponseListener listener) {
        CONFIG_LOADER.loadParameters(id, listener);
    }

    public static UserRepository getUserState() {
        return USER;
    }

    public static UserRepository getUserStore() {
        return USER;
    }

    public static UserRepository getAccount() {
        return USER;
    }

    public static ApiConfig getWebNavigator() {
        return API_CONFIG;
    }

    public static ApiConfig getWebLauncher() {
        return API_CONFIG;
    }

    public static ApiConfig getApiConfig() {
        return API_CONFIG;
    }

    public static ApiConfig getRequestConfig() {
        return API_CONFIG;
    }

    public static ApiConfig getWebConfig() {
        return API_CONFIG;
    }

    public static ApiConfig getApi() {
        return API_CONFIG;
    }

    /**
     * Binds WeChat, Alipay or another platform account to the user.
     */
    public static AccountBinder getAuthManager() {
        return AUTH_MANAGER;
    }

    public static PlatformActionHandler getAdPreloader() {
        return AD_PRELOADER;
    }

    public static ConfigService getConfigService() {
        return CONFIG_SERVICE;
    }

    public static Ads getAds() {
        return ADS;
    }

    public static Reporter getReporter() {
        return REPORTER;
    }

    /**
     * Loads the ads the pages ask for (the ad plugin).
     */
    public static RequestManager getRequestManager() {
        return REQUEST_MANAGER;
    }

    /**
     * The app's remote config (ad switches and codes).
     */
    public static class ConfigService {
        public void fetch(ConfigLoader.JsonResponseListener listener) {
            CONFIG_LOADER.fetchDefaultConfig(listener);
        }

        public void loadAdConfig(ConfigLoader.JsonResponseListener listener) {
            CONFIG_LOADER.fetchDefaultConfig(listener);
        }
    }

    /**
     * Interstitial and fullscreen video ads for an ad code (the task's first text).
     */
    public static class Ads {
        public void showInteractionAd(AdTaskBuilder task, AdShower.ShowListener listener) {
            AdLauncher.loadInteractionInternal(task.getActivity(), 0, task.getText1(), task.isEnabled(), listener);
        }

        public void showFullscreenAd(AdTaskBuilder task, ResponseCallback callback) {
            AdLauncher.loadFullScreenVideoByCode(task.getActivity(), task.getText1(), callback);
        }
    }

    /**
     * Reports the member flag "a|b" when the label is the user's label anchor.
     */
    public static class Reporter {
        public void report(String label, String first, String second) {
            USER.updateMemberFlag(label, first, second);
        }
    }
}
