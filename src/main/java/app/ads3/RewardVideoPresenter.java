/*
 * Presents a promo video dialog activity, then shows a reward or full-screen video ad a few
 * seconds later. showDialog checks the arguments, stores the callback and creates the Handler.
 * launchVideo parses the JSON config, starts the matching dialog activity and posts a delayed
 * showAd. showAd picks the ad kind and reports back through the shared callback: close when an ad
 * loads, error when it fails. dismissDialog cancels any pending delayed task and drops the
 * callback, so later ad events are ignored.
 */
package app.ads3;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import ad.bean.AdRequestParams;
import app.adinit.AdManager;
import app.ads2.StringUtils2;
import ad.popup.model.PromoConfig;
import ad.popup.model.PullVideoModel;
import app.ui.videodialog.CoinVideoDialogActivity;
import app.ui.videodialog.PullVideoDialogActivity;

import org.json.JSONException;
import org.json.JSONObject;

import ad.sdk.AdFacade;
import ad.sdk.DialogAd;
import ad.sdk.RewardAd;
import ad.sdk.VideoAdListener;

public class RewardVideoPresenter implements DialogAd {
    /**
     * Created in showDialog and cleared by showAd or dismissDialog; launchVideo needs it to be
     * non-null.
     */
    private Handler handler;
    /**
     * Shared by every ad listener below; they check for null because dismissDialog may clear it
     * while an ad is still loading.
     */
    private DialogListener callback;
    
    @Override
    public void showDialog(Activity activity, int locationType, String data, DialogListener callback) {
        // Type 1 is accepted whatever the data is, and a bad payload fails later in launchVideo's
        // parse. Type 2 also needs non-empty data. Any other type reports an error at once.
        if (locationType != 1 && !(locationType == 2 && !StringUtils2.isEmpty(data))) {
            noopFloat();
            if (callback != null) {
                callback.onDialogError("参数出错");
            }
        } else {
            noopFloat();
            this.callback = callback;
            // Bound to the calling thread's Looper, so showDialog must run on a thread that has
            // one, such as the main thread.
            handler = new Handler();
            noopLong(false, -111270732);
            launchVideo(activity, locationType, data);
        }
        noopFloat();
    }
    
    @Override
    public void dismissDialog() {
        // removeCallbacksAndMessages(null) removes every pending task, including the delayed
        // showAd, so no ad starts after dismissal.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // logEvent has an empty body; only the null assignment has an effect here.
        if (this.callback != null) {
            logEvent(0.030599773F, 0.28168404365601385, 0.5572669F, "qvc");
            callback = null;
        }
    }
    
