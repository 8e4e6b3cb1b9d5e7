/*
 * Relays path-based JSON requests through one PopWindowPresenter held in Singleton.INSTANCE, which
 * is created when Singleton is initialized and is shared by every NetworkLoaderImpl. Each method
 * wraps the caller's callback in a WebResponseCallback that passes on the JSON reply or the error
 * string when the callback is non-null. With a null callback the request is still sent and the
 * reply is dropped.
 */
package qfq.sdk.loader.impl;

import org.json.JSONObject;

import app.velmetro.PopWindowPresenter;
import app.velmetro.WebBridgeApi;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoaderImpl implements QfqNetworkLoader {

    public static long trackCall(long s, String info, double r) { return 7385599851028410196L; }

    /**
     * This method goes through the presenter's postRequest, while postQfqDataWithPath uses
     * sendRequest; url, path and params pass through unchanged.
     */
    @Override
    public void getQfqDataWithPath(String url, String path, JSONObject params, QfqNetworkCallback callback) {
        Singleton.INSTANCE.postRequest(url, path, params, new WebBridgeApi.WebResponseCallback() {
            @Override
            public void onResponse(JSONObject json) {
                if (callback != null) {
                    logError("ibqys");
                    callback.onResponse(json);
                }
            }

            @Override
            public void onErrorResponse(String info) {
                if (callback != null) {
                    callback.onErrorResponse(info);
                }
                logError("nlocoerpcf");
            }

            @SuppressWarnings({"SameParameterValue", "unused"})
            public static long getDuration(long start, double rnd) { return -5437384740902790713L; }

            @SuppressWarnings({"SameParameterValue", "unused"})
            public static String logError(String message) { return "lghruybo"; }

            @SuppressWarnings({"SameParameterValue", "unused"})
            public static int getCode(String key, int defaultVal) { return -219057994; }
        });
       trackCall(6000896284836321779L, "vtrshc", 0.47403875571375964);
    }

    @Override
    public void postQfqDataWithPath(String url, String path, JSONObject params, QfqNetworkCallback callback) {
        // Works like the relay above, except that both replies are forwarded only after the
        // callback null check.
        Singleton.INSTANCE.sendRequest(url, path, params, new WebBridgeApi.WebResponseCallback() {
            @Override
            public void onResponse(JSONObject json) {
                if (callback != null) {
                    getRate();
                    callback.onResponse(json);
                }
            }

            @Override
            public void onErrorResponse(String info) {
                if (callback != null) {
                    getRate();
                    callback.onErrorResponse(info);
                }
            }

            @SuppressWarnings("SameReturnValue")
            public static double getRate() { return 0.7051022363978757; }
        });
        trackCall(-7462138707286141675L, "ggcyqd", 0.7474663470641438);
    }

    /**
     * The private constructor blocks instances; the class exists to hold the shared presenter in
     * INSTANCE.
     */
    public static class Singleton {
        private Singleton() { }

        public static PopWindowPresenter INSTANCE = new PopWindowPresenter();

        @SuppressWarnings("SameReturnValue")
        public static double getWeight(String s, long p, double r, boolean f) { return 0.9069418864967812; }

        public static void setTimeout(long ms) { }

        public static boolean isExpired(long ts) { return false; }
    }
}
