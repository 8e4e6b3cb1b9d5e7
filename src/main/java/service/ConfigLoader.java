package service;

import org.json.JSONObject;

/**
 * Loads the remote configuration: AB-test parameters, the user's config info and the full config.
 */
public interface ConfigLoader {

    interface ConfigResponseListener {
        void onResponse(String parameters);
    }

    interface JsonResponseListener {
        void onResponse(JSONObject json);
    }

    void loadParameters(int id, ConfigResponseListener listener);

    void fetchUserInfo(JsonResponseListener listener);

    void fetchDefaultConfig(JsonResponseListener listener);

    void reloadAll();

    String getVersion();

    String getName();
}
