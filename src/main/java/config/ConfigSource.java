package config;

import org.json.JSONObject;

import app.velmetro.ServiceLocator;
import app.velmetro.WebBridgeApi;

/**
 * Fetches the parameters of one AB test from the backend ("abtest"). The callback gets the
 * response's "model" object, or null when the request fails.
 */
public class ConfigSource {

    public interface ConfigCallback {
        void onTaskResponse(JSONObject json);
    }

    public void fetchConfig(int id, ConfigCallback callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ServiceLocator.getBridge().postRequest(null, "abtest", params, new WebBridgeApi.WebResponseCallback() {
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
