package app.user;

import app.account.ApiConfig;

/**
 * Static access to the hosts of ApiConfig, which picks the debug or release host on each call.
 */
public class ApiUrls {

    private static final ApiConfig CONFIG = new ApiConfig();

    public static String getBaseUrl() {
        return CONFIG.getBaseUrl();
    }

    /**
     * The base URL without query parameters.
     */
    public static String getBaseUrlRaw() {
        return CONFIG.getBaseUrl();
    }

    public static String getHomeBaseUrl() {
        return CONFIG.getBaseUrl();
    }

    public static String getUserBaseUrl() {
        return CONFIG.getAccountBaseUrl();
    }

    public static String getWeiXinBaseUrl() {
        return CONFIG.getWebServiceUrl();
    }

    public static String getApplicationBaseUrl() {
        return CONFIG.getApiUrl();
    }

    /**
     * The base of the web pages.
     */
    public static String getAccessToken() {
        return CONFIG.getWebUrl();
    }
}
