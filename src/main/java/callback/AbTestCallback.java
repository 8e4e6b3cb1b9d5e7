package callback;

import org.json.JSONObject;

/**
 * Receives the group of an AB test: {"parameters": group}, or null when the request failed.
 */
public interface AbTestCallback {
    void onResponse(JSONObject obj);
}
