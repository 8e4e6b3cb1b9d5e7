/*
 * Keeps one shared ad slot per ad id, seat id and size, and serves a queue of callers from it, so
 * each display request uses up one cached ad and starts a refill. Callers add a LoadRequest
 * through addListener or addAdListener, and callListener works through the queue. A ready ad goes
 * to the next display listener or is reported to a cache listener. With no ad ready, one load runs
 * while later requests wait. Each load callback stores its result in the shared AdModel and calls
 * callListener again, so the queue keeps moving.
 */
package app.ads3;

import ad.bean.AdRequestParams;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import ad.bean.EcpmResult;
import app.ads2.LogUtils;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdCacheTrigger<TAd, TListener> {
    public static final String TAG = "QfqAdCacheTrigger";
    /**
     * Keyed by the adId_seatId_size string, so instances built with equal arguments share one
     * AdModel and its queue.
     */
    private static Map<String, AdModel> cache = new ConcurrentHashMap<>();
    private final String key;
    /**
     * Set by stop(). Once true, showing an ad no longer starts a prefetch load.
     */
    private boolean stopped;

    public AdCacheTrigger(String adId, int seatId, String size) {
        // For adId "a", seatId 3 and size "big" the key is "a_3_big". hasValidCache and
        // getCachedResult build the same format, so the three must stay in step.
        this.key = String.format("%s_%d_%s", adId, seatId, size);
        this.stopped = false;

        // Locking the map makes the check and insert one step, so two constructors for the same
        // key cannot replace each other's entry. The entry starts with no ad and the current time.
        synchronized (cache) {
            if (!cache.containsKey(this.key)) {cache.put(this.key, new AdModel<TAd>(null, System.currentTimeMillis()));}
        }
    }

    public static boolean hasValidCache(String adId, int seatId, String size) {
        String cacheKey = String.format("%s_%d_%s", adId, seatId, size);
        // An ad counts only if it is younger than 3,000,000 - 3000 = 2,997,000 ms, three seconds
        // stricter than the expiry getEntry applies.
        if (cache.containsKey(cacheKey)) {AdModel model = cache.get(cacheKey);if (model != null && model.ad != null && !isExpired(model.timestamp, 3000)) {return true;}}
        return false;
    }

    public static EcpmResult getCachedResult(String adId, int seatId, String size) {
        String cacheKey = String.format("%s_%d_%s", adId, seatId, size);
        // With a valid ad the flag is true and carries the best eCPM from a TTLoadBase or
        // GMNativeAd; for any other ad type the flag stays true but the eCPM is null. Otherwise
        // false and null are returned.
        GMAdEcpmInfo ecpm = null;if (cache.containsKey(cacheKey)) {AdModel model = cache.get(cacheKey);if (model != null && model.ad != null && !isExpired(model.timestamp, 3000)) {if (model.ad instanceof TTLoadBase) {ecpm = ((TTLoadBase) model.ad).getBestEcpm();} else if (model.ad instanceof GMNativeAd) {ecpm = ((GMNativeAd) model.ad).getBestEcpm();}return new EcpmResult(true, ecpm);}}
        return new EcpmResult(false, ecpm);
    }

    /**
     * Expects the constructor to have created the entry for this key. An ad older than 3,000,000
     * ms is dropped here, so callListener treats it as absent and loads a new one.
     */
    private AdModel<TAd> getEntry(String key) {
        AdModel<TAd> model = cache.get(key);synchronized (model) {
            // 检查超时
            if (isExpired(model.timestamp)) {model.ad = null;}
            return model;
        }
    }

    public static void callListenerOf(AdCacheTrigger trigger)
    {
        trigger.callListener();
    }

    /**
     * Serves one queued request per call. It then recurses, or is called again from a load
     * callback, until the queue is empty or waits on a load.
     */
    private void callListener() {
        AdModel<TAd> model = this.getEntry(this.key);LogUtils.trace(TAG, String.format("%s %s", this.key, "callListener start"));

        // check listeners
        LoadRequest request;
        synchronized (model) {
        // An empty queue ends the pass, and any loaded ad stays cached for the next caller.
        if (model.listeners.size() == 0) {LogUtils.trace(TAG, String.format("%s %s", this.key, "listeners.size() == 0"));return;}

        // 1个listener对应1次广告请求
        request = model.listeners.removeFirst();}
        if (model.ad != null) {
            // A cache listener only learns that an ad is ready; the ad stays in the slot for a
            // display listener.
            if (request.listener instanceof AdRequestParams.AdListenerApi) {
                LogUtils.trace(TAG, String.format("%s %s", this.key, "model.ad != null and listener is IQfqAdCacheListener"));

                ((AdRequestParams.AdListenerApi) request.listener).onSuccess();

                // 广告可以用，跳过listener，继续触发
                callListener();return;
            } else {
                LogUtils.trace(TAG, String.format("%s %s", this.key, "model.ad != null and listener is TListener"));

                // Taking the ad and clearing the slot under the lock means only one display
                // listener can receive a given ad.
                TAd ad;
                // get ad to show
                synchronized (model) {ad = model.ad;
                    model.ad = null;}
                // Another thread may have taken the ad after the check above. The request goes
                // back to the head so it keeps its place.
                if (ad == null) {
                    // 触发listener失败，丢回到队列中
                    synchronized (model) {model.listeners.addFirst(request);}return;}
                // 展示广告
                request.loader.showAd(ad, request.listener);
                LogUtils.trace(TAG, String.format("%s %s", this.key, "delegate.showAd success"));

                // When stopped, the next request is served at once with no refill. Otherwise the
                // slot is marked loading and a prefetch starts, so later requests wait instead of
                // starting their own load.
                if (this.stopped) {callListener();return;}

                // prefetch
                model.loading = true;request.loader.loadAd(new AdLoadCallback<TAd>() {
                    @Override
                    public void onLoadSuccess(String adId, TAd ad) {
                        model.loading = false;

                        // The new ad fills the slot, and the timestamp restarts the expiry window.
                        model.ad = ad;
                        model.timestamp = System.currentTimeMillis();

                        LogUtils.trace(TAG, String.format("%s %s", key, "cache->delegate.loadAdAsync success"));

                        // 触发自己
                        callListenerOf(AdCacheTrigger.this);
                    }

                    @Override
                    public void onLoadError(int code, String message) {
                        // A failed prefetch leaves the slot empty, so the next pass starts a fresh
                        // load for the next waiting request.
                        model.loading = false;

                        LogUtils.trace(TAG, String.format("%s %s %s", key, "cache->delegate.loadAdAsync error ", message));

                        // 触发自己
                        callListenerOf(AdCacheTrigger.this);
                    }
                });
            }
        } else {
            // Checking and setting loading under one lock lets only one load per key start at a
            // time.
            synchronized (model) {
                // check is in loading
                if (model.loading) {model.listeners.addFirst(request);LogUtils.trace(TAG, String.format("%s %s", this.key, "isLoad == true"));return;}
                // 标记为加载
                model.loading = true;}

            LogUtils.trace(TAG, String.format("%s %s", this.key, "current load ad"));
            // The request that started this load is held by the callback, not by the queue, until
            // the result arrives.
            request.loader.loadAd(new AdLoadCallback<TAd>() {
                @Override
                public void onLoadSuccess(String adId, TAd ad) {
                    model.loading = false;

                    model.ad = ad;
                    model.timestamp = System.currentTimeMillis();

                    // cache listeners are only notified; other listeners go back to the queue to show the ad
                    if (request.listener instanceof AdRequestParams.AdListenerApi) {((AdRequestParams.AdListenerApi) request.listener).onSuccess();} else {synchronized (model) {model.listeners.addFirst(request);}}

                    LogUtils.trace(TAG, String.format("%s %s", key, "current->delegate.loadAdAsync success"));

                    // 触发自己
                    callListenerOf(AdCacheTrigger.this);
                }

                @Override
                public void onLoadError(int code, String message) {
                    model.loading = false;

                    // A display listener hears of the failure through its loader's notifyError.
                    // The queue then moves on, and the next request starts another load.
                    if (request.listener instanceof AdRequestParams.AdListenerApi) {((AdRequestParams.AdListenerApi) request.listener).onError(code, message);} else {request.loader.notifyError(code, message, request.listener);}

                    LogUtils.trace(TAG, String.format("%s %s %s", key, "current->delegate.loadAdAsync error ", message));

                    // 触发自己
                    callListenerOf(AdCacheTrigger.this);
                }
            });
        }
    }

    private static boolean isExpired(long timestamp, int margin) {
        // With margin 0 the limit is 3,000,000 ms. A timestamp 2,998,000 ms old is expired with
        // margin 3000 but not with margin 0.
        return System.currentTimeMillis() - timestamp > 3000000 - margin;
    }

    private static boolean isExpired(long timestamp) {
        return isExpired(timestamp, 0);
    }

    public void stop() {
        this.stopped = true;
    }

    public void addAdListener(AdLoader<TAd, TListener> loader, AdRequestParams.AdListenerApi listener) {
        LoadRequest request = new LoadRequest(loader, listener);
        // Adding at the tail keeps callers in arrival order, and callListener then serves the head
        // at once if it can.
        AdModel<TAd> model = this.getEntry(this.key);synchronized (model) {model.listeners.addLast(request);}

        callListener();
    }

    public void addListener(AdLoader<TAd, TListener> loader, TListener listener) {
        LoadRequest request = new LoadRequest(loader, listener);
        AdModel<TAd> model = this.getEntry(this.key);synchronized (model) {model.listeners.addLast(request);}

        callListener();
    }

    /**
     * Per-key state: the cached ad, when it was stored, whether a load is running, and the queue
     * of waiting requests. Queue changes are made under the model's own lock.
     */
    public static class AdModel<TAd> {
        private boolean loading;
        private final LinkedList<LoadRequest> listeners;
        private TAd ad;
        private long timestamp;

        public AdModel(TAd ad, long timestamp) {
            this.timestamp = timestamp;
            this.ad = ad;
            this.loading = false;
            this.listeners = new LinkedList<>();
        }
    }

    public interface AdLoadCallback<TAd> {
        void onLoadSuccess(String adId, TAd ad);

        void onLoadError(int code, String message);
    }

    /**
     * The trigger calls loadAd to fill the slot, showAd to hand an ad to a display listener, and
     * notifyError when that listener's load fails.
     */
    public interface AdLoader<TAd, TListener> {
        void loadAd(AdLoadCallback<TAd> callback);

        void notifyError(int code, String message, TListener listener);

        void showAd(TAd ad, TListener listener);
    }

    /**
     * Pairs a listener with the loader that serves it. callListener tells a cache listener from a
     * TListener with instanceof.
     */
    public static class LoadRequest {
        private final Object listener;

        public LoadRequest(AdLoader loader, Object listener) {
            this.listener = listener;
            this.loader = loader;
        }

        private final AdLoader loader;
    }
}
