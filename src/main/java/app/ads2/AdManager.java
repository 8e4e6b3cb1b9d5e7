/*
 * Loads rewarded and full-screen video ads through the ad SDK's TTAdNative on a serial background
 * executor. Each loaded ad goes to the caller's listener, or, when there is no listener, is cached
 * by ad id for a later take call. getInstance creates the singleton and the static serial executor
 * together. setContext must supply a Context before the first load, because getAdNative builds the
 * native loader from it once. Preloading posts a delayed rewarded-video load with no listener, so
 * its result lands in the reward cache, and take methods remove what they return.
 */
package app.ads2;

import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ad.bean.AdInfo;
import ad.bean.AdRequestParams;
import app.callback.AdLoadListener;
import app.callback.FullScreenLoadListener;
import app.callback.RewardLoadListener;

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
 * 广告管理类
 */
public class AdManager {

    /**
     * 广告平台名称
     */
    private static final String SOURCE_NAME = "csj";
    /**
     * Written once under the class lock in getInstance; volatile so the unlocked read in
     * getInstance sees a fully built instance.
     */
    private static volatile AdManager instance = null;
    /**
     * 激励视频广告
     */
    private Map<String, TTRewardVideoAd> rewardVideoAds;

    /**
     * Created lazily by getAdNative and then reused for every load, even if setContext later
     * supplies another Context.
     */
    private TTAdNative adNative;

    /**
     * 全屏视频广告
     */
    private Map<String, TTFullScreenVideoAd> fullScreenVideoAds;
    /**
     * Must be set through setContext before the first load, since getAdNative passes it to
     * createAdNative.
     */
    private Context context;

    /**
     * ConcurrentHashMap rejects null keys and values, so an ad stored under a null ad id would
     * throw NullPointerException.
     */
    public AdManager() {
        rewardVideoAds = new ConcurrentHashMap<>();
        fullScreenVideoAds = new ConcurrentHashMap<>();
    }

    /**
     * Names threads with a counter starting at 1, so the first thread ends in "#1", the next in
     * "#2", and so on.
     */
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadCounter = new AtomicInteger(1);

