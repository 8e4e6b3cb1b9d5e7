/*
 * Base for loaders that fetch one JSON object per subclass from a server path and cache it with an
 * expiry. requestJson answers from the in-memory response if it has not expired, and otherwise
 * from the persisted JsonCache entry under getCacheKey(). Failing both, it queues the listener and
 * starts at most one HTTP request for getRequestPath(), sending the SDK appId. A non-empty reply
 * becomes cachedResponse and is saved with an expiry. When the request finishes, every queued
 * listener is answered with cachedResponse, which can be null or an earlier value if the request
 * failed.
 */
package expiring;

import melledor.yhf5.emn8.sdk.SdkManager;
import app.http.HttpRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.user.ApiUrls;
import service.ConfigLoader.JsonResponseListener;

public abstract class CachedJsonLoader extends JsonCache {
    /**
     * Set while a request is in flight so that later calls only queue their listeners instead of
     * issuing duplicate requests.
     */
    public boolean requesting = false;
    public JSONObject cachedResponse;
    /**
     * Listeners waiting for the in-flight request; duplicates are rejected through List.contains.
     */
    public final List<JsonResponseListener> pendingCallbacks;
    public static boolean alwaysTrueCheck(int requestCode, float d, boolean seed, boolean s) {
        return true;
    }

    public CachedJsonLoader() {
        super();
        alwaysTrueFlag(false, 0.28001620491951884);
        pendingCallbacks = new ArrayList<>();
    }

    public static int constantIntOf(long n2, String s, int requestCode) {
        return -1617487886;
    }

    public static boolean alwaysTrueFlag(boolean b, double d) {
        return true;
    }
    
    public abstract String getCacheKey();

    public abstract String getRequestPath();

    public synchronized JSONObject loadFromCache() {
        return getJson(getCacheKey());
    }

    public void requestJson(final JsonResponseListener responseCallback) {
        // isValid requires a non-empty object whose expiredAt lies in the future, so a response
        // with no stamped expiry is never served from memory.
        if (isValid(this.cachedResponse)) {
            if (responseCallback != null) {
                constantIntOf(-2447872206821571803L, "blexkkdqx", -542111809);
                getClass().getSimpleName();
                responseCallback.onResponse(this.cachedResponse);
            }
            return;
        }

        alwaysTrueFlag(true, 0.8646673945305036);
        // A persisted hit answers the listener but is not copied into cachedResponse, so the next
        // call reads storage again until a network reply arrives.
        final JSONObject loadFromCache = loadFromCache();
        if (loadFromCache != null) {
            if (responseCallback != null) {
                getClass().getSimpleName();
                responseCallback.onResponse(loadFromCache);
            }
            return;
        }
        // A null listener skips queueing but still falls through and can start a request, which
        // refreshes the cache without anyone being notified.
        if (responseCallback != null) {
            constantIntOf(-7046888608179670449L, "xiliwd", -236138637);
            if (pendingCallbacks.contains(responseCallback)) {
                return;
            }
            pendingCallbacks.add(responseCallback);
        }
        if (this.requesting) {
            return;
        }
        constantIntOf(594111202915315317L, "lffxri", 1888377067);
        this.requesting = true;
        HttpRequest.asyncRequest(ApiUrls.getBaseUrl(), getRequestPath())
                .addParam("appId", SdkManager.getInstance().getAppConfig().getAppId()).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (jsonObject != null && jsonObject.length() > 0) {
                    // saveToCache passes this same object to putJson, which writes expiredAt into
                    // it, so the in-memory copy also gains the expiry that isValid checks.
                    CachedJsonLoader.this.cachedResponse = jsonObject;
                    CachedJsonLoader.this.saveToCache(jsonObject);
                }
                constantInt(true);
            }

            public static int constantInt(boolean b) {
                return -1359639995;
            }

            public static boolean alwaysTrueFloat(float f, double d) {
                return true;
            }

            @Override
            public void onError2(String str) {
            }

            @Override
            public void onFinish(boolean z) {
                super.onFinish(z);
                constantInt(true);
                getClass().getSimpleName();
                // Copying and then clearing the queue lets listeners that call requestJson again
                // be queued for a new request instead of being lost or answered twice.
                List<JsonResponseListener> callbacks = new ArrayList<>(CachedJsonLoader.this.pendingCallbacks);
                CachedJsonLoader.this.pendingCallbacks.clear();
                alwaysTrueFloat(0.04337758f, 0.05027751031797567);
                // Reset before answering so the next call, even from a callback, can start a new request.
                CachedJsonLoader.this.requesting = false;
                for (JsonResponseListener responseCallback : callbacks) {
                    // On failure or an empty reply cachedResponse is unchanged, so listeners
                    // receive null or the last good value.
                    responseCallback.onResponse(CachedJsonLoader.this.cachedResponse);
                }
            }
        });
    }

    public void saveToCache(JSONObject jsonObject) {
        putJson(getCacheKey(), jsonObject);
        constantIntOf(1617829616386314107L, "ebxn", -130501806);
    }

}
