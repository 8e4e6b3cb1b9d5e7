/*
 * Loads rewarded and full-screen video ads through the mediation SDK and keeps the ones that
 * finish caching with no listener attached, for later pickup. requestAd and the two delayed
 * preload methods all go through loadAd, which queues the work on the shared serial executor. That
 * executor passes one task at a time to a single-thread pool, so load requests start in the order
 * they were submitted. Type code 4 selects the reward path and 5 the full-video path; any other
 * code does nothing. takeRewardAd and takeFullVideo remove an ad when they return it, and return
 * nothing for entries older than 50 minutes.
 */
package app.ads2;

import android.app.Activity;
import android.os.Handler;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAdLoadCallback;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;

import app.adinit.AdManager;

import ad.bean.AdInfo;
import ad.bean.AdRequestParams;

import app.adlistener.AdLoadListener;
import app.adlistener.FullVideoListener;
import app.adlistener.RewardListener;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 聚合广告加载器 - 负责广告的预加载、缓存和获取
 */
public class UnifiedAdLoader {
    private static volatile UnifiedAdLoader instance;
    /**
     * Static, so every loader instance queues on the one serial executor that getInstance creates.
     */
    public static Executor sharedExecutor; // executor for ordered tasks
    /**
     * Keyed by ad id and holding at most one ad per id; a later cached ad for the same id replaces
     * the earlier one.
     */
    private Map<String, CachedAd> rewardCache;
    private Map<String, CachedAd> fullVideoCache;