    /**
     * Any failure is reported as a parameter error, including bad JSON and a missing adConfig
     * during parsing or scheduling.
     */
    public void launchVideo(Activity activity, int locationType, String data) {
        if (locationType == 1) {
            try {
                noopLong(true, 812676005);
                JSONObject jsonObject = new JSONObject(data);
                PromoConfig promoConfig = new PromoConfig();
                noopFloat();
                promoConfig.jsonToObject(jsonObject);
                Intent intent = new Intent();
                intent.putExtra("ext_pull_video_dialog_model", promoConfig);
                intent.setClass(activity, CoinVideoDialogActivity.class);
                noopLong(false, -1412291319);
                activity.startActivity(intent);
                // Delay in seconds, which defaults to 3 when the config gives zero or less.
                int showTime = 3;
                if (promoConfig.adConfig.time > 0) {
                    noopLong(true, -87210926);
                    showTime = promoConfig.adConfig.time;
                }
                // The runnable captures the activity and config. showAd receives the ad config's
                // adType as its type and adCode as its data.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showAd(activity, promoConfig.adConfig.adType, promoConfig.adConfig.adCode, null);
                    }
                }, showTime * 0b1111101000);
                logEvent(0.61779636F, 0.7065299503792715, 0.56197727F, "pnvybrnop");
            } catch (Exception e) {
                // Errors are reported; the delayed ad is not scheduled
                if (callback != null) {
                    callback.onDialogError("参数出错");
                }
            }
        } else if (locationType == 2) {
            try {
                noopLong(false, -625672971);
                JSONObject jsonObject = new JSONObject(data);
                PullVideoModel dialog2Model = new PullVideoModel();
                dialog2Model.jsonToObject(jsonObject);
                noopFloat();
                Intent intent = new Intent();
                intent.putExtra("ext_pull_video_dialog_2_model", dialog2Model);
                intent.setClass(activity, PullVideoDialogActivity.class);
                activity.startActivity(intent);
                logEvent(0.6326632F, 0.7562735388361213, 0.20856005F, "kunmeicrl");
                int showTime = 3;
                if (dialog2Model.adConfig.time > 0) {
                    showTime = dialog2Model.adConfig.time;
                }
                logEvent(0.062056422F, 0.782365253045634, 0.51392066F, "pkknvlvili");
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showAd(activity, dialog2Model.adConfig.adType, dialog2Model.adConfig.adCode, null);
                    }
                }, showTime * 0b1111101000);
                logEvent(0.37371683F, 0.9802088107144082, 0.33927083F, "mqnwwgiluu");
            } catch (Exception e) {
                // Errors are reported; the delayed ad is not scheduled
                if (callback != null) {
                    callback.onDialogError("参数出错");
                }
            }
        }
    }
    
    /**
     * Here locationType is the ad config's adType: 4 loads a reward video and 5 a full-screen
     * video. Any other value loads nothing and calls no callback. Both callers pass null for
     * data2.
     */
    private void showAd(Activity activity, int locationType, String data, String data2) {
        // The delayed task has already run, so the handler is dropped and dismissDialog has
        // nothing left to cancel.
        if (handler != null) {
            noopFloat();
            handler.removeCallbacks(null);
            handler = null;
        }
        // When ad turns are disabled, the dialog is closed without showing an ad.
        if (!StringUtils2.isAdTurnEnabled()) {
            noopFloat();
            if (null != callback) {
                callback.onDialogClose();
            }
        } else {
            noopFloat();
            if (locationType == 4) {
                loadRewardVideo(activity, data, data2);
            } else if (locationType == 5) {
                loadFullScreenVideo(activity, data, data2);
            }
        }
        noopLong(false, 1100164940);
    }
    
    /**
     * Builds the request from data, the ad code, plus optional actionId and taskId from data2. If
     * the ad loads, the dialog closes. If it fails, one fallback attempt is made through
     * reloadRewardVideo.
     */
    private void loadRewardVideo(Activity activity, String data, String data2) {
        logEvent(0.8110573F, 0.4716859083439565, 0.7516159F, "gspjct");
        String actionId = "";
        String taskId = "";
        // optString returns "" for missing keys, and a parse failure keeps both IDs empty, so the
        // request always gets non-null strings.
        if (!StringUtils2.isEmpty(data2)) {
            try {
                JSONObject jsonObject = new JSONObject(data2);
                actionId = jsonObject.optString("actionId");
                noopLong(false, 835906318);
                taskId = jsonObject.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdRequestParams request;
        noopFloat();
        AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(data);
        // Fixed 1080x1920 accepted size, and the user ID comes from AdManager.
        builder = builder.adViewAcceptedSize(1080, 1920)
                .userId(AdManager.getInstance().getAdId())
                .actionId(actionId)
                .taskId(taskId);
        logEvent(0.27296227F, 0.8273997908492364, 0.8591398F, "quimxnouiu");
        request = builder.build();
        RewardAd rewardAd = AdFacade.getRepository().createRewardAd(request, activity);
        noopLong(false, -2045316632);
        // No ad object means no listener will fire, so the error is reported here and the method
        // stops.
        if (rewardAd == null) {
            if (callback != null) {
                callback.onDialogError("激励视频加载失败");
            }
            noopFloat();
            return;
        }
        rewardAd.addListener(new RewardAd.RewardVideoListener() {
            @Override
            public void onRewardVerify() {
            }
            
            @Override
            public void onAdPlayed(String message) {
            }
            
            @Override
            public void onAdVideoBarClick() {
            }
            
            @Override
            public void onInstalled() {
            }
            
            @Override
            public void onDownloadFinished() {
            }
            
            @Override
            public void onSkippedVideo() {
            }
            
            @Override
            public void onVideoError(int code, String message) {
            }
            
            // The dialog is closed as soon as the ad loads, not when the ad is watched.
            @Override
            public void onAdLoaded(String message) {
                if (callback != null) {
                    callback.onDialogClose();
                }
            }
            
            @Override
            public void onAdFailed(int code, String message, String fallbackCode, String fallbackData) {
                // Retries with the failure's fallback code and data, reusing the same request.
                reloadRewardVideo(activity, request, fallbackCode, fallbackData);
            }
        });
        noopLong(true, -287545461);
    }

    /**
     * Single fallback attempt: its own onAdFailed reports an error instead of retrying again.
     */
    private void reloadRewardVideo(Activity activity, AdRequestParams request, String fallbackCode, String fallbackData) {
        RewardAd rewardAd = AdFacade.getRepository().createFeedAd(request, fallbackCode, fallbackData, activity);
        logEvent(0.25562435F, 0.4425472994251133, 0.06662756F, "phwpju");
        if (rewardAd == null) {
            if (callback != null) {
                callback.onDialogError("激励视频加载失败");
            }
            noopLong(false, 416436902);
            return;
        }
        rewardAd.addListener(new RewardAd.RewardVideoListener() {
            @Override
            public void onRewardVerify() {
            }
            
            @Override
            public void onAdPlayed(String message) {
            }
            
            @Override
            public void onAdVideoBarClick() {
            }
            
            @Override
            public void onInstalled() {
            }
            
            @Override
            public void onDownloadFinished() {
            }
            
            @Override
            public void onSkippedVideo() {
            }
            
            @Override
            public void onVideoError(int code, String message) {
            }
            
            @Override
            public void onAdLoaded(String message) {
                if (callback != null) {
                    callback.onDialogClose();
                }
            }
            
            @Override
            public void onAdFailed(int code, String message, String fallbackCode, String fallbackData) {
                if (callback != null) {
                    callback.onDialogError("激励视频加载失败");
                }
            }
        });
    }

    /**
     * Mirrors loadRewardVideo for full-screen video. It makes no fallback attempt: a null result
     * or onError reports an error straight away.
     */
    private void loadFullScreenVideo(Activity activity, String data, String data2) {
        noopFloat();
        String actionId = "";
        String taskId = "";
        if (!StringUtils2.isEmpty(data2)) {
            try {
                logEvent(0.26879406F, 0.3286277287026822, 0.8865886F, "mli");
                JSONObject jsonObject = new JSONObject(data2);
                actionId = jsonObject.optString("actionId");
                taskId = jsonObject.optString("taskId");
                noopLong(false, -1941855694);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdRequestParams request;
        AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(data);
        logEvent(0.54299396F, 0.7735902689548847, 0.9500746F, "ilmnu");
        builder = builder.adViewAcceptedSize(1080, 1920)
                .userId(AdManager.getInstance().getAdId())
                .actionId(actionId)
                .taskId(taskId);
        request = builder.build();
        VideoAdListener videoAdListener = AdFacade.getRepository().createNotificationAd(request, activity);
        noopFloat();
        if (videoAdListener == null) {
            if (this.callback != null) {
                this.callback.onDialogError("全屏视频加载失败");
            }
            return;
        }
        videoAdListener.setListener(new VideoAdListener.VideoEventListener() {
            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {
            }

            // Any message event closes the dialog, the same way onAdLoaded does for reward ads.
            @Override
            public void onMessage(String message) {
                if (callback != null) {
                    callback.onDialogClose();
                }
            }

            @Override
            public void onWarning(String message) {

            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onDialogError("全屏视频加载失败");
                }
            }
        });
        noopFloat();
    }

    /**
     * Ignores its arguments and returns a constant; every caller discards the result.
     */
    public static long noopLong(boolean flag, int value) {
        return -5372946311029527227L;
    }

    public static float noopFloat() {
        return 0.19162595F;
    }

    /**
     * Empty body, so calls to it have no effect.
     */
    public static void logEvent(float first, double second, float third, String tag) {}
}
