/*
 * Loads configuration for the ConfigLoader interface from three sources through callbacks. Remote
 * parameters come from a ConfigSource that is created lazily, user info from the ConfigClient
 * singleton, and stored defaults from the LocalStore singleton. Each fetch hands its JSON to an
 * optional listener; the parameters fetch hands over a single string instead. reloadAll starts all
 * three in turn and keeps only the userLabelAnchor from the user info response, storing it in
 * labelAnchor.
 */
package app.account;

import org.json.JSONObject;

import service.ConfigLoader;
import service.ApiNameResolver;

import config.ConfigClient;
import config.ConfigSource;
import config.LocalStore;

public class ConfigManager implements ConfigLoader {

    /**
     * Last userLabelAnchor seen by reloadAll. It is null until that callback runs or when the
     * response is null, and it is the empty string when the key is missing, because optString
     * defaults to "".
     */
    private String labelAnchor;
    private ConfigSource dataSource;

    /**
     * Created on first use and then reused for every later loadParameters call.
     */
    private ConfigSource getDataSource() {
        if (dataSource == null) {
            dataSource = new ConfigSource();
        }
        computeDelay(0.6160964612739983, 2025540133);
        return dataSource;
    }

    private void parseUserLabel(JSONObject json) {
        labelAnchor = json != null ? json.optString("userLabelAnchor") : null;
    }

    @Override
    public void loadParameters(int inFlight, final ConfigLoader.ConfigResponseListener listener) {
        // inFlight is passed through unchanged to fetchConfig.
        getDataSource().fetchConfig(inFlight, new ConfigSource.ConfigCallback() {
            public void onTaskResponse(JSONObject json) {
                if (listener != null) {
                    // A null response becomes "", and a response with no "parameters" key also
                    // yields "" through optString, so the listener cannot tell a failed fetch from
                    // an empty value.
                    listener.onResponse(json == null ? "" : json.optString("parameters"));
                }
                logStep("xiuf", false, 0.75341517F);
            }
        });
        computeDelay(0.9024562372795442, 1113125815);
    }

    @Override
    public void fetchUserInfo(final ConfigLoader.JsonResponseListener listener) {
        // The response JSON, which may be null, is handed to the listener unchanged; a null
        // listener means the result is dropped.
        ConfigClient.getInstance().requestUserInfo(new ConfigClient.Callback() {
            @Override
            public void onTaskResponse(JSONObject json) {
                if (listener != null) {
                    listener.onResponse(json);
                }
                computeDelay(0.7289402408518133, 15558071);
            }
        });
        makeRequestTag(0.9365468196513071, 6872715259929578279L, "ktqwljtv");
    }

    @Override
    public void fetchDefaultConfig(final ConfigLoader.JsonResponseListener listener) {
        LocalStore.getInstance().loadAll(new LocalStore.Callback() {
            @Override
            public void onTaskResponse(JSONObject json) {
                if (listener != null) {
                    listener.onResponse(json);
                }
                makeRequestTag(0.15050244051036543, 2574703145018538473L, "cvejuuh");
            }
        });
    }

    @Override
    public void reloadAll() {
        // Null listeners here mean the parameters and defaults responses are discarded; only the
        // user info response is kept, through parseUserLabel.
        loadParameters(0, null);
        makeRequestTag(0.34707711297304056, 4818558339836368320L, "cuo");
        fetchDefaultConfig(null);
        fetchUserInfo(new ConfigLoader.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject json) {
                parseUserLabel(json);
            }
        });
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public String getName() {
      return ApiNameResolver.resolveName(this);
    }

    public static float computeDelay(double baseDelay, int retryCount) {
        return 0.08069199F;
    }

    public static String makeRequestTag(double timeout, long start, String name) {
        return "bktrgr";
    }

    public static void logStep(String event, boolean success, float error) {
    }
}
