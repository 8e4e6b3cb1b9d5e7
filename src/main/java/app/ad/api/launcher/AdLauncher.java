/*
 * Loads and shows ads of several kinds (full-screen and rewarded video, feed, banner, splash,
 * interaction, web content and dialog ads) by building an AdRequestParams, asking AdFacade's
 * repository for a loader and turning the loader's events into the caller's callback. Video and
 * feed loads that fail while the config's interstitial flag is set clear that flag, switch the
 * config to another source and load once more through the same method. Pop-window dialogs with a
 * key are kept in static maps per activity class and key, and a lifecycle observer dismisses and
 * drops them when that activity is destroyed. Feed, banner and interaction loaders are released
 * the same way on ON_DESTROY when the activity is a ComponentActivity.
 */
package app.ad.api.launcher;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import ad.bean.AdRequestParams;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.user.UserCenter;

import ad.sdk.AdFacade;
import ad.sdk.AdShower;
import ad.sdk.BannerAdShower;
import ad.sdk.BannerLoader;
import ad.sdk.DialogAd;
import ad.sdk.FullScreenAd;
import ad.sdk.InterstitialAdShower;
import ad.sdk.LoginDialog;
import ad.sdk.NativeAd2;
import ad.sdk.RewardAd;
import ad.sdk.VideoAdListener;

import app.velmetro.AdUtils;

import ads.feed.binding.AdConfig;
import ads.feed.binding.AdEventListener;
import ads.feed.binding.AdListenerWrapper;
import ads.feed.binding.AdShowListener;
import ads.feed.binding.AdShowListener2;
import ads.feed.binding.ErrorResponseCallback;
import ads.feed.binding.NativeAdBinder;
import binding.PopWindowCallback;
import app.reward.RewardDialogConfig;
import ads.feed.binding.ResponseCallback;
import binding.RewardVideoCallback;
import binding.SkipCallback;
import binding.VideoAdCallback;
import binding.VideoShowCallback;

import ui.CounterStore;
import app.ui.ScreenUtil;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Entry points for loading and showing ads.
 */
public class AdLauncher {
    private static final String TAG = "widrwnd1";

    /**
     * Dialogs kept for reuse, keyed by activity class name, "#", then the caller's key; entries
     * are removed only by the ON_DESTROY observer registered in showPopWindow.
     */
    private static Map<String, LoginDialog> popWindowLoaders = new HashMap<>();
    /**
     * Pending pop-window callbacks keyed by the caller's key followed by the params' hashCode;
     * each entry is removed after its first close or result event.
     */
    private static Map<String, PopWindowCallback> callbacks = new HashMap<>();
    /**
     * Activity class names that already have an ON_DESTROY observer; the values are unused
     * placeholders and only key presence matters.
     */
    private static Map<String, String> observedActivities = new HashMap<>();

