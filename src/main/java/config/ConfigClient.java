package config;

import org.json.JSONObject;

import app.velmetro.ServiceLocator;
import app.velmetro.WebBridgeApi;

/**
 * Fetches the user's config info (withdraw settings and the user label anchor) from the backend
 * ("withdrawconfig"). The callback gets the response's "model" object, or null on failure.
 */
public class ConfigClient {

    private static final ConfigClient INSTANCE = new ConfigClient();

    public interface Callback {
        void onTaskResponse(JSONObject json);
    }

    public static ConfigClient getInstance() {
        return INSTANCE;
    }

    public void requestUserInfo(Callback callback) {
        ServiceLocator.getBridge().postRequest(null, "withdrawconfig", null, new WebBridgeApi.WebResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onTaskResponse(response == null ? null : response.optJSONObject("model"));
            }

            @Override
            public void onErrorResponse(String errorMsg) {
                callback.onTaskResponse(null);
            }
        });
    }
}
