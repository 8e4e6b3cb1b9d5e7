/*
 * Wraps a rewarded video from the mediation SDK (GMMediationAdSdk) behind the app's RewardAd
 * interface. Loading goes through a per-instance AdCacheTrigger: setLoadCallback and
 * loadAd(listener, force) hand this object to the trigger, waiting first for the SDK config if it
 * is not loaded yet. The class also implements AdCacheTrigger.AdLoader for GMRewardAd and
 * RewardVideoListener. In that role, loadAd(AdLoadCallback) builds the slot and returns the cached
 * GMRewardAd, and showAd plays it with a listener that reports each event and forwards it.
 * loadingDialog is shared between showAd and that listener, which shows, hides, resets or clears
 * it as playback changes.
 */
package app.ads3;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import ad.bean.ActionReportBuilder;
import ad.bean.AdConfig;
import ad.bean.AdInfo;
import ad.bean.AdRequestParams;
import ad.bean.AppConfig;

import ad.sdk.AdInfoCallback;
import ad.sdk.RewardAd;

import app.ads2.ActivityOverlayManager;
import app.ads2.AdCacheStore;
import app.ads2.StringUtils2;
import app.adinit.AdManager;
import app.adreport.AdEventTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * 聚合激励视频广告实现
 */
public class MediationRewardVideoAd extends AdTracker implements RewardAd, AdInfoCallback, AdCacheTrigger.AdLoader<GMRewardAd, RewardAd.RewardVideoListener> {

    /**
     * Cache trigger keyed by channel, ad type 4 and code id. Config callbacks reach it through the
     * static getAdLoader.
     */
    private AdCacheTrigger adLoader;

    /**
     * Created in showAd only when the template setting enables reward video tips. Otherwise it
     * stays as it was, possibly null, so every listener callback null-checks it.
     */
    private ActivityOverlayManager loadingDialog;

    /**
     * 构造函数
     *
     * @param adRequest 广告请求参数
     * @param activity  当前Activity
     */
    public MediationRewardVideoAd(AdRequestParams adRequest, AdInfo adInfo, String source, Activity activity) {
        super(adRequest, adInfo, source, activity, true);
        // Ad type 4 is the same code used for the cache trigger, click reporting and the video
        // counter.
        reportBuilder = ActionReportBuilder.create(adRequest, 4, getSource());
        String platform = getSource().getChannel();
        String codeId = getSource().getAdId();
        // A null ad id becomes empty so the trigger key never holds null. loadAd(AdLoadCallback)
        // still passes getSource().getAdId() unchanged to GMRewardAd.
        if (codeId == null) {
            codeId = "";
        }
        adLoader = new AdCacheTrigger<>(platform, 4, codeId);
    }

    /**
     * 释放广告
     */
    private void releaseAd() {
        // Closes the inherited loader if one is set. This runs before each show, on load failure
        // and inside notifyError.
        if (loader != null) {
            loader.close();
        }
    }