        public Thread newThread(Runnable r) {
            return new Thread(r, "QfqVideoMyDownloadManager #" + threadCounter.getAndIncrement());
        }
    };

    /**
     * Holds at most 128 waiting tasks; once full, ThreadPoolExecutor's default abort policy throws
     * RejectedExecutionException for further submissions.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128);
    /**
     * Runs a single worker thread; the one-second keep-alive applies only to threads above the
     * core size, so the one core thread stays alive.
     */
    public static final Executor threadPool = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, workQueue, threadFactory);

    /**
     * 按提交顺序逐个在线程池中执行任务
     */
    public static class SerialExecutor implements Executor {

        /**
         * Wrapped tasks waiting to run, touched only inside the synchronized execute and
         * scheduleNext.
         */
        public final ArrayDeque<Runnable> pending = new ArrayDeque<>();
        /**
         * The task currently handed to threadPool, or null when idle; execute only starts the
         * chain when this is null.
         */
        public Runnable active;

        private SerialExecutor() {
        }

        /**
         * Each task is wrapped so that finishing it, even by exception, calls scheduleNext and
         * releases the next one; tasks A and B submitted together run A, then B after A's finally
         * block, never both at once.
         */
        public synchronized void execute(final Runnable task) {
            pending.offer(new Runnable() {
                @Override
                public void run() {
                    try {
                        task.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });
            if (active == null) {
                scheduleNext();
            }
        }

        /**
         * Polls the next wrapped task and records it as active; an empty queue sets active to
         * null, so the next execute restarts scheduling.
         */
        public synchronized void scheduleNext() {
            if ((active = pending.poll()) != null) {
                threadPool.execute(active);
            }
        }
    }

    /**
     * Assigned only inside getInstance, so loadAd depends on the instance having been obtained
     * there before any load.
     */
    public static Executor executor;

    /**
     * Double-checked locking: the outer check skips the lock once created, and the inner check
     * stops two racing threads from each creating an instance and an executor.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                    executor = new SerialExecutor();
                }
            }
        }
        return instance;
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so this must run on a thread
     * that has one, such as the main thread; the load starts about one second later.
     */
    public void schedulePreload() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                preloadCachedAd();
            }
        }, 1000);
    }

    /**
     * Loads only when an AdInfo with a non-empty ad id comes back; the null listener means the
     * rewarded video is stored in rewardVideoAds for takeRewardVideo.
     */
    private void preloadCachedAd() {
        AdInfo adInfo = AdCacheStore.createAdByPositionOrChannel("csj_preload", SOURCE_NAME, 4);
        if (adInfo != null && !StringUtils2.isEmpty(adInfo.getAdId())) {
            String oaid = app.adinit.AdManager.getInstance().getOaid();

            // Falls back to a fixed user id when no oaid is available.
            if (StringUtils2.isEmpty(oaid)) {
                oaid = "userId123";
            }

            AdRequestParams requestParams = new AdRequestParams.Builder()
                    .adCode("csj_preload")
                    .adViewAcceptedSize(1080, 1920)
                    .userId(oaid)
                    .build();
            // Type 4 selects the rewarded-video branch in loadAd.
            loadAd(requestParams, adInfo, 4, null);
        }
    }

    /**
     * Returns and removes the cached rewarded video for this ad id, so a second call with the same
     * id returns null until another listener-less load stores one.
     */
    public TTRewardVideoAd takeRewardVideo(AdInfo adInfo) {
        if (adInfo != null) {
            String adId = adInfo.getAdId();
            if (!StringUtils2.isEmpty(adId) && rewardVideoAds.containsKey(adId)) {
                TTRewardVideoAd rewardVideoAd = rewardVideoAds.get(adId);
                rewardVideoAds.remove(adId);
                return rewardVideoAd;
            }
        }
        return null;
    }

    /**
     * One-time take like takeRewardVideo, for full-screen ads; a null AdInfo, a null or empty ad
     * id, or no cached ad all yield null.
     */
    public TTFullScreenVideoAd takeFullScreenVideo(AdInfo adInfo) {
        TTFullScreenVideoAd fullScreenVideoAd = null;

        if (adInfo != null) {
            String adId = adInfo.getAdId();
            if (adId != null && !adId.equals("")) {
                if (fullScreenVideoAds.containsKey(adId)) {
                    fullScreenVideoAd = fullScreenVideoAds.get(adId);
                    fullScreenVideoAds.remove(adId);
                }
            }
        }

        return fullScreenVideoAd;
    }

    /**
     * A null AdInfo is ignored without any listener callback.
     */
    public void preloadAd(AdRequestParams requestParams, AdInfo adInfo, int adType, AdLoadListener adLoadListener) {
        if (adInfo != null) {
            loadAd(requestParams, adInfo, adType, adLoadListener);
        }
    }

    /**
     * Runs on the serial executor, so loads start one after another; adType 4 loads a rewarded
     * video, 5 a full-screen video, and any other value does nothing and never calls the listener.
     */
    private void loadAd(AdRequestParams adRequestParams, AdInfo adInfo, int adType, AdLoadListener adLoadListener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (adType == 4) {    //激励视频广告
                    loadRewardVideo(adRequestParams, adInfo, adLoadListener);
                } else if (adType == 5) {    //全屏视频广告
                    loadFullScreenVideo(adRequestParams, adInfo, adLoadListener);
                }
            }
        });

    }

    /**
     * 加载激励视频广告
     */
    private void loadRewardVideo(AdRequestParams adRequestParams, AdInfo adInfo, AdLoadListener adLoadListener) {
        // The listener must be a RewardLoadListener or null; any other AdLoadListener fails this
        // cast with ClassCastException.
        RewardLoadListener rewardLoadListener = (RewardLoadListener) adLoadListener;
        TTAdNative ttAdNative = getAdNative();
        if (ttAdNative == null) {
            if (adLoadListener != null) {
                rewardLoadListener.onError(2400, "TTAdNative is null");
            }
            return;
        }

        ttAdNative.loadRewardVideoAd(buildAdSlot(adRequestParams, adInfo.getAdId(), 7), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (rewardLoadListener != null) {
                    // Every SDK error is reported as 2400 with the SDK code folded into the
                    // message: code 5 with message "timeout" becomes onError(2400, "5,timeout").
                    String msg = String.format("%d,%s", code, message);
                    rewardLoadListener.onError(2400, msg);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                // With a listener the ad goes straight to it and is not cached; without one it is
                // cached under the ad id, replacing any earlier ad for that id.
                if (ttRewardVideoAd != null) {
                    if (rewardLoadListener != null) {
                        rewardLoadListener.onRewardVideoAdLoad(ttRewardVideoAd);
                    } else {
                        rewardVideoAds.put(adInfo.getAdId(), ttRewardVideoAd);
                    }
                } else if (rewardLoadListener != null) {
                    rewardLoadListener.onError(2400, "ttRewardVideoAd is null");
                }
            }

            // Cache-complete callbacks are left empty, so delivery happens only in
            // onRewardVideoAdLoad.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

            }

            @Override
            public void onRewardVideoCached() {

            }
        });
    }

    /**
     * 加载全屏视频广告
     */
    private void loadFullScreenVideo(AdRequestParams adRequestParams, AdInfo adInfo, AdLoadListener adLoadListener) {
        // Must be a FullScreenLoadListener or null, as with the rewarded cast.
        FullScreenLoadListener fullScreenLoadListener = (FullScreenLoadListener) adLoadListener;
        TTAdNative ttAdNative = getAdNative();
        if (ttAdNative == null) {
            if (adLoadListener != null) {
                fullScreenLoadListener.onError(5200, "全屏广告异常");
            }
            return;
        }

        ttAdNative.loadFullScreenVideoAd(buildAdSlot(adRequestParams, adInfo.getAdId(), 8), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (fullScreenLoadListener != null) {
                    // Unlike the rewarded path, the SDK's own error code is passed through
                    // unchanged.
                    fullScreenLoadListener.onError(code, message);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // Follows the same deliver-or-cache rule as rewarded video, storing into
                // fullScreenVideoAds.
                if (ttFullScreenVideoAd != null) {
                    if (fullScreenLoadListener != null) {
                        fullScreenLoadListener.onFullScreenVideoAdLoad(ttFullScreenVideoAd);
                    } else {
                        fullScreenVideoAds.put(adInfo.getAdId(), ttFullScreenVideoAd);
                    }
                } else if (fullScreenLoadListener != null) {
                    fullScreenLoadListener.onError(5200, "全屏广告异常");
                }
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }
        });
    }

    /**
     * 构建AdSlot对象
     */
    private AdSlot buildAdSlot(AdRequestParams adRequestParams, String codeId, int nativeAdType) {
        // Uses the oaid as given, without the fixed fallback that preloadCachedAd applies.
        String userId = app.adinit.AdManager.getInstance().getOaid();

        // Requests one ad with fixed 1080x1920 image and 500x500 express sizes; the request's own
        // accepted size is not read here.
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder().setCodeId(codeId)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)
                .setAdCount(1)
                .setSupportDeepLink(true)
                .setNativeAdType(nativeAdType)
                .setOrientation(adRequestParams.getOrientation() != 0 ? 2 : 1)    //设置广告视频的方向
                .setMediaExtra(Integer.toString(0b001111))
                .setUserID(userId);
        return adSlotBuilder.build();
    }


    /**
     * Not synchronized; it is reached only from load tasks on the serial executor, so one call
     * runs at a time.
     */
    private TTAdNative getAdNative() {
        if (adNative == null) {
            adNative = app.adinit.AdManager.getInstance().getTtAdManager().createAdNative(context);
        }
        return adNative;
    }

    /**
     * Needs to be set before the first load, because getAdNative reads it only once.
     */
    public void setContext(Context context) {
        this.context = context;
    }
}
