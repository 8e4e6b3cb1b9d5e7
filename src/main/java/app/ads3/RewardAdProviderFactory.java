/*
 * Implements AdFactory by handing each create call to a static loader in app.ads.AdFactory, so a
 * method's name does not tell which ad kind it returns. A few methods adjust the request first.
 * showVideo builds its own request, obtains a RewardAd from the facade repository and translates
 * its events into a VideoCallback.
 */
package app.ads3;

import android.app.Activity;

import ad.bean.AdRequestParams;
import ad.sdk.AdFacade;
import ad.sdk.AdFactory;
import ad.sdk.AdLoader;
import ad.sdk.AdShower;
import ad.sdk.BannerAdShower;
import ad.sdk.BannerLoader;
import ad.sdk.FullScreenAd;
import ad.sdk.InterstitialAdShower;
import ad.sdk.NativeAd2;
import ad.sdk.RewardAd;
import ad.sdk.VideoAd;
import ad.sdk.VideoAdListener;
import ad.sdk.VideoCallback;

import app.ads2.StringUtils2;
import app.adinit.AdManager;

/**
 * AdFactory的实现类，用于创建各种类型的广告实例
 */
public class RewardAdProviderFactory implements AdFactory {

    /**
     * The returned shower comes from app.ads.AdFactory.loadDefaultRewardAd, so this method's name does not
     * decide which loader runs.
     */
    @Override
    public InterstitialAdShower createInterstitialAd(AdRequestParams adRequest, Activity activity) {
        return app.ads.AdFactory.loadDefaultRewardAd(adRequest, activity);
    }

    @Override
    public BannerAdShower createExpressAd(AdRequestParams adRequest, Activity activity) {
        // Delegates unchanged. The actual ad kind depends on the static loader.
        return app.ads.AdFactory.loadDefaultExpressAd(adRequest, activity);
    }


    @Override
    public RewardAd createFeedAd(AdRequestParams adRequest, String journalId, String dbVersion, Activity activity) {
        // Mutates the caller's request: param 1 and the journal id as error channel are set before
        // delegation, and dbVersion is passed on.
        adRequest.setParam(1);
        adRequest.setErrChannel(journalId);
        return app.ads.AdFactory.loadFeedAdWithBackup(adRequest, dbVersion, activity);
    }

    @Override
    public InterstitialAdShower createNativeExpressAd(AdRequestParams adRequest, String source, Activity activity) {
        // Sets param 1 on the caller's request, then passes the source through with it.
        adRequest.setParam(1);
        return app.ads.AdFactory.loadRewardAd(adRequest, source, activity);
    }

    @Override
    public FullScreenAd createFullScreenAd(AdRequestParams adRequest, Activity activity) {
        // A full-screen request is served by the static banner loader.
        return app.ads.AdFactory.loadBannerAd(adRequest, activity);
    }

    @Override
    public BannerLoader createDrawAd(AdRequestParams adRequest, Activity activity) {
        // A draw request is served by the static splash loader.
        return app.ads.AdFactory.loadSplashAdWithTag(adRequest, activity);

    }

    @Override
    public VideoAd createVideoAd(Activity activity, String tabSource, String taskContentSource) {
        return app.ads.AdFactory.newWebAdLoader(activity, tabSource, taskContentSource);
    }

    @Override
    public void showVideo(Activity activity, String tab, VideoCallback callback) {
        // An empty tab becomes a null ad code rather than an empty string.
        tab = StringUtils2.isEmpty(tab) ? null : tab;
        String userId = AdManager.getInstance().getOaid();
        // An empty OAID is replaced by a fixed fallback user id, so the request always carries a
        // user id.
        userId = StringUtils2.isEmpty(userId) ? "userId123" : userId;
        // The accepted size is fixed at 1080 by 1920 whatever the device.
        AdRequestParams adRequests = new AdRequestParams.Builder()
                .adCode(tab)
                .adViewAcceptedSize(1080, 1920)
                .userId(userId)
                .build();
        // The ad comes from the facade repository, not from this class's createRewardAd, so the
        // configured repository decides the implementation.
        RewardAd rewardAd = AdFacade.getRepository().createRewardAd(adRequests, activity);

        rewardAd.addListener(new RewardAd.RewardVideoListener() {
            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onVideoError(int errCode, String errMsg) {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            // Close, reported through onAdLoaded, and a skip both end as onVideoComplete. Play
            // maps to onVideoShow and failure to onVideoError, while other events are ignored.
            // callback is not null-checked, so it must be non-null.
            @Override
            public void onAdLoaded(String adSource) {
                callback.onVideoComplete();
            }

            @Override
            public void onAdPlayed(String adSource) {
                callback.onVideoShow();
            }

            @Override
            public void onAdFailed(int errCode, String errMsg, String channel, String adSource) {
                callback.onVideoError();
            }

            @Override
            public void onSkippedVideo() {
                callback.onVideoComplete();
            }
        });
    }

    @Override
    public AdLoader getSdkManager(Activity activity) {
        // The SDK manager is the static native loader.
        return app.ads.AdFactory.createNativeLoader(activity);
    }

    @Override
    public AdShower createCompanionAd(AdRequestParams adRequest, Activity activity) {
        return app.ads.AdFactory.loadNativeAd(adRequest, activity);
    }

    @Override
    public VideoAdListener createNotificationAd(AdRequestParams adRequest, Activity activity) {
        return app.ads.AdFactory.loadInterstitialAd(adRequest, activity);
    }

    @Override
    public VideoAdListener createSplashAd(AdRequestParams adRequest, Activity activity) {
        // A splash request is served by the static direct interstitial loader.
        return app.ads.AdFactory.loadInterstitialAdDirect(adRequest, activity);
    }

    @Override
    public NativeAd2 createNativeAd(AdRequestParams adRequest, Activity activity) {
        return app.ads.AdFactory.loadBannerAdDirect(adRequest, activity);
    }


    @Override
    public BannerAdShower createBannerAd(AdRequestParams adRequest, Activity activity) {
        return app.ads.AdFactory.loadExpressAd(adRequest, activity);
    }

    @Override
    public RewardAd createRewardAd(AdRequestParams adRequest, Activity activity) {
        // A reward request is served by the static feed loader.
        return app.ads.AdFactory.loadFeedAd(adRequest, activity);
    }
}
