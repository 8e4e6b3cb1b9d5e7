/*
 * Declares the factory that builds each ad format against a host Activity. Twelve create methods
 * take AdRequestParams and return a format-specific handle, and createVideoAd takes a queue id and
 * placement id instead. getSdkManager returns the AdLoader used for slot loading and state
 * queries.
 */
package ad.sdk;

import android.app.Activity;

import ad.bean.AdRequestParams;

public interface AdFactory {
    /**
     * 获取 SDK 管理器实例
     */
    AdLoader getSdkManager(Activity activity);

    /**
     * Returns nothing, so the start, completion and error of playback reach the caller only
     * through the VideoCallback.
     */
    void showVideo(Activity activity, String placementId, VideoCallback callback) ;

    /**
     * 创建激励广告
     */
    RewardAd createRewardAd(AdRequestParams params, Activity activity);

    /**
     * 创建Feed信息流
     */
    RewardAd createFeedAd(AdRequestParams params, String userId, String placementId, Activity activity);

    /**
     * 创建 BannerAd 信息流广告
     */
    BannerLoader createDrawAd(AdRequestParams params, Activity activity);

    /**
     * 创建 InterstitialListener 插屏广告
     */
    InterstitialAdShower createInterstitialAd(AdRequestParams params, Activity activity);

    /**
     * 创建 FullScreenAd 全屏广告
     */
    FullScreenAd createFullScreenAd(AdRequestParams params, Activity activity);

    /**
     * 创建 BannerAdShower bannner广告
     */
    BannerAdShower createBannerAd(AdRequestParams params, Activity activity);


    VideoAdListener createSplashAd(AdRequestParams params, Activity activity);

    AdShower createCompanionAd(AdRequestParams params, Activity activity);

    VideoAdListener createNotificationAd(AdRequestParams params, Activity activity);


    InterstitialAdShower createNativeExpressAd(AdRequestParams params, String placementId, Activity activity);

    BannerAdShower createExpressAd(AdRequestParams params, Activity activity);

    NativeAd2 createNativeAd(AdRequestParams params, Activity activity);

    VideoAd createVideoAd(Activity activity, String adQueueId, String placementId);
}