    /**
     * Load a full screen video ad.
     */
    public static void loadFullScreenVideo(final Activity activity, final AdConfig adConfig,
                                           final ResponseCallback callback) {
        // A missing activity or config reports failure at once with a null message, so the caller
        // still gets exactly one response.
        if (activity == null || adConfig == null) {
            Log.e(TAG, "activity is null");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        String adCode = adConfig.getAdUnitId();
        // The accepted size is fixed at 1080 by 1920, and the vertical flag picks between the two
        // orientation constants.
        AdRequestParams config = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getMemberId())
                .orientation(adConfig.getVerticalOrientation() ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        final VideoAdListener videoAd;
        // Only a config with both a bid token and a subtitle goes to createSplashAd; if either is
        // null or empty, createNotificationAd is used. This is how the retry below switches
        // source.
        if (TextUtils.isEmpty(adConfig.getBidToken()) || TextUtils.isEmpty(adConfig.getSubtitle())) {
            videoAd = AdFacade.getRepository().createNotificationAd(config, activity);
        } else {
            videoAd = AdFacade.getRepository().createSplashAd(config, activity);
        }
        // With no loader the callback gets failure and no listener is attached.
        if (videoAd == null) {
            Log.e(TAG, "无法获取QfqFullScreenAdLoader");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        videoAd.setListener(new VideoAdCallback() {
            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                // Only callbacks that also implement SkipCallback hear about skips; other
                // callbacks get no event for a skip.
                if (callback != null && (callback instanceof SkipCallback)) {
                    ((SkipCallback) callback).onSkipped();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // The retry mutates the caller's AdConfig. With the interstitial flag set, the
                // first error sets it to false and fills bid token and subtitle with "backup", so
                // the next call takes the createSplashAd branch; a second error then finds the
                // flag false and reports failure, which limits the retry to one.
                if (adConfig.getInterstitial()) {
                    // retry once with the backup source
                    adConfig.setInterstitial(false);
                    adConfig.setBidToken("backup");
                    adConfig.setSubtitle("backup");
                    loadFullScreenVideo(activity, adConfig, callback);
                } else if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onVideoComplete(String msg) {
                // Completion is the success path: the callback gets true plus the loader's
                // message.
                super.onVideoComplete(msg);
                if (callback != null) {
                    callback.onResponse(true, msg);
                }
            }

            @Override
            public void onAdShow(String msg) {
                super.onAdShow(msg);
                if (callback != null) {
                    // On show, a VideoShowCallback gets onVideoShow; a callback that is an
                    // ErrorResponseCallback but not a VideoShowCallback receives onFailed with the
                    // show message instead.
                    if (callback instanceof VideoShowCallback) {
                        ((VideoShowCallback) callback).onVideoShow();
                    } else if (callback instanceof ErrorResponseCallback) {
                        ((ErrorResponseCallback) callback).onFailed(msg);
                    }
                }
            }
        });
    }

    /**
     * Show pop window dialog. With a key, the dialog is kept per activity and
     * dismissed when that activity is destroyed.
     */
    public static void showPopWindow(final Activity activity, String key, int popWindowType, String popWindowParams, PopWindowCallback callback) {
        final LoginDialog dialog;
        // An empty key always gets a new dialog from AdUtils. A dialog is reused only when the
        // activity-qualified key is already present in popWindowLoaders.
        final String loaderKey = TextUtils.isEmpty(key) ? null : activity.getClass().getName() + "#" + key;
        if (TextUtils.isEmpty(key) || !popWindowLoaders.containsKey(loaderKey)) {
            dialog = AdUtils.newAdProvider();
        } else {
            dialog = popWindowLoaders.get(loaderKey);
        }
        final LoginDialog dialogRef = dialog;
        // Storing and observing happen only for a non-empty key, so keyless dialogs live only for
        // this call and are dismissed in onDialogClose.
        if (!TextUtils.isEmpty(key)) {
            final String className = activity.getClass().getName();
            // The stored key is the activity class name, "#", then the caller's key, so
            // "com.example.MainActivity" with key "gift" becomes "com.example.MainActivity#gift".
            // Only the first dialog stored under that key is kept; later ones do not replace it.
            if (!popWindowLoaders.containsKey(loaderKey) && (activity instanceof ComponentActivity)) {
                popWindowLoaders.put(loaderKey, dialogRef);
            }
            // One lifecycle observer per activity class name. The empty-string value is only a
            // marker, and only the key's presence is checked. Activities that are not
            // ComponentActivity are neither recorded nor observed, and their dialogs are not
            // stored.
            if (!observedActivities.containsKey(className) && (activity instanceof ComponentActivity)) {
                observedActivities.put(className, "");
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
                        // Cleanup is tied to the activity class name, so it dismisses and removes
                        // every stored dialog whose key starts with that name plus "#", and drops
                        // the class from observedActivities so a later instance of that class
                        // registers a fresh observer.
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // The observer removes itself first so it runs at most once per
                            // registered lifecycle.
                            owner.getLifecycle().removeObserver(this);
                            observedActivities.remove(className);
                            // Removal goes through the iterator because deleting from the map
                            // directly while looping over its entry set would break the iteration.
                            for (Iterator<Map.Entry<String, LoginDialog>> iterator = getPopWindowLoaders().entrySet().iterator(); iterator.hasNext(); ) {
                                Map.Entry<String, LoginDialog> entry = iterator.next();
                                if (entry.getKey().startsWith(className + "#")) {
                                    entry.getValue().dismiss();
                                    iterator.remove();
                                }
                            }
                        }
                    }
                });
            }
        }
        // A null key is concatenated as the text "null", so a call without a key and params whose
        // hashCode is 42 uses "null42". The first callback stored under a key stays there; a later
        // call with the same key and params does not replace it until the first one fires.
        final String dialogKey = key + popWindowParams.hashCode();
        // A null callback is never stored, so the dialog events below then only save info and
        // dismiss.
        if (callback != null && !callbacks.containsKey(dialogKey)) {
            callbacks.put(dialogKey, callback);
        }
        final String finalKey = key;
        dialog.show(activity, popWindowType, popWindowParams, new LoginDialog.DialogListener() {
            @Override
            public void onDialogClose() {
                // Closing without a result reports an empty string to the stored callback and
                // removes it, so a later onResult for the same key finds nothing.
                if (callbacks.containsKey(dialogKey)) {
                    callbacks.get(dialogKey).onResult("");
                    callbacks.remove(dialogKey);
                }
                // Keyless dialogs are dismissed here; keyed ones stay in popWindowLoaders for
                // reuse until the activity is destroyed.
                if (TextUtils.isEmpty(finalKey) && dialogRef != null) {
                    dialogRef.dismiss();
                }
            }

            @Override
            public void onResult(String msg, String tag) {
                // The message is saved whether or not a callback is waiting; the callback receives
                // the tag, with null turned into an empty string.
                AdUtils.saveAdInfo(msg);
                if (callbacks.containsKey(dialogKey)) {
                    callbacks
                            .get(dialogKey)
                            .onResult(TextUtils.isEmpty(tag) ? "" : tag);
                    callbacks.remove(dialogKey);
                }
            }
        });
    }

    /**
     * Returns the live static map, not a copy, so changes made through it affect later pop-window
     * calls.
     */
    public static Map getCallbacks() {
        return callbacks;
    }

    /**
     * Returns the live dialog map; the ON_DESTROY observer iterates and removes entries through
     * this accessor.
     */
    public static Map getPopWindowLoaders() {
        return popWindowLoaders;
    }

    public static Map getObservedActivities() {
        return observedActivities;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Convenience overload that accepts a {@link RewardDialogConfig} wrapper.
     */
    public static void showPopWindow(final Activity activity, String key, RewardDialogConfig popWindowParams, PopWindowCallback callback) {
        // The config's mode becomes the pop-window type and its toString output becomes the params
        // string, which also feeds the callback key's hashCode.
        showPopWindow(activity, key, popWindowParams.getMode(), popWindowParams.toString(), callback);
    }

    /** Show pop window without key and callback. */
    public static void showPopWindow(final Activity activity, RewardDialogConfig popWindowParams) {
        // With a null key and callback, each call creates a new dialog that is dismissed on close
        // and registers no callback.
        showPopWindow(activity, null, popWindowParams, null);
    }

    /** Load rewarded video ad. */
    public static void loadRewardedVideo(Activity activity, final AdConfig config, final ResponseCallback callback) {
        // Missing activity or config gives an immediate failure response.
        if (activity == null || config == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        String adCode = config.getAdUnitId();
        // Unlike the full-screen path, the orientation value is taken from the config as it is,
        // not chosen from a vertical flag.
        AdRequestParams adConfig = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getMemberId())
                .orientation(config.getOrientation())
                .build();

        final RewardAd rewardAd;
        // With both bid token and subtitle present, createFeedAd receives them as the source;
        // otherwise createRewardAd is used with the request alone.
        if (TextUtils.isEmpty(config.getBidToken()) || TextUtils.isEmpty(config.getSubtitle())) {
            rewardAd = AdFacade.getRepository().createRewardAd(adConfig, activity);
        } else {
            rewardAd = AdFacade.getRepository().createFeedAd(adConfig, config.getSubtitle(), config.getBidToken(), activity);
        }
        if (rewardAd == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        RewardVideoCallback adListener = new RewardVideoCallback() {
            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null && (callback instanceof SkipCallback)) {
                    ((SkipCallback) callback).onSkipped();
                }
            }

            @Override
            public void onAdFailed(int adLevel, String errorType, String subtitle, String bidToken) {
                super.onAdFailed(adLevel, errorType, subtitle, bidToken);
                // The retry source comes from the failure itself: only if the interstitial flag is
                // set and the failure supplies both a subtitle and a bid token are they copied
                // into the config. The flag is then cleared and the load repeats once through
                // createFeedAd. Any other failure reports false.
                if (config.getInterstitial() && !TextUtils.isEmpty(subtitle) && !TextUtils.isEmpty(bidToken)) {
                    // retry once with the fallback source reported by the failure
                    config.setSubtitle(subtitle);
                    config.setBidToken(bidToken);
                    config.setInterstitial(false);
                    loadRewardedVideo(activity, config, callback);
                } else if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onError(int adType, String msg) {
                // A plain error never retries, unlike onAdFailed, and reports failure directly.
                super.onError(adType, msg);
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onAdComplete(String msg) {
                super.onAdComplete(msg);
                if (callback != null) {
                    callback.onResponse(true, msg);
                }
            }

            @Override
            public void onAdShowed(String msg) {
                super.onAdShowed(msg);
                if (callback != null) {
                    if (callback instanceof VideoShowCallback) {
                        ((VideoShowCallback) callback).onVideoShow();
                    } else if (callback instanceof ErrorResponseCallback) {
                        ((ErrorResponseCallback) callback).onFailed(msg);
                    }
                }
            }
        };
        // The listener is handed over with the load request, and the config's autoplay flag goes
        // along with it.
        rewardAd.loadAd(adListener, config.getAutoplay());
    }

    /** Decide which video ad to load based on layoutType. */
    public static void loadVideo(Activity activity, AdConfig adConfig, final ResponseCallback callback) {
        // Layout type 5 selects the full-screen video path; every other value, including 0, loads
        // a rewarded video.
        if (adConfig.getLayoutType() == 5) {
            loadFullScreenVideo(activity, adConfig, callback);
        } else {
            loadRewardedVideo(activity, adConfig, callback);
        }
    }

    public static void loadVideoByType(Activity context, int layoutType, String code, final ResponseCallback callback) {
        // Same layout-type rule as loadVideo, but only an ad code is given, so a fresh AdConfig is
        // built downstream.
        loadVideoOrDialog(context, layoutType == 5, code, callback);
    }

    public static void loadVideoOrDialog(Activity activity, boolean isFullScreen, String adCode, final ResponseCallback callback) {
        if (isFullScreen) {
            loadFullScreenVideoByCode(activity, adCode, callback);
        } else {
            loadRewardedVideoByCode(activity, adCode, callback);
        }
    }

    public static void loadInteractionInternal(Activity context, int interactionType, String adCode, boolean isConfirmVal, final AdShower.ShowListener listener) {
        // When the flag is true, no loader is created and the listener is never called; the ad is
        // shown through a separate activity opened by AdUtils.
        if (isConfirmVal) {
            AdUtils.openAdActivity(context, interactionType, adCode);
        } else {
            AdRequestParams adConfig = new AdRequestParams.Builder()
                    .adCode(adCode)
                    .interactionType(interactionType)
                    .build();
            // A missing companion loader is reported to the listener as error 404 "no adloader".
            AdShower interactionAdShower = AdFacade.getRepository().createCompanionAd(adConfig, context);
            if (interactionAdShower == null) {
                if (listener != null) {
                    listener.onError(
                            404,
                            "no adloader"
                    );
                }
                return;
            }
            // The shower gets a null first argument here; only the listener carries the events
            // back.
            interactionAdShower.showAd(null, listener);
        }
    }

    public static void loadCpuAd(Activity activity, ViewGroup container, String adUnitId, final QfqAdLoader.QfqCpuAdCallback callback) {
        // Passes the fixed content type 1022 to loadCpuWebAd and uses the ad unit id as the
        // channel id.
        loadCpuWebAd(activity, container, adUnitId, 1022, callback);
    }

    public static void loadCpuWebAd(Activity context, ViewGroup newsContainer, String channelId, int cpuType, final QfqAdLoader.QfqCpuAdCallback callback) {
        // A random UUID with its dashes removed has 32 hex characters, and the first 16 become the
        // custom user id, so each call sends a new id.
        String appLocalId = UUID.randomUUID().toString();
        appLocalId = appLocalId.replace("-", "").substring(0, 16);
        CPUWebAdRequestParam request = new CPUWebAdRequestParam.Builder().
                setLpFontSize(CpuLpFontSize.REGULAR).
                setCustomUserId(appLocalId).build();
        CpuAdView mCpuAdView = new CpuAdView(context, channelId, cpuType, request, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void onLpContentStatus(Map<String, Object> customOutDataMap) {
                // Each entry is appended only when its value has the expected type, String or
                // Integer, so a missing or differently typed value is left out.
                if (null != customOutDataMap) {
                    Object paramsType = customOutDataMap.get("type");
                    Object paramsContentId = customOutDataMap.get("contentId");
                    Object paramsAct = customOutDataMap.get("act");
                    Object paramsVduration = customOutDataMap.get("vduration");
                    Object paramsVprogress = customOutDataMap.get("vprogress");
                    Object paramsWebContentH = customOutDataMap.get("webContentH");
                    Object paramsWebScroolY = customOutDataMap.get("webScroolY");
                    StringBuilder stringBuilder = new StringBuilder();
                    if (paramsType instanceof String) {
                        stringBuilder.append("type = ").append(paramsType);
                    }
                    if (paramsContentId instanceof String) {
                        stringBuilder.append(",contentId = ").append(paramsContentId);
                    }
                    if (paramsAct instanceof String) {
                        stringBuilder.append(",act =  ").append(paramsAct);
                    }
                    if (paramsVduration instanceof Integer) {
                        stringBuilder.append(",vduration =  ").append(paramsVduration);
                    }
                    if (paramsVprogress instanceof Integer) {
                        stringBuilder.append(",vprogress = ").append(paramsVprogress);
                    }
                    if (paramsWebContentH instanceof Integer) {
                        stringBuilder.append(", webContentH = ").append(paramsWebContentH);
                    }
                    if (paramsWebScroolY instanceof Integer) {
                        stringBuilder.append(",webScroolY = ").append(paramsWebScroolY);
                    }
                }
            }

            @Override
            public void onAdImpression(String huid) {
                // Only the impression and data-error events reach the callback; clicks, exits and
                // content events are ignored.
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onExitLp() {
            }

            @Override
            public void onContentImpression(String huid) {
            }

            @Override
            public void onContentClick() {
            }

            @Override
            public void loadDataError(String errorCode) {
                if (callback != null) {
                    // Load errors carry the error code as the message with a fixed code of 0.
                    callback.onAdError(0, errorCode);
                }
            }
        });
        // Data is requested before the view is attached; the container is cleared first so the new
        // ad view replaces whatever it showed.
        mCpuAdView.requestData();
        newsContainer.removeAllViews();
        newsContainer.addView(mCpuAdView);
    }

    /**
     * Load feed ad with default size.
     */
    public static void loadFeedAd(Activity context, int layoutType, ViewGroup adContainer, boolean adClick, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Width and height 0 make loadFeedInternal derive both from the screen.
        loadFeedInternal(context, layoutType, adContainer, adClick, 0, 0, adCode, callback);
    }

    /** Load feed ad with explicit width and height. */
    public static void loadFeedPadded(Activity context, int layoutType, ViewGroup adContainer, int adWidth, int adHeight, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // This path always clears the container on ad click.
        loadFeedInternal(context, layoutType, adContainer, true, adWidth, adHeight, adCode, callback);
    }

    /**
     * Load feed ad sized from the screen width.
     */
    public static void loadFeedAuto(Activity context, int layoutType, ViewGroup adContainer, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Both sizes 0, so the width comes from the screen and the height is half of it.
        loadFeedPadded(context, layoutType, adContainer, 0, 0, adCode, callback);
    }

    /** Load feed ad with explicit height. */
    public static void loadFeedWithIndex(Activity context, int layoutType, ViewGroup adContainer, boolean adClick, int width, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // The value passed as width is used as the ad height, while the width stays 0 and is
        // derived from the screen.
        loadFeedInternal(context, layoutType, adContainer, adClick, 0, width, adCode, callback);
    }

    /** Load feed ad with explicit height. */
    public static void loadFeedWithPadding(Activity context, int layoutType, ViewGroup adContainer, int width, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // As in loadFeedWithIndex, the width argument becomes the height and the width is derived.
        loadFeedPadded(context, layoutType, adContainer, 0, width, adCode, callback);
    }

    public static void loadFeedInternal(Activity activity, int layoutType, ViewGroup adContainer, boolean adClick, int adWidth, int adHeight, String adCode, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        // A missing or finishing activity ends the call silently; the callback is not told.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (adWidth <= 0) {
            // Example: on a 1080-pixel screen where 76dp converts to 228 pixels, the ad width is
            // 852.
            int screenWidth = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dp2px(activity, 76.0F);
            adWidth = screenWidth;
        }
        if (adHeight <= 0) {
            // The height defaults to half the width, so the 852 example becomes 852 by 426.
            adHeight = adWidth / 2;
        }
        if (TextUtils.isEmpty(adCode)) {
            // An empty ad code falls back to the activity's simple class name.
            adCode = activity.getClass().getSimpleName();
        }
        AdRequestParams adConfig = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, adHeight)
                .userId(AdUtils.getMemberId())
                .build();
        NativeAd2 nativeAd2 = AdFacade.getRepository().createNativeAd(adConfig, activity);
        if (nativeAd2 == null) {
            if (qfqFeedCallback != null) {
                qfqFeedCallback.onAdError(404, "no adloader");
            }
            return;
        }
        // The show listener is attached only when the load callback fires, so show, click and
        // error events cannot arrive before loading ends.
        nativeAd2.setLoadListener(() -> nativeAd2.setShowListener(new NativeAd2.NativeShowListener() {
            @Override
            public <T> void onAdShow(T ad) {
                // The container is made visible before binding, in case it was hidden while
                // waiting.
                if (adContainer.getVisibility() != View.VISIBLE) {
                    adContainer.setVisibility(View.VISIBLE);
                }
                // The ad object is cast to GMNativeAd for binding, then the plain onAdShow fires,
                // and native feed callbacks also get the ad object.
                NativeAdBinder.bindNativeAd(activity, layoutType, adContainer, (GMNativeAd) ad, qfqFeedCallback);
                qfqFeedCallback.onAdShow();
                if (qfqFeedCallback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    ((QfqAdLoader.QfqNativeFeedCallback) qfqFeedCallback).onAdShow(ad);
                }
            }

            @Override
            public void onAdClicked() {
                // With adClick set, a click empties the container; listeners that are
                // AdShowListener are also told about the click.
                if (adClick) {
                    adContainer.removeAllViews();
                }
                if (qfqFeedCallback instanceof AdShowListener) {
                    ((AdShowListener) qfqFeedCallback).onAdClicked();
                }
            }

            @Override
            public void onError(int code, String msg) {
                qfqFeedCallback.onAdError(code, msg);
            }
        }));
        // The container is recorded right after the listener is set, before the ad has loaded or
        // shown.
        CounterStore.record(adContainer);
    }

    /**
     * Load interstitial full screen ad.
     */
    public static void loadFullInteraction(Activity activity, AdConfig adConfig, AdShowListener2 listener) {
        // Failure is signalled as visibility false; success as visibility true arrives only on
        // dismiss.
        if (activity == null || adConfig == null) {
            if (listener != null) {
                listener.onVisibilityChanged(false);
            }
            return;
        }
        final String adCode = adConfig.getAdUnitId();
        AdRequestParams config = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getMemberId())
                .build();
        // The ad is drawn into the container held by the AdConfig, at the fixed 1080 by 1920
        // request size.
        BannerLoader bannerLoader = AdFacade.getRepository().createDrawAd(config, activity);
        if (bannerLoader == null) {
            if (listener != null) {
                listener.onVisibilityChanged(false);
            }
            return;
        }
        bannerLoader.showBanner(adConfig.getContainer(), new BannerLoader.BannerListener() {
            @Override
            public void onAdFailed(int errorCode, String msg, String ruleSubTitle, String ruleBidToken) {
                // Failure details such as subtitle and bid token are ignored, and no retry is made
                // here.
                if (listener != null) {
                    listener.onVisibilityChanged(false);
                }
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onDismiss() {
                // Dismissal reports true, which callers can read as the ad having been shown and
                // closed.
                if (listener != null) {
                    listener.onVisibilityChanged(true);
                }
            }
        });
    }

    /** Convenience wrapper that loads an interaction ad by code. */
    public static void loadInteractionAd(Activity activity, int interactionType, String adCode, boolean isRepeat) {
        // The listener ignores every event, so callers get no feedback from this wrapper.
        loadInteractionInternal(activity, interactionType, adCode, isRepeat, new AdShower.ShowListener() {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
            }
        });
    }

    /** Load rewarded video ad by code. */
    public static void loadRewardedVideoByCode(Activity activity, String adCode, final ResponseCallback callback) {
        // A fresh AdConfig carries only the ad unit id, so retry and source choice depend on that
        // config's defaults.
        loadRewardedVideo(activity, new AdConfig().setAdUnitId(adCode), callback);
    }

    /** Load fullscreen video ad by code. */
    public static void loadFullScreenVideoByCode(Activity activity, String adCode, final ResponseCallback callback) {
        loadFullScreenVideo(activity, new AdConfig().setAdUnitId(adCode), callback);
    }

    /** Load a simple feed ad. */
    public static void loadFeed(Activity activity, AdConfig adConfig, AdEventListener listener) {
        // A null config or a config without a container ends the call silently, as does a missing
        // or finishing activity.
        ViewGroup container = adConfig == null ? null : adConfig.getContainer();
        if (activity == null || activity.isFinishing() || container == null) {
            return;
        }
        String adCode = adConfig.getAdUnitId();
        if (TextUtils.isEmpty(adCode)) {
            adCode = activity.getClass().getSimpleName();
        }
        // The height is requested as 0 and the width is the screen width minus 76dp, the same
        // width used by loadFeedInternal.
        AdRequestParams config = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(
                        ScreenUtil.getScreenWidth(activity) - ScreenUtil.dp2px(activity, 76.0F),
                        0)
                .userId(AdUtils.getMemberId())
                .build();
        final BannerAdShower bannerAdShower;
        // Both bid token and subtitle present select createBannerAd; otherwise createExpressAd is
        // used.
        if (TextUtils.isEmpty(adConfig.getBidToken()) || TextUtils.isEmpty(adConfig.getSubtitle())) {
            bannerAdShower = AdFacade.getRepository().createExpressAd(config, activity);
        } else {
            bannerAdShower = AdFacade.getRepository().createBannerAd(config, activity);
        }
        AdListenerWrapper listenerWrapper = new AdListenerWrapper(listener) {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // The skip flag decides whether a click clears the container.
                if (adConfig.getSkipEnabled()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // Same one-time retry as the full-screen video: the flag is cleared and "backup"
                // values steer the next call to createBannerAd. The wrapper always forwards the
                // error to its parent first, so the listener sees the first failure even when a
                // retry follows.
                if (adConfig.getInterstitial()) {
                    // retry once with the backup source
                    adConfig.setInterstitial(false);
                    adConfig.setBidToken("backup");
                    adConfig.setSubtitle("backup");
                    loadFeed(activity, adConfig, listener);
                }
            }
        };
        if (bannerAdShower == null) {
            // A missing loader goes through the wrapper's onError, so it can trigger the backup
            // retry just like a load error.
            listenerWrapper.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }
        bannerAdShower.showBanner(container, listenerWrapper, adConfig.getAutoplay());
        CounterStore.record(container);
        // Each successful call adds its own observer, which destroys this call's shower when the
        // activity is destroyed and then removes itself.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        bannerAdShower.destroy();
                    }
                }
            });
        }
    }

    /**
     * Load a feed ad into the given container.
     */
    public static void loadFeedByGroup(Activity activity, ViewGroup adContainer, String adCode, AdEventListener listener) {
        AdConfig adConfig = new AdConfig();
        loadFeed(activity, adConfig.setContainer(adContainer).setAdUnitId(adCode), listener);
    }

    /** Load banner ad. */
    public static void loadBannerAd(Activity activity, String adCode, ViewGroup container,
                                    FullScreenAd.FullScreenListener callback) {
        // The banner uses the full screen width with no margin and a height of 0.
        AdRequestParams config = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(
                        ScreenUtil.getScreenWidth(activity),
                        0)
                .userId(AdUtils.getMemberId())
                .build();
        final FullScreenAd bannerAdLoader = AdFacade.getRepository().createFullScreenAd(
                config, activity);
        if (bannerAdLoader == null) {
            if (callback != null) {
                // A missing loader is reported as error 404; nothing is shown or observed.
                callback.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        bannerAdLoader.showAd(container, callback);
        // The loader is destroyed with the activity only for ComponentActivity; for other
        // activities nothing releases it here.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source,
                                           @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        bannerAdLoader.destroy();
                    }
                }
            });
        }
    }

    /** Load splash ad. */
    public static void loadSplashAd(Activity activity, ViewGroup container, String adCode,
                                    QfqAdLoader.QfqSplashGoCallback listener) {
        // No user id is set for splash requests, unlike the other loaders.
        AdRequestParams config = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        InterstitialAdShower interstitialAdShower = AdFacade.getRepository().createInterstitialAd(config, activity);
        if (interstitialAdShower == null) {
            if (listener != null) {
                listener.onError();
            }
            return;
        }
        interstitialAdShower.showInterstitial(container, new InterstitialAdShower.InterstitialListener() {
            @Override
            public void onAdFailed(int errorCode, String ruleSubTitle, String ruleBidToken) {
                // Failure details are dropped and only onError is called.
                listener.onError();
            }

            @Override
            public void onAdRewarded(String ruleSubTitle, String ruleBidToken) {
            }

            // Closing and timing out both end in onClose, so the caller cannot tell them apart;
            // reward events are ignored.
            @Override
            public void onAdClosed() {
                listener.onClose();
            }

            @Override
            public void onTimeout() {
                listener.onClose();
            }

            @Override
            public void onAdClicked() {
                listener.onClick();
            }
        });
    }


    public static void showAdByCode(Activity activity, String adCode, boolean b) {
        // The call always passes true to requestPermission, whatever the boolean argument is.
        AdFacade.getAdManager().requestPermission(activity, adCode, true);
    }

    /** Load a dialog style video advertisement. */
    public static void loadVideoWithCountdown(Activity activity, int adType, String adCode, String confirmDescription,
                                              int seconds, String countUnit,
                                              ResponseCallback callback) {
        // Dialog type 1 is the countdown layout, with the description, number and unit sent as
        // textInfo.
        loadVideoWithDialog(activity, 1, adType, adCode, confirmDescription, seconds,
                countUnit, null, null, callback);
    }

    /** Load a dialog style video advertisement with text. */
    public static void loadVideoWithText(Activity activity, int adType, String adCode, String text1,
                                         String text2,
                                         ResponseCallback callback) {
        // Dialog type 2 sends the two texts as top-level fields instead of textInfo.
        loadVideoWithDialog(activity, 2, adType, adCode, null, 0, null,
                text1, text2, callback);
    }

    private static void loadVideoWithDialog(Activity activity, int dialogType, int adType,
                                            String adCode,
                                            String confirmDescription, int seconds, String countUnit,
                                            String text1, String text2,
                                            final ResponseCallback callback) {
        if (activity == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // The dialog receives a JSON string such as
        // {"adConfig":{"time":3,"adType":1,"adCode":"c"},"textInfo":{...},"accountInfo":{...}};
        // the fixed time of 3 is always sent.
        JsonObject requestParams = new JsonObject();
        {
            // ad config
            JsonObject adCfg = new JsonObject();
            adCfg.addProperty("time", 3);
            adCfg.addProperty("adType", adType);
            adCfg.addProperty("adCode", adCode);
            requestParams.add("adConfig", adCfg);
        }
        // Any type other than 1 or 2 sends only adConfig and accountInfo.
        if (dialogType == 1) {
            // dialog text config
            JsonObject textCfg = new JsonObject();
            textCfg.addProperty("preDesc", confirmDescription);
            textCfg.addProperty("number", seconds);
            textCfg.addProperty("unit", countUnit);
            requestParams.add("textInfo", textCfg);
        }
        if (dialogType == 2) {
            // dialog text config 2
            requestParams.addProperty("text1", text1);
            requestParams.addProperty("text2", text2);
        }
        {
            // account info
            JsonObject accountCfg = new JsonObject();
            // Coins are shown beside their value at 10000 coins per unit with one decimal, so
            // 25000 coins gives "25000≈2.5元"; the English locale keeps the decimal point a dot.
            int coin = UserCenter.getInstance().getCoin();
            accountCfg.addProperty("accountDesc",
                    String.format(Locale.ENGLISH, "%d≈%.1f元", coin, coin / 10000f));
            requestParams.add("accountInfo", accountCfg);
        }
        // Each call creates a new dialog, which is dismissed on both error and close.
        final DialogAd dialog = AdUtils.createAdLoader();
        dialog.showDialog(activity, dialogType, requestParams.toString(), new DialogAd.DialogListener() {
            @Override
            public void onDialogError(String msg) {
                dialog.dismissDialog();
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onDialogClose() {
                dialog.dismissDialog();
                if (callback != null) {
                    // Closing counts as success with a null message, and errors report false.
                    callback.onResponse(true, null);
                }
            }
        });
    }
}