    // Executors
    private static final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>(128);
    /**
     * Numbers threads from 1. The counter only rises when the pool builds a new worker, for
     * example after a task throws and kills the current one.
     */
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadCounter = new AtomicInteger(1);
        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "QfqUnitedVideoMyDownloadManager #" + threadCounter.getAndIncrement());
        }
    };
    /**
     * With one core and one maximum thread, submitted tasks run strictly one after another.
     */
    public static final Executor threadPoolExecutor = new ThreadPoolExecutor(
        1, 1, 1, TimeUnit.SECONDS, taskQueue, threadFactory);

    // Cached ad wrapper
    public class CachedAd {
        private Object ad;
        private long timestamp;

        public CachedAd(Object ad, long timestamp) {
            this.ad = ad;
            this.timestamp = timestamp;
        }
    }

    public UnifiedAdLoader() {
        // Concurrent maps let load callbacks put entries while callers take or remove them, with
        // no extra locking.
        rewardCache = new ConcurrentHashMap<>();
        fullVideoCache = new ConcurrentHashMap<>();
    }

    /**
     * 获取单例实例
     */
    public static UnifiedAdLoader getInstance() {
        // Double-checked locking. The volatile field makes the fully built instance visible to
        // threads that skip the lock.
        if (instance == null) {
            synchronized (UnifiedAdLoader.class) {
                if (instance == null) {
                    // Created once, together with the instance and before it is published. loadAd
                    // depends on it, so getInstance must run before any load, even on a loader
                    // built with the public constructor.
                    sharedExecutor = new SerialExecutor(); // init shared executor
                    instance = new UnifiedAdLoader();
                }
            }
        }
        return instance;
    }

    /**
     * 预加载聚合广告
     */
    private void preloadUnited() {
        // Looks up the stored config for the united preload slot. Nothing loads when it is missing
        // or its ad id is empty.
        AdInfo adInfo = AdCacheStore.getAd("united_preload", AdConfig.PLATFORM_CODE_4);
        if (adInfo != null && !StringUtils2.isEmpty(adInfo.getAdId())) {
            String userId = AdManager.getInstance().getOaid();
            if (StringUtils2.isEmpty(userId)) {
                // Fallback user id, used when no OAID is available.
                userId = "userId123";
            }

            // loadReward reads only the orientation from these params. The size and user id set
            // here do not reach the SDK slot.
            AdRequestParams params = new AdRequestParams.Builder()
                    .adCode("united_preload")
                    .adViewAcceptedSize(1080, 1920)
                    .userId(userId)
                    .build();

            // A null listener sends the loaded ad to rewardCache instead of to a caller. A null
            // activity is passed straight to the SDK ad constructor.
            loadAd(null, params, adInfo, AdConfig.PLATFORM_CODE_4, null);
        }
    }

    /**
     * 预加载全屏视频广告
     */
    private void preloadFullVideo(Activity activity) {
        AdInfo adInfo = AdCacheStore.getAd("united_full_preload", AdConfig.PLATFORM_CODE_5);
        if (adInfo != null && !StringUtils2.isEmpty(adInfo.getAdId())) {
            String userId = AdManager.getInstance().getOaid();
            if (StringUtils2.isEmpty(userId)) {
                userId = "userId123";
            }

            AdRequestParams params = new AdRequestParams.Builder()
                    .adCode("united_full_preload")
                    .adViewAcceptedSize(1080, 1920)
                    .userId(userId)
                    .build();

            // Same cache route as the united preload, but into fullVideoCache, and with the
            // caller's activity.
            loadAd(activity, params, adInfo, AdConfig.PLATFORM_CODE_5, null);
        }
    }

    /**
     * 加载广告的内部实现
     */
    private void loadAd(final Activity activity, final AdRequestParams params,
                       final AdInfo adInfo, final int adType, final AdLoadListener listener) {
        // Only the start of each load is serialized. The SDK callbacks arrive later, so cache
        // writes can still happen in any order.
        sharedExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (adType == AdConfig.PLATFORM_CODE_4) {
                    loadReward(activity, params, adInfo, listener);
                } else if (adType == AdConfig.PLATFORM_CODE_5) {
                    loadFullVideo(activity, params, adInfo, listener);
                }
            }
        });
    }

    /**
     * 请求广告
     */
    public UnifiedAdLoader requestAd(final Activity activity, final AdRequestParams params,
                                    final AdInfo adInfo, final int adType, final AdLoadListener listener) {
        // A null adInfo gives no load and no listener callback. The loader is still returned so
        // calls can be chained.
        if (adInfo != null) {
            loadAd(activity, params, adInfo, adType, listener);
        }
        return this;
    }

    /**
     * 加载激励视频
     */
    private void loadReward(Activity activity, AdRequestParams params, AdInfo adInfo, AdLoadListener listener) {
        // If a listener is given it must be a RewardListener. It is cast without a check when the
        // callbacks fire.
        final TTRewardAd rewardAd = new TTRewardAd(activity, adInfo.getAdId());

        TTVideoOption videoOption = new TTVideoOption.Builder()
            .setMuted(true)
            .setAdmobAppVolume(0.0f)
            .build();

        String userId = AdManager.getInstance().getOaid();
        if (StringUtils2.isEmpty(userId)) {
            userId = "userId123";
        }

        AdSlot slot = new AdSlot.Builder()
            .setTTVideoOption(videoOption)
            .setRewardName("金币")
            .setRewardAmount(3)
            .setUserID(userId)
            .setMediaExtra("media_extra")
            .setOrientation(params.getOrientation() == 0 ? 1 : 2)
            .build();

        rewardAd.loadRewardAd(slot, new TTRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                // Ad loaded
            }

            @Override
            public void onRewardVideoCached() {
                // With a listener, the ad goes straight to the caller and is never cached. Without
                // one, it is stored only if the SDK reports it ready.
                if (listener != null) {
                    ((RewardListener) listener).onCached(rewardAd);
                } else if (rewardAd.isReady()) {
                    CachedAd cachedAd = new CachedAd(rewardAd, System.currentTimeMillis());
                    // The timestamp recorded here starts the 50-minute window that takeRewardAd
                    // checks.
                    rewardCache.put(adInfo.getAdId(), cachedAd);
                }
            }

            @Override
            public void onRewardVideoLoadFail(AdError error) {
                // With no listener, a failure is dropped and nothing is cached. A null error is
                // reported as code 11400.
                if (listener != null) {
                    if (error != null) {
                        ((RewardListener) listener).onError(error.code, error.message);
                    } else {
                        ((RewardListener) listener).onError(11400, "激励视频异常");
                    }
                }
            }
        });
    }

    /**
     * 加载全屏视频
     */
    private void loadFullVideo(Activity activity, AdRequestParams params, AdInfo adInfo, AdLoadListener listener) {
        // If a listener is given it must be a FullVideoListener; it is cast without a check.
        final TTFullVideoAd fullAd = new TTFullVideoAd(activity, adInfo.getAdId());

        TTVideoOption videoOption = AdVideoOptions.buildDefaultVideoOption();

        String userId = AdManager.getInstance().getOaid();
        if (StringUtils2.isEmpty(userId)) {
            userId = "userId123";
        }

        AdSlot slot = new AdSlot.Builder()
            .setTTVideoOption(videoOption)
            .setRewardName("金币")
            .setRewardAmount(3)
            .setUserID(userId)
            .setMediaExtra("media_extra")
            .setOrientation(params.getOrientation() != 0 ? 2 : 1)
            .build();

        fullAd.loadFullAd(slot, new TTFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoAdLoad() {
                // Ad loaded
            }

            @Override
            public void onFullVideoCached() {
                if (listener != null) {
                    ((FullVideoListener) listener).onCached(fullAd);
                } else if (fullAd.isReady()) {
                    CachedAd cachedAd = new CachedAd(fullAd, System.currentTimeMillis());
                    fullVideoCache.put(adInfo.getAdId(), cachedAd);
                }
            }

            @Override
            public void onFullVideoLoadFail(AdError error) {
                // Reports the fixed code 11500 no matter what the SDK error holds.
                if (listener != null) {
                    ((FullVideoListener) listener).onError(11500, "全屏广告异常");
                }
            }
        });
    }

    /**
     * 构建 openadsdk 广告位
     */
    private com.bytedance.sdk.openadsdk.AdSlot buildOpenAdSlot(AdRequestParams params, String codeId, int nativeAdType) {
        // Builds a slot for the openadsdk package: one ad, a 1080x1920 image size and a 500x500
        // express view. The user id comes from params, not from the OAID, and orientation uses the
        // same 0→1, else→2 mapping.
        return new com.bytedance.sdk.openadsdk.AdSlot.Builder()
            .setCodeId(codeId)
            .setAdCount(1)
            .setImageAcceptedSize(1080, 1920)
            .setExpressViewAcceptedSize(500.0f, 500.0f)
            .setSupportDeepLink(true)
            .setNativeAdType(nativeAdType)
            .setOrientation(params.getOrientation() != 0 ? 2 : 1)
            .setUserID(params.getUserId())
            .build();
    }

    /**
     * 获取缓存的激励视频
     */
    public TTRewardAd takeRewardAd(AdInfo adInfo) {
        if (adInfo == null) {
            return null;
        }

        String adId = adInfo.getAdId();
        if (StringUtils2.isEmpty(adId)) {
            return null;
        }

        if (!rewardCache.containsKey(adId)) {
            return null;
        }

        // Another thread may remove the entry between containsKey and get, so the null check below
        // is still needed.
        CachedAd cachedAd = rewardCache.get(adId);
        if (cachedAd == null) {
            return null;
        }

        // An expired entry returns null but stays in the map until removeAd runs or a new ad for
        // the same id replaces it.
        if (isExpired(cachedAd.timestamp)) {
            return null;
        }

        TTRewardAd rewardAd = (TTRewardAd) cachedAd.ad;
        // Removing on take means a second call for the same id returns null until a new ad is
        // cached.
        rewardCache.remove(adId);

        return rewardAd;
    }

    /**
     * 获取缓存的全屏视频
     */
    public TTFullVideoAd takeFullVideo(AdInfo adInfo) {
        if (adInfo == null) {
            return null;
        }

        String adId = adInfo.getAdId();
        if (StringUtils2.isEmpty(adId)) {
            return null;
        }

        if (!fullVideoCache.containsKey(adId)) {
            return null;
        }

        CachedAd cachedAd = fullVideoCache.get(adId);
        if (cachedAd == null) {
            return null;
        }

        if (isExpired(cachedAd.timestamp)) {
            return null;
        }

        TTFullVideoAd fullAd = (TTFullVideoAd) cachedAd.ad;
        fullVideoCache.remove(adId);

        return fullAd;
    }

    /**
     * 检查缓存是否过期
     */
    private boolean isExpired(long timestamp) {
        long currentTime = System.currentTimeMillis();
        long diff = currentTime - timestamp;
        // Strictly greater than 3,000,000 ms. An ad stored at time t is still valid at t+3,000,000
        // and expired at t+3,000,001. If the clock moves backwards, diff goes negative and the ad
        // counts as fresh.
        return diff > 3000000; // 50 minutes
    }

    /**
     * 移除缓存的广告
     */
    public UnifiedAdLoader removeAd(String adId, int adType) {
        // An empty id, or a type other than 4 or 5, leaves both caches untouched.
        if (StringUtils2.isEmpty(adId)) {
            return this;
        }

        if (adType == AdConfig.PLATFORM_CODE_4) {
            if (rewardCache.containsKey(adId)) {
                rewardCache.remove(adId);
            }
        } else if (adType == AdConfig.PLATFORM_CODE_5) {
            if (fullVideoCache.containsKey(adId)) {
                fullVideoCache.remove(adId);
            }
        }

        return this;
    }

    /**
     * 延迟预加载聚合广告
     */
    public void scheduleUnitedPreload() {
        // The no-argument Handler binds to the calling thread's Looper, so this must be called on
        // a thread that has one, such as the main thread. The preload then runs there after 2000
        // ms and only queues the load.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                preloadUnited();
            }
        }, 2000);
    }

    /**
     * 延迟预加载全屏视频
     */
    public void scheduleFullVideoPreload(Activity activity) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The activity stays referenced by the pending Runnable until the 1000 ms delay
                // passes.
                preloadFullVideo(activity);
            }
        }, 1000);
    }

    /**
     * 串行执行器
     */
    public static class SerialExecutor implements Executor {
        /**
         * Guarded by this executor's monitor, because execute and scheduleNext are both
         * synchronized.
         */
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        public Runnable active;

        /**
         * Private, so only UnifiedAdLoader can create one, which getInstance does.
         */
        private SerialExecutor() {
        }

        @Override
        public synchronized void execute(final Runnable command) {
            // Wraps each command so the next queued task is scheduled when it finishes, even if it
            // throws.
            tasks.offer(new Runnable() {
                @Override
                public void run() {
                    try {
                        command.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });
            // Starts work only when idle; otherwise the running wrapper's finally picks the task
            // up. For example, A runs, then B arrives and waits, and when A finishes its finally
            // polls B.
            if (active == null) {
                scheduleNext();
            }
        }

        public synchronized void scheduleNext() {
            // Sets active back to null when the queue is empty, so the next execute call starts
            // its task right away.
            if ((active = tasks.poll()) != null) {
                threadPoolExecutor.execute(active);
            }
        }
    }
}
