package chick.api;

/**
 * Base URLs of the chick game and withdraw endpoints, taken from the app's host configuration.
 */
public class ApiConfig {
    private static final app.account.ApiConfig HOSTS = new app.account.ApiConfig();

    private ApiConfig() {
    }

    public static String getBaseUrl() {
        return HOSTS.getBaseUrl();
    }

    public static String getWithdrawBaseUrl() {
        return HOSTS.getWithdrawServiceUrl();
    }
}
