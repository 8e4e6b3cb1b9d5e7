package config;

import org.json.JSONObject;

import app.velmetro.ServiceLocator;
import app.velmetro.WebBridgeApi;

/**
 * Loads the app's whole function config (ad switches, login way, feed settings) from the backend
 * ("functionconfig") and keeps the last one, which later loads fall back to when a request fails.
 */
public class LocalStore {

    private static final LocalStore INSTANCE = new LocalStore();

    private JSONObject config;

    public interface Callback {
        void onTaskResponse(JSONObject json);
    }

    public static LocalStore getInstance() {
        return INSTANCE;
    }

    public void loadAll(Callback callback) {
        ServiceLocator.getBridge().postRequest(null, "functionconfig", null, new WebBridgeApi.WebResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                JSONObject model = response == null ? null : response.optJSONObject("model");
                if (model != null) {
                    config = model;
                }
                callback.onTaskResponse(config);
            }

            @Override
            public void onErrorResponse(String errorMsg) {
                callback.onTaskResponse(config);
            }
        });
    }
}