    /**
     * 创建广告事件监听器
     *
     * @param rewardAd 打赏广告实例
     * @param callback 回调处理器
     * @return GMRewardedAdListener实例
     */
    private GMRewardedAdListener createAdListener(GMRewardAd rewardAd, RewardVideoListener callback) {
        // A listener is built per show, so it captures that exact GMRewardAd and callback. The
        // show and click events read eCPM info from that ad.
        return new GMRewardedAdListener() {

            @Override
            public void onRewardClick() {
                // 打赏视频广告被点击时的回调
                  reportEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                  // Platform and request id come from the show-time eCPM info. When getShowEcpm
                  // returns null, both stay null and resolveId receives nulls.
                  String adNetworkPlatformName = null;
                  String showRequestId = null;
                  GMAdEcpmInfo showEcpm = rewardAd.getShowEcpm();
                  if (showEcpm != null) {
                    showRequestId = showEcpm.getRequestId();
                    adNetworkPlatformName = StringUtils2.normalizePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                  }
                  String adId = resolveId(adNetworkPlatformName, showRequestId);
                    AdEventTracker.getInstance().reportClick(adId, 0, adNetworkPlatformName);
                  AdManager.getInstance().onPlatformClick(adNetworkPlatformName, 4);
                  if (callback != null) {
                    callback.onAdVideoBarClick();
                  }
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                // 打赏验证完成时的回调
                reportEvent("QFQRewardVideoAd", "onRewardVerify", "Verify");

                if (callback != null) {
                    callback.onRewardVerify();
                }
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                // 打赏广告显示失败时的回调
                String errMsg = String.format("onRewardedAdShowFail,%d,%s", adError.code, adError.message);

                // The SDK's error code only appears in the message text, because notifyError hands
                // 11400 to the listener.
                notifyError(11400, errMsg, callback);

                // The overlay is reset on show failure, shown on start, hidden on close and
                // cleared on skip.
                if (loadingDialog != null) {
                    loadingDialog.reset();
                }

            }

            @Override
            public void onRewardedAdShow() {
                String adNetworkPlatformName = null;
                String showRequestId = null;
                GMAdEcpmInfo showEcpm = rewardAd.getShowEcpm();
                String price = null;
                if (showEcpm != null) {
                    adNetworkPlatformName = StringUtils2.normalizePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    if (!StringUtils2.isEmpty(adNetworkPlatformName)) {
                        // The platform, network rit id and ext value are set only when the
                        // normalized platform is non-empty. The ecpm is set whenever eCPM info
                        // exists.
                        reportBuilder.platform(adNetworkPlatformName).codeId(showEcpm.getAdNetworkRitId()).extValue("csj_un");
                    }
                    showRequestId = showEcpm.getRequestId();
                    // The pre-eCPM string serves as the price for both the show report and
                    // onAdPlayed. It is null when no eCPM info exists.
                    price = showEcpm.getPreEcpm();
                    reportBuilder.ecpm(price);
                }
                String adId = resolveId(adNetworkPlatformName, showRequestId);
                AdEventTracker.getInstance().reportShow(adId, 0, price, adNetworkPlatformName);
                  // 打赏广告显示时的回调
                  report2("QFQRewardVideoAd", "onAdShow", "", adId);

                  // Counts shown videos of type 4 in the cache store.
                  AdCacheStore.incrementVideoCount(4);
                  if (callback != null) {
                    callback.onAdPlayed(price);
                  }

                  if (loadingDialog != null) {
                    loadingDialog.show();
                  }

            }

            @Override
            public void onRewardedAdClosed() {
                // 打赏广告关闭时的回调
                reportEvent("QFQRewardVideoAd", "onAdClose", "");
                // The rit id is read before destroy releases the ad. Closing is delivered to the
                // listener through onAdLoaded with that id, or with an empty string when rewardAd
                // is null.
                String codeId = "";
                if (rewardAd != null) {
                    codeId = rewardAd.getAdNetworkRitId();
                    rewardAd.destroy();
                }
                if (callback != null) {
                    callback.onAdLoaded(codeId);
                }


                if (loadingDialog != null) {
                    loadingDialog.hide();
                }
            }


            @Override
            public void onSkippedVideo() {
                reportEvent("QFQRewardVideoAd", "onSkippedVideo", "");
                if (callback != null) {
                    callback.onSkippedVideo();
                }


                if (loadingDialog != null) {
                    // A skip clears the overlay instead of hiding it as a close does.
                    loadingDialog.clear();
                }
            }


            @Override
            public void onVideoComplete() {
                // 广告视频播放完成
                reportEvent("QFQRewardVideoAd", "onVideoComplete", "");
            }

            @Override
            public void onVideoError() {
                // 广告视频播放出错
                notifyError(11400, "video error", callback);

                if (loadingDialog != null) {
                    loadingDialog.reset();
                }
            }


        };
    }

