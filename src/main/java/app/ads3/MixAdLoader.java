/*
 * Chooses between a reward-video slot and a fullscreen slot for one ad show and forwards the
 * outcome to a VideoListener. When both ad codes are configured, loadAds queries or loads both
 * slots in parallel and stores each outcome in a shared field. Every completion calls
 * dispatchResult, which acts only once both fields are set. It picks the slot with the higher eCPM
 * or the one that succeeded, records a mix_ad_load event, then loads and shows the chosen ad. A
 * loader controller is shown while the slots load and closed on dispatch or after ten seconds,
 * whichever comes first.
 */
package app.ads3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import ad.bean.AdRequestParams;
import ad.bean.EcpmResult;
import ad.bean.ShowInfo;

import ad.sdk.AdFacade;
import ad.sdk.AdLoader;
import ad.sdk.RewardAd;
import ad.sdk.VideoAd;
import ad.sdk.VideoAdListener;

import app.velmetro.AdUtils;
import app.velmetro.SensorsTracker;

import loading.LoaderProvider;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class MixAdLoader implements VideoAd {


    private final Activity activity;
    // 激励视频广告位
    private final String videoAdCode;
    // 全屏广告位
    private final String fullscreenAdCode;

    // 激励视频ECPM
    private EcpmResult rewardVideoResult;
    // 全屏广告ECPM
    private EcpmResult fullscreenResult;
    // 加载日志
    private final StringBuilder log = new StringBuilder();

    /**
     * One controller per instance; startTimeout shows it and closeLoader hides it.
     */
    private final LoaderProvider.LoaderController loaderController;
    /**
     * Main-looper handler whose only posted task is the ten-second timeout, so clearing all its
     * callbacks cancels that timeout.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MixAdLoader(Activity activity, String videoAdCode, String fullscreenAdCode) {
        this.activity = activity;
        this.videoAdCode = videoAdCode;
        this.fullscreenAdCode = fullscreenAdCode;
        this.loaderController = LoaderProvider.getInstance().getController(activity);
    }

    @Override
    public void requestAd(VideoListener videoListener) {
        showAd(videoListener, false);
    }

    @Override
    public void showAd(VideoListener videoListener, boolean cacheAd) {
        // With neither code configured the listener gets an error at once, and no loader or
        // request is started.
        if (TextUtils.isEmpty(videoAdCode) && TextUtils.isEmpty(fullscreenAdCode)) {
            videoListener.onError(-1, "广告位代码错误");
            return;
        }
        // With only one code configured, that slot is loaded directly, skipping the comparison,
        // the timeout loader and the mix_ad_load event.
        if (TextUtils.isEmpty(videoAdCode)) {
            // 没有配置激励视频，直接请求全屏
            loadFullscreen(false, videoListener, cacheAd);
        } else if (TextUtils.isEmpty(fullscreenAdCode)) {
            // 没有配置全屏，直接请求激励视频
            loadRewardVideo(false, videoListener, cacheAd);
        } else {
            loadAds(videoListener, cacheAd);
        }
    }

    private void loadAds(VideoListener videoListener, boolean cacheAd) {
        // 同时加载两个广告位，两个都有结果后再进行抉择
        rewardVideoResult = null;
        fullscreenResult = null;
        startTimeout();
        AdLoader loader = AdFacade.getRepository().getSdkManager(activity);
        // Type 4 is used with the reward-video code and type 5 with the fullscreen code
        // throughout. A successful createSlot means the slot already has a usable result, so it is
        // recorded without loading.
        EcpmResult result = loader.createSlot(4, videoAdCode);
        if (result.isSuccess()) {
            rewardVideoResult = result;
            dispatchResult(videoListener, cacheAd);
        } else {
            loader.loadFullScreen(videoAdCode, new AdLoader.LoadListener() {
                @Override
                public void onSuccess() {
                    // After loading, the slot is queried again; if this second createSlot still
                    // reports failure, dispatchResult treats the slot as failed.
                    rewardVideoResult = loader.createSlot(4, videoAdCode);
                    dispatchResult(videoListener, cacheAd);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    log.append("load ").append(videoAdCode).append(" error:")
                            .append("code=").append(errorCode)
                            .append(", message=").append(errorMsg);
                    // A failure is stored as a non-null unsuccessful result so dispatchResult can
                    // still complete once the other slot reports.
                    rewardVideoResult = new EcpmResult(false, null);
                    dispatchResult(videoListener, cacheAd);
                }
            });
        }
        // The fullscreen slot is handled the same way, whether or not the reward-video slot is
        // still loading.
        EcpmResult result2 = loader.createSlot(5, fullscreenAdCode);
        if (result2.isSuccess()) {
            fullscreenResult = result2;
            dispatchResult(videoListener, cacheAd);
        } else {
            loader.loadSplash(fullscreenAdCode, new AdLoader.LoadListener() {
                @Override
                public void onSuccess() {
                    fullscreenResult = loader.createSlot(5, fullscreenAdCode);
                    dispatchResult(videoListener, cacheAd);
                }

                @Override
                public void onError(int i, String s) {
                    log.append("load ").append(fullscreenAdCode).append(" error:")
                            .append("code=").append(i)
                            .append(", message=").append(s);
                    fullscreenResult = new EcpmResult(false, null);
                    dispatchResult(videoListener, cacheAd);
                }
            });
        }
    }

    /**
     * 开启加载控制器，十秒后关闭
     */
    private void startTimeout() {
        loaderController.start();
        // Any earlier timeout is removed first; closeLoader also removes the pending one.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                closeLoader();
            }
        }, 10000L);
    }

    /**
     * Called once per slot outcome. The first call returns early, and the second, with both
     * outcomes set, makes the single decision and requests the chosen ad.
     */
    private void dispatchResult(VideoListener videoListener, boolean cacheAd) {
        if (rewardVideoResult == null || fullscreenResult == null) {
            return;
        }
        // Closing here cancels the pending timeout, so the loader is hidden before the chosen ad
        // is requested.
        closeLoader();
        JSONObject params = new JSONObject();
        // 两个广告位都失败了
        if (!rewardVideoResult.isSuccess() && !fullscreenResult.isSuccess()) {
            try {
                params.put("reward_video_result", false);
                params.put("fullscreen_result", false);
                params.put("reward_video_ecpm", 0);
                params.put("fullscreen_ecpm", 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The message is the text accumulated in log by the failed loads.
            videoListener.onError(-1, log.toString());
        } else if (!rewardVideoResult.isSuccess()) {
            // 激励视频失败，请求全屏
            try {
                params.put("reward_video_result", false);
                params.put("fullscreen_result", true);
                params.put("reward_video_ecpm", 0);
                params.put("fullscreen_ecpm", fullscreenResult.getEcpm());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // fromAbove is false because no comparison took place, so the ShowInfo carries no
            // cache ad.
            loadFullscreen(false, videoListener, cacheAd);
        } else if (!fullscreenResult.isSuccess()) {
            // 全屏失败，请求视频
            try {
                params.put("reward_video_result", true);
                params.put("fullscreen_result", false);
                params.put("reward_video_ecpm", rewardVideoResult.getEcpm());
                params.put("fullscreen_ecpm", 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            loadRewardVideo(false, videoListener, cacheAd);
        } else {
            // 两个广告位都成功了
            final double ecpm1 = rewardVideoResult.getEcpm();
            final double ecpm2 = fullscreenResult.getEcpm();
            try {
                params.put("reward_video_result", true);
                params.put("fullscreen_result", true);
                params.put("reward_video_ecpm", ecpm1);
                params.put("fullscreen_ecpm", ecpm2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Example: a reward-video eCPM of 12.5 against a fullscreen eCPM of 8.0 gives case 1
            // and the reward video is shown; 8.0 against 12.5 gives case -1 and the fullscreen ad
            // is shown.
            switch (Double.compare(ecpm1, ecpm2)) {
                case 1:
                    // 激励视频ECPM大，请求视频
                    loadRewardVideo(true, videoListener, cacheAd);
                    break;
                case -1:
                    // 全屏ECPM大，请求全屏
                    loadFullscreen(true, videoListener, cacheAd);
                    break;
                default:
                    // 贼稀奇，两个ECPM一样大。随机请求一个
                    if (new Random().nextBoolean()) {
                        loadRewardVideo(true, videoListener, cacheAd);
                    } else {
                        loadFullscreen(true, videoListener, cacheAd);
                    }
                    break;
            }
        }
        // The event is sent for every decided round, including the one where both slots failed.
        SensorsTracker.trackEvent2("mix_ad_load", params);
    }

    /**
     * Requests the fullscreen ad at 1080x1920 for the current member and maps its events onto the
     * VideoListener: onMessage becomes onReward with show type 5, and onWarning becomes onFailed.
     * A null ad object is reported as an error.
     */
    private void loadFullscreen(boolean fromAbove, VideoListener videoListener, boolean cacheAd) {
        final AdRequestParams adParams = new AdRequestParams.Builder()
                .adCode(fullscreenAdCode).adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getMemberId()).build();
        final VideoAdListener loader = AdFacade.getRepository().createNotificationAd(adParams, activity);
        if (loader == null) {
            videoListener.onError(-1, "fullscreen loader is null");
            return;
        }
        loader.setListenerEnabled(new VideoAdListener.VideoEventListener() {
            @Override
            public void onMessage(String s) {
                ShowInfo info = new ShowInfo();
                info.setRealShowAdCodeId(s);
                info.setShowAdType(5);
                // When the slot was chosen by eCPM comparison, the ShowInfo also names the
                // reward-video slot that was not shown, as cache ad code with type 4.
                if (fromAbove) {
                    info.setCacheAdCode(videoAdCode);
                    info.setCacheAdType(4);
                }
                videoListener.onReward(info);
            }

            @Override
            public void onSkippedVideo() {
                videoListener.onSkippedVideo();
            }

            @Override
            public void onError(int i, String s) {
                videoListener.onError(i, s);
            }

            @Override
            public void onWarning(String s) {
                videoListener.onFailed(s);
            }

            @Override
            public void onAdVideoBarClick() {
                videoListener.onClick();
            }
        }, cacheAd);
    }

    /**
     * Mirrors loadFullscreen for the reward-video code: onAdLoaded becomes onReward with show type
     * 4, and onAdPlayed is passed on as onFailed.
     */
    private void loadRewardVideo(boolean fromAbove, VideoListener videoListener, boolean cacheAd) {
        final AdRequestParams adParams = new AdRequestParams.Builder()
                .adCode(videoAdCode).adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getMemberId()).build();
        final RewardAd rewardAd = AdFacade.getRepository().createRewardAd(adParams, activity);
        if (rewardAd == null) {
            videoListener.onError(-1, "video loader is null");
            return;
        }
        rewardAd.loadAd(new RewardAd.RewardVideoListener() {
            @Override
            public void onAdLoaded(String codeId) {
                ShowInfo info = new ShowInfo();
                info.setRealShowAdCodeId(codeId);
                info.setShowAdType(4);
                if (fromAbove) {
                    info.setCacheAdCode(fullscreenAdCode);
                    info.setCacheAdType(5);
                }
                videoListener.onReward(info);
            }

            // Download, install, video-error and reward-verify callbacks are not forwarded to the
            // listener.
            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onAdFailed(int code, String message, String taskId, String actionId) {
                videoListener.onError(code, message);
            }

            @Override
            public void onVideoError(int code, String message) {

            }

            @Override
            public void onSkippedVideo() {
                videoListener.onSkippedVideo();
            }

            @Override
            public void onAdVideoBarClick() {
                videoListener.onClick();
            }

            @Override
            public void onAdPlayed(String message) {
                videoListener.onFailed(message);
            }

            @Override
            public void onRewardVerify() {

            }
        }, cacheAd);
    }

    /**
     * Runs from either the timeout or dispatchResult; removing the handler's callbacks first stops
     * a pending timeout from closing the loader again later.
     */
    private void closeLoader() {
        handler.removeCallbacksAndMessages(null);
        loaderController.close();
    }
}
