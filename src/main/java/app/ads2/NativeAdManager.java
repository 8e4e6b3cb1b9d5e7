/*
 * Preloads one native ad through the mediation SDK and keeps it ready for later pickup. requestAd
 * waits for the SDK's configuration if needed, then loadAd fetches a single ad and renderAd
 * renders it. Only a successful render places the ad in the cache, keyed by ad id. takeAd hands
 * that ad out once and removes the entry. The singleton's loading flag links these steps so that
 * only one load runs at a time.
 */
package app.ads2;

import app.ui.ScreenUtil;
import android.content.Context;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTNativeAdLoadCallback;
import com.bytedance.msdk.api.nativeAd.TTNativeExpressAdListener;
import com.bytedance.msdk.api.nativeAd.TTUnifiedNativeAd;

import ad.bean.AdInfo;
import ad.bean.AdRequestParams;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 穿山甲信息流广告管理类
 */
public class NativeAdManager {

    /**
     * Created lazily by getInstance with double-checked locking; volatile makes the constructed
     * instance visible to other threads.
     */
    private static volatile NativeAdManager instance;
    private TTUnifiedNativeAd nativeAdLoader;
    /**
     * Set while a load or render is in flight. requestAd drops new calls until a render succeeds
     * or fails, or the load fails.
     */
    private boolean loading = false;
    /**
     * One entry per ad id; a later successful render for the same id replaces the earlier ad.
     */
    private Map<String, CachedNativeAd> adCache = new ConcurrentHashMap<>();

    /**
     * Pairs a rendered ad with the wall-clock millis at which it was cached, which takeAd uses for
     * its age check.
     */
    public class CachedNativeAd {
        private TTNativeAd ad;
        private long createdAt;

        public CachedNativeAd(TTNativeAd ad, long createdAt) {
            this.ad = ad;
            this.createdAt = createdAt;
        }
    }

    public static NativeAdManager getInstance() {
        if (instance == null) {
            synchronized (UnifiedAdLoader.class) {
                if (instance == null) {
                    instance = new NativeAdManager();
                }
            }
        }
        return instance;
    }

    private void loadAd(final Context context, AdRequestParams params, final AdInfo adConfig) {
        loading = true;

        nativeAdLoader = new TTUnifiedNativeAd(context, adConfig.getAdId());

        TTVideoOption videoOption = AdVideoOptions.buildDefaultVideoOption();
        // Asks for one ad whose image width is the request's ad width converted from pixels to dp,
        // with height 0.
        AdSlot adSlot = new AdSlot.Builder()
                .setTTVideoOption(videoOption)
                .setAdStyleType(1)
                .setImageAdSize(ScreenUtil.px2dp(context, params.getAdWidth()), 0)
                .setAdCount(1)
                .build();

        nativeAdLoader.loadAd(adSlot, new TTNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<TTNativeAd> list) {
                if (list != null && list.size() > 0) {
                    TTNativeAd ad = list.get(0);
                    // loading stays true here; the render callbacks below clear it.
                    renderAd(ad, adConfig);
                } else {
                    loading = false;
                }
            }

            @Override
            public void onAdLoadedFial(AdError adError) {
                loading = false;
            }
        });
    }

    private void renderAd(final TTNativeAd ad, final AdInfo adConfig) {
        ad.setTTNativeAdListener(new TTNativeExpressAdListener() {
            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                loading = false;
            }

            @Override
            public void onRenderSuccess(float width, float height) {
                // Caching happens only here, so an ad whose render fails is dropped.
                cacheAd(adConfig.getAdId(), ad);
                loading = false;
            }
        });

        ad.render();
    }

    /**
     * 缓存广告
     *
     * @param adId 广告ID
     * @param ad   广告
     */
    private void cacheAd(String adId, TTNativeAd ad) {
        CachedNativeAd cacheAd = new CachedNativeAd(ad, System.currentTimeMillis());
        adCache.put(adId, cacheAd);
    }

    /**
     * 请求广告
     *
     * @param context 上下文
     * @param params  广告请求参数
     */
    public void requestAd(final Context context, final AdRequestParams params, final AdInfo adConfig) {
        /**
         * 加载广告时会先读取config配置，可能还没有完成。
         * 所以这里要等config配置加载完成后才进行广告请求。
         */
        if (loading) {
            return;
        }
        // If the config is not ready, loading stays false until the callback runs, so each call
        // made before then registers another callback.
        if (TTMediationAdSdk.configLoadSuccess()) {
            loadAd(context.getApplicationContext(), params, adConfig);
        } else {
            TTMediationAdSdk.registerConfigCallback(new TTSettingConfigCallback() {
                @Override
                public void configLoad() {
                    loadAd(context.getApplicationContext(), params, adConfig);
                }
            });
        }
    }

    /**
     * 获取广告
     */
    public TTNativeAd takeAd(AdInfo adConfig) {
        TTNativeAd ad = null;
        if (adConfig != null) {
            final String adId = adConfig.getAdId();
            if (!StringUtils2.isEmpty(adId)) {
                // Any entry found is removed, so each cached ad is handed out at most once; an
                // expired one is discarded and null is returned.
                if (adCache.containsKey(adId)) {
                    CachedNativeAd cachedAd = adCache.get(adId);
                    if (cachedAd != null) {
                        // 40 * 60 * 1000 = 2,400,000 ms, so an ad cached 40 minutes ago or less is
                        // still returned, while one cached 40 minutes and 1 ms ago is not.
                        if (System.currentTimeMillis() - cachedAd.createdAt <= 40 * 60 * 1000) {
                            ad = cachedAd.ad;
                        }
                    }
                    adCache.remove(adId);
                }
            }
        }
        return ad;
    }

    /**
     * 预加载广告
     *
     * @param context   上下文
     * @param viewWidth 请求的广告容器宽度
     */
    public void preloadAd(Context context, int viewWidth) {
        // The preload slot is looked up by a fixed position and channel; with no config or an
        // empty ad id, nothing is requested.
        AdInfo adConfig = AdCacheStore.createAdByPositionOrChannel("csj_un_preload", "csj_un", 0);
        if (adConfig == null) {
            return;
        }
        if (StringUtils2.isEmpty(adConfig.getAdId())) {
            return;
        }

        AdRequestParams adRequestParams = new AdRequestParams.Builder()
                .adCode("csj_un_preload")
                .adViewAcceptedSize(viewWidth, 0)
                .build();

        requestAd(context, adRequestParams, adConfig);
    }
}