    /**
     * 加载广告
     *
     * @param callback 加载回调
     */
    @Override
    public void loadAd(AdCacheTrigger.AdLoadCallback callback) {
        // A new GMRewardAd is created for each load, bound to the current activity and the source
        // ad id.
        GMRewardAd rewardAd = new GMRewardAd(getActivity(), getSource().getAdId());
        String userId = AdManager.getInstance().getOaid();
        AdConfig.AdConfigModel configModel = AdManager.getInstance().getConfigModel();

        // Per-network custom data with fixed integer strings, passed unchanged to setCustomData.
        Map<String, String> customMap = new HashMap<>();
        customMap.put("pangle", Integer.toString(15));
        customMap.put("gdt", Integer.toString(8));
        customMap.put("ks", Integer.toString(28));
        customMap.put("baidu", Integer.toString(22));

        // Orientation maps request 0 to 1 and any other value to 2. Download type is 0 only when a
        // config exists with adPopConfirm 0. A missing config, or adPopConfirm 1, gives 1.
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true) // 控制播放的时候是否静音
                .setVolume(0f) // 控制视频播放的音量 范围0-1
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setCustomData(customMap)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID(userId)//用户id
                .setUseSurfaceView(false) // 不使用SurfaceView渲染视频
                .setOrientation(adRequest.getOrientation() == 0 ? 1 : 2)// 期望视频的播放方向：1为横向，2为竖向
                .setDownloadType(configModel != null && configModel.getAdPopConfirm() == 0 ? 0 : 1)
                .setBidNotify(true)
                .build();
        rewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {

            // Success is reported only once the video is cached, so the trigger never receives an
            // ad that cannot play yet.
            @Override
            public void onRewardVideoAdLoad() {
                // 广告加载成功回调
            }

            @Override
            public void onRewardVideoCached() {
                // 广告缓存完成回调
                if (callback != null) {
                    // Hands the source ad id and the ready ad to the trigger, which later passes
                    // the ad back to showAd.
                    callback.onLoadSuccess(getSource().getAdId(), rewardAd);
                }
            }

            @Override
            public void onRewardVideoLoadFail(@NonNull AdError adError) {
                // 广告加载失败回调
                releaseAdOf(MediationRewardVideoAd.this);
                if (callback != null) {
                    String errorMsg = String.format("onRewardVideoLoadFail,%d,%s", adError.code, adError.message);
                    callback.onLoadError(adError.code, errorMsg);
                }
            }
        });
    }

    /**
     * 显示广告
     *
     * @param ad       广告实例
     * @param callback 播放事件回调
     */
    @Override
    public void showAd(GMRewardAd ad, RewardVideoListener callback) {
        // Closes the inherited loader before any new overlay is attached or the ad is shown.
        releaseAd();


        AdConfig.AdConfigModel adConfigModel = AdManager.getInstance().getConfigModel();
        // 模板配置开启时展示激励视频加载动画
        if (adConfigModel != null) {
            AppConfig template = adConfigModel.getTemplate();
            // Only the exact string "1" enables the overlay. A null template or any other value
            // leaves loadingDialog unchanged.
            if (template != null && "1".equals(template.getShowRewardVideoTips())) {
                loadingDialog = new ActivityOverlayManager();
                loadingDialog.attach(getActivity());
            }
        }

        // A null or not-ready ad is reported as error 11400 instead of being shown.
        if (ad != null && ad.isReady()) {
            // 设置广告事件监听器
            ad.setRewardAdListener(createAdListener(ad, callback));

            // The listener is attached just before this call, so the first show events reach it.
            ad.showRewardAd(getActivity());
        } else {
            notifyError(11400, "TTRewardAd is not isReady", callback);
        }
    }

    /**
     * 初始化SDK并加载广告
     *
     * @param callback 加载回调
     */
    @Override
    public void setLoadCallback(@NonNull AdRequestParams.AdListenerApi callback) {
        // 检查SDK是否已经加载配置完成
        if (GMMediationAdSdk.configLoadSuccess()) {
            // 尝试加载广告

            adLoader.addAdListener(this, callback);

        } else {
            // 注册配置加载回调
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                // The callback unregisters itself so it runs once. It then registers through
                // addAdListener with the AdListenerApi, whereas loadAd uses addListener.
                @Override
                public void configLoad() {
                    // 配置加载完成，注销回调并加载广告
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getAdLoader(MediationRewardVideoAd.this).addAdListener(MediationRewardVideoAd.this, callback);
                }
            });
        }
    }

    /**
     * 添加广告监听器
     *
     * @param callback 监听回调
     */
    @Override
    public void addListener(@NonNull RewardVideoListener callback) {
        // 尝试加载广告
        loadAd(callback, true);
    }

    /**
     * 加载广告
     *
     * @param callback 加载回调
     */
    @Override
    public void loadAd(@NonNull RewardVideoListener callback, boolean force) {
        // The timeout is scheduled before the config check, so it also covers time spent waiting
        // for the SDK config.
        scheduleLoadTimeout();
        // 检查SDK是否已经加载配置完成
        if (GMMediationAdSdk.configLoadSuccess()) {
            // Without force, the trigger is stopped before the listener is added. addListener
            // always passes force true, so it skips the stop.
            if (!force) {
                adLoader.stop();
            }
            adLoader.addListener(this, callback);
        } else {
            // 注册配置加载回调
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // 配置加载完成，注销回调并加载广告
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    // This path does not stop the trigger, even when force is false.
                    getAdLoader(MediationRewardVideoAd.this).addListener(MediationRewardVideoAd.this, callback);
                }
            });
        }
    }

    /**
     * 报告错误信息
     *
     * @param callback 回调处理器
     * @param errMsg   错误信息
     */
    @Override
    public void notifyError(int errCode, String errMsg, RewardVideoListener callback) {
        reportEvent("QFQRewardVideoAd", "onError", errMsg);
        releaseAd();
        if (callback != null) {
            // The listener always receives 11400, whatever errCode was passed, plus the channel
            // and session id.
            callback.onAdFailed(11400, errMsg, getSource().getChannel(), getSessionId());
        }
    }

    /**
     * Static accessors let the anonymous callbacks and other classes reach private state by
     * passing the instance explicitly.
     */
    public static AdCacheTrigger getAdLoader(MediationRewardVideoAd ad) {
        return ad.adLoader;
    }

    public static void releaseAdOf(MediationRewardVideoAd ad) {
        ad.releaseAd();
    }

    public static ActivityOverlayManager getLoadingDialog(MediationRewardVideoAd ad) {
        return ad.loadingDialog;
    }
}
