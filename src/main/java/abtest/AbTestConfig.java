package abtest;

import org.json.JSONException;
import org.json.JSONObject;

import app.account.ConfigManager;
import callback.AbTestCallback;
import service.ConfigLoader;

/**
 * Asks the config server which group of an AB test this user is in.
 */
public class AbTestConfig {

    public void requestAbTest(int experimentId, AbTestCallback callback) {
        new ConfigManager().loadParameters(experimentId, new ConfigLoader.ConfigResponseListener() {
            @Override
            public void onResponse(String parameters) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("parameters", parameters);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                callback.onResponse(obj);
            }
        });
    }
}
