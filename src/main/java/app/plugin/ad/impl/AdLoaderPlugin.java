/*
 * Handles ad requests by turning each request, described by an AdTaskBuilder, into a call on the
 * ad layer (the AdFacade repository loaders, AdLauncher or SplashManager), then passing that
 * layer's listener events back to the RewardVideoApi callbacks. Most load methods first check that
 * the activity is still alive and, for ads drawn into a view, that a container exists; if not,
 * they report a 404 error or a fallback response and do not load. The video and feed loaders build
 * AdRequestParams and choose a loader variant by whether the builder's title and subtitle are both
 * set. On some failures they set those fields and call themselves again, so the reload takes the
 * other variant. Banner loaders are cached per builder hash in bannerLoaders, and both banner and
 * feed loaders are destroyed when the hosting ComponentActivity reaches ON_DESTROY.
 */
package app.plugin.ad.impl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import app.ad.api.launcher.AdLauncher;
import app.privacy.SplashManager;

import ad.bean.AdRequestParams;
import ad.bean.ShowInfo;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.ScreenUtil;

import host.RequestManager;
import api.ApiService;
import service.ApiNameResolver;

import binding.PopWindowCallback;
import ad.callback.RewardVideoApi;

import ad.sdk.AdShower;
import ad.sdk.BannerLoader;
import ad.sdk.FullScreenAd;
import ad.sdk.RewardAd;
import ad.sdk.BannerAdShower;
import ad.sdk.DialogAd;
import ad.sdk.AdFacade;
import ad.sdk.VideoAdListener;
import ad.sdk.VideoAd;

import app.velmetro.AdUtils;
import app.velmetro.ServiceLocator;

import binding.VideoAdCallback;
import binding.RewardVideoCallback;

import callback.SplashAdListener;

import app.reward.AdTaskBuilder;
import app.reward.RewardDialogConfig;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

public class AdLoaderPlugin implements RequestManager {
    /**
     * Log tag, resolved at runtime from the concrete class name; the Log.e calls in
     * loadFullScreenVideo and loadMixVideo use it.
     */
    private final String tag = getClass().getSimpleName();
    /**
     * Banner loaders for clickable builders, keyed by the builder's hashCode as a decimal string.
     * loadBanner adds an entry, and the ON_DESTROY observer registered in loadBanner removes it.
     */
    private Map<String, FullScreenAd> bannerLoaders = new HashMap<>();

    /**
     * Treats a null, finishing or destroyed activity as gone, the same test that showPopWindow
     * writes out inline.
     */
    private boolean isActivityGone(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Registers a one-off SplashAdListener that maps onAdShow to callback.onSuccess and any
     * onResult code to callback.onError, then starts the splash. With a null callback no listener
     * is added, but the splash still starts.
     */
    @Override
    public void loadSplash(Context activity, String adCode, RewardVideoApi.SplashCallback callback) {
        if (callback != null) {
            SplashManager.getInstance().addListener(new SplashAdListener() {
                @Override
                public void onAdShow(String type, String adCodeId, String scene) {
                    callback.onSuccess(type, adCodeId, scene);
                }

                @Override
                public void onResult(int code) {
                    callback.onError(code);
                }
            });
        }
        // Runs after addListener, so the forwarding listener is already registered when the splash
        // starts.
        SplashManager.startSplash(activity, adCode);
    }

    /**
     * Shows an interaction ad through AdLauncher. Every failure path calls onError and then
     * onClose(false); a normal dismissal calls onClose(true). The flag therefore tells the caller
     * whether the ad closed after being shown or never showed.
     */
    @Override
    public void loadInteraction(AdTaskBuilder builder, RewardVideoApi.InteractionCallback callback) {
        if (builder.isActivityGone()) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed");
                callback.onClose(false);
            }
            return;
        }
        // Priority, ad code (text1) and the locked flag are handed to the launcher as they are;
        // this class applies no defaults.
        AdLauncher.loadInteractionInternal(builder.getActivity(), builder.getPriority(), builder.getText1(), builder.isLocked(), new AdShower.ShowListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String error) {
                if (callback != null) {
                    callback.onError(code, error);
                    callback.onClose(false);
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onClose(true);
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }
        });
    }

    /**
     * Shows a banner into the builder's container. Clickable builders reuse one cached loader per
     * builder hash across calls, while other builders get a new loader each time. A lifecycle
     * observer destroys the loader when the activity is destroyed.
     */
    @Override
    public void loadBanner(AdTaskBuilder builder, RewardVideoApi.BannerCallback callback) {
        ViewGroup container = builder.getContainer();

        // Both checks must pass: a live activity and a non-null container, because the ad is added
        // into that view.
        if (builder.isActivityGone() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        String msg = "loadBannerAd:" + builder.getText1();

        // Accepted width is the full screen width in pixels, and the height is passed as 0.
        AdRequestParams callbackParams = new AdRequestParams.Builder()
                .adCode(builder.getText1())
                .adViewAcceptedSize(ScreenUtil.getScreenWidth(builder.getActivity()), 0)
                .userId(AdUtils.getMemberId())
                .build();

        FullScreenAd appCompatBannerAdLoader = null;
        // Only the first loader created for a clickable builder registers a lifecycle observer. A
        // repeat call with the same builder reuses the cached loader and clears this flag, so
        // observers do not pile up.
        boolean isTakeLifecycle = true;
        if (builder.isClickable()) {
            String key = builder.hashCode() + "";
            // Example: a second loadBanner with the same clickable builder finds its key, destroys
            // the old ad in the cached loader and shows again into the container using that same
            // instance.
            if (bannerLoaders.containsKey(key)) {
                isTakeLifecycle = false;
                appCompatBannerAdLoader = bannerLoaders.get(key);
                appCompatBannerAdLoader.destroy();
            } else {
                // The loader is cached only when the repository returns one. On a null result the
                // method falls through to the null check below and reports an error.
                appCompatBannerAdLoader = AdFacade.getRepository().createFullScreenAd(callbackParams, builder.getActivity());
                if (appCompatBannerAdLoader != null) {
                    bannerLoaders.put(key, appCompatBannerAdLoader);
                }
            }
        } else {
            appCompatBannerAdLoader = AdFacade.getRepository().createFullScreenAd(callbackParams, builder.getActivity());
        }

        // The repository may return null from either branch, and the method stops here before any
        // listener or observer is attached.
        if (appCompatBannerAdLoader == null) {
            if (callback != null) {
                callback.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        appCompatBannerAdLoader.showAd(builder.getContainer(), new FullScreenAd.FullScreenListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String error) {
                if (callback != null) {
                    callback.onError(code, error);
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            // When the builder is fullscreen, closing also clears the container so that no empty
            // ad frame is left over the page.
            @Override
            public void onClosed() {
                if (callback != null) {
                    callback.onClose();
                }
                if (builder.isFullscreen()) {
                    // 全屏情况下关闭
                    container.removeAllViews();
                }
            }
        });
        // An effectively final copy, needed because the anonymous observer captures it while the
        // local variable above is reassigned.
        FullScreenAd finalAppCompatBannerAdLoader = appCompatBannerAdLoader;
        // Activities that are not ComponentActivity get no observer, so their loaders are not
        // destroyed or removed from bannerLoaders here.
        if (isTakeLifecycle && builder.getActivity() instanceof ComponentActivity) {
            ((ComponentActivity) builder.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // On destroy the observer unregisters itself first and then destroys the
                    // loader. It also removes the loader from the cache by value, since the string
                    // key is not captured.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        if (finalAppCompatBannerAdLoader != null) {
                            finalAppCompatBannerAdLoader.destroy();
                        }
                        bannerLoaders.values().remove(finalAppCompatBannerAdLoader);
                        String msg = "bannerAdLoaderMap size:" + bannerLoaders.size();
                    }
                }
            });
        }

        // Called after showAd with the same container, which the builder returns again.
        bindView(builder.getContainer());
    }

    /**
     * Shows a reward dialog whose configuration is passed as a JSON string. An error response
     * reports the login state from the bridge, and a close always reports true, each with a null
     * event id.
     */
    @Override
    public void loadVideoWithDialog(AdTaskBuilder builder, RewardVideoApi.AdListener adListener) {
        if (builder.isActivityGone()) {
            if (adListener != null) {
                adListener.onResponse(ServiceLocator.getBridge().isLoggedIn(), null);
            }
            return;
        }

        // 展示对话框
        String msg = "loadVideoWithDialog:" + builder.getText1();
        // The style selects which extra JSON section is written: 1 adds textInfo, 2 adds the text1
        // and text2 button fields, and any other value adds neither.
        int style = builder.getStyle();
        JSONObject extStringJson = new JSONObject();
        JSONObject adConfig = new JSONObject();
        try {
            // The JSON built here has the shape {"adConfig":{"time":3,"adType":…,"adCode":…}, …,
            // "accountInfo":{"accountDesc":…}}, and the dialog receives it as one string.
            adConfig.put("time", 3);
            adConfig.put("adType", builder.getType());
            adConfig.put("adCode", builder.getText1());
            extStringJson.put("adConfig", adConfig);
            if (style == 1) {
                JSONObject textInfo = new JSONObject();
                textInfo.put("preDesc", builder.getLabel());
                textInfo.put("number", builder.getAmount());
                textInfo.put("unit", builder.getNote());
                extStringJson.put("textInfo", textInfo);
            } else if (style == 2) {
                extStringJson.put("text1", builder.getButtonText());
                extStringJson.put("text2", builder.getButtonData());
            }

            // Example: an account count of 25000 formats as "25000≈2.5" followed by the unit
            // character, because the count is divided by 10000 and printed to one decimal place.
            // Locale.ENGLISH keeps the decimal separator a dot.
            JSONObject accountInfo = new JSONObject();
            int amount = ApiService.getAccount().getCount();
            accountInfo.put("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", amount, amount / 10000f));
            extStringJson.put("accountInfo", accountInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A fresh dialog loader on each call. Both listener branches dismiss it themselves before
        // reporting.
        DialogAd dialogAd = AdUtils.createAdLoader();

        dialogAd.showDialog(builder.getActivity(), style, extStringJson.toString(), new DialogAd.DialogListener() {
            @Override
            public void onDialogError(String msg) {
                String tag = AdLoaderPlugin.this.tag;
                String msg1 = "onDialogError:[msg=" + msg + "]";
                dialogAd.dismissDialog();
                if (adListener != null) {
                    adListener.onResponse(ServiceLocator.getBridge().isLoggedIn(), null);
                }
            }

            @Override
            public void onDialogClose() {
                String tag = AdLoaderPlugin.this.tag;
                dialogAd.dismissDialog();
                if (adListener != null) {
                    adListener.onResponse(true, null);
                }
            }
        });
    }

    /**
     * Loads a full-screen video. Before showing, the failure paths answer with
     * onResponse(isLoggedIn, null). Completion answers with onResponse(true, adEventId); skip and
     * bar clicks are forwarded to the listener.
     */
    @Override
    public void loadFullScreenVideo(AdTaskBuilder builder, RewardVideoApi.AdListener listener) {
        if (builder.isActivityGone()) {
            if (listener != null) {
                listener.onResponse(ServiceLocator.getBridge().isLoggedIn(), null);
            }
            return;
        }

        String adCode = builder.getText1();
        String msg = "loadFullscreenVideo:" + builder.getText1();

        // The accepted size is fixed at 1080×1920. The builder's auto-play flag picks vertical
        // orientation when true and horizontal when false.
        AdRequestParams adRequestParams = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getMemberId())
                .orientation(builder.isAutoPlay() ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        VideoAdListener qfqFullScreenAdLoader;
        // When both title and subtitle are non-empty, the splash-style loader is used; when either
        // is empty, the notification-style loader is used. The backup retry in onError depends on
        // this choice.
        if (!TextUtils.isEmpty(builder.getTitle()) && !TextUtils.isEmpty(builder.getSubtitle())) {
            qfqFullScreenAdLoader = AdFacade.getRepository().createSplashAd(adRequestParams, builder.getActivity());
        } else {
            qfqFullScreenAdLoader = AdFacade.getRepository().createNotificationAd(adRequestParams, builder.getActivity());
        }

        // A null loader is logged and answered right away, because no listener can be attached.
        if (qfqFullScreenAdLoader == null) {
            String tag1 = tag;
            Log.e(tag1, "无法获取QfqFullScreenAdLoader");
            if (listener != null) {
                listener.onResponse(ServiceLocator.getBridge().isLoggedIn(), null);
            }
            return;
        }

        VideoAdCallback fullScreenVideoListener = new VideoAdCallback() {
            @Override
            public void onVideoComplete(String adEventId) {
                super.onVideoComplete(adEventId);
                if (listener != null) {
                    listener.onResponse(true, adEventId);
                }
            }

            @Override
            public void onAdShow(String adEventId) {
                super.onAdShow(adEventId);
                if (listener != null) {
                    listener.onFailed(adEventId);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                // 点击按钮
                super.onAdVideoBarClick();
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            // Each override calls super first so the base callback keeps its own handling, then
            // forwards the event to the listener.
            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                // With the animated flag set, an error does not reach the listener. Title and
                // subtitle become "backup", and the recursive call then takes the createSplashAd
                // branch.
                if (builder.isAnimated()) {
                    // backup
                    builder.setTitleAndSubtitle("backup", "backup");
                    loadFullScreenVideo(builder, listener);
                } else {
                    if (listener != null) {
                        listener.onResponse(ServiceLocator.getBridge().isLoggedIn(), null);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onSkipped();
                }
            }
        };
        // Attaches the listener, passing the builder's enabled flag; the loader's own code decides
        // when playback starts.
        qfqFullScreenAdLoader.setListenerEnabled(fullScreenVideoListener, builder.isEnabled());
    }

    /**
     * Loads a reward video. With both title and subtitle set, it builds a feed-style loader that
     * receives them; otherwise it builds a plain reward loader. Errors and a null loader answer
     * with onResponse(isLoggedIn, null).
     */
    @Override
    public void loadRewardVideo(AdTaskBuilder builder, RewardVideoApi.AdListener listener) {
        if (builder.isActivityGone()) {
            if (listener != null) {
                listener.onResponse(ServiceLocator.getBridge().isLoggedIn(), null);
            }
            return;
        }

        String adCode = builder.getText1();
        String msg = "loadRewardVideo:" + builder.getText1();

        AdRequestParams adRequestParams = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getMemberId())
                .orientation(builder.isAutoPlay() ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        RewardAd callbackRequestParams;
        // Title and subtitle are passed straight into createFeedAd, so the ids set in onAdFailed
        // reach the loader on the retry.
        if (!TextUtils.isEmpty(builder.getTitle()) && !TextUtils.isEmpty(builder.getSubtitle())) {
            callbackRequestParams = AdFacade.getRepository().createFeedAd(adRequestParams, builder.getTitle(), builder.getSubtitle(), builder.getActivity());
        } else {
            callbackRequestParams = AdFacade.getRepository().createRewardAd(adRequestParams, builder.getActivity());
        }

        if (callbackRequestParams == null) {
            if (listener != null) {
                listener.onResponse(ServiceLocator.getBridge().isLoggedIn(), null);
            }
            return;
        }

        RewardVideoCallback rewardVideoListener = new RewardVideoCallback() {
            @Override
            public void onAdComplete(String adEventId) {
                super.onAdComplete(adEventId);
                if (listener != null) {
                    listener.onResponse(true, adEventId);
                }
            }

            @Override
            public void onAdShowed(String adEventId) {
                super.onAdShowed(adEventId);
                if (listener != null) {
                    listener.onFailed(adEventId);
                }
            }

            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                if (listener != null) {
                    listener.onResponse(ServiceLocator.getBridge().isLoggedIn(), null);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onSkipped();
                }
            }

            @Override
            public void onAdFailed(int code, String message, String transId, String userId) {
                super.onAdFailed(code, message, transId, userId);
                // The retry happens only when the builder is animated and both ids are non-empty.
                // If either id is empty, the listener gets the fallback response and no new load
                // starts.
                if (builder.isAnimated() && !TextUtils.isEmpty(transId) && !TextUtils.isEmpty(userId)) {
                    // The verify ids become title and subtitle, so the reload below goes through
                    // createFeedAd and passes them on.
                    builder.setTitleAndSubtitle(transId, userId);
                    loadRewardVideo(builder, listener);
                } else {
                    if (listener != null) {
                        listener.onResponse(ServiceLocator.getBridge().isLoggedIn(), null);
                    }
                }
            }
        };

        // Starts the load with the callback set up above and the builder's enabled flag.
        callbackRequestParams.loadAd(rewardVideoListener, builder.isEnabled());
    }

    /**
     * Shows a mixed video ad built from the builder's two text fields. A reward answers with true
     * and the ad code that actually showed, an error answers with false and no id, and the other
     * events are forwarded as they are.
     */
    @Override
    public void loadMixVideo(AdTaskBuilder builder, RewardVideoApi.AdListener listener) {
        if (builder.isActivityGone()) {
            if (listener != null) {
                listener.onResponse(ServiceLocator.getBridge().isLoggedIn(), null);
            }
            return;
        }

        String msg = "loadMixVideo:" + builder.getText1();

        // Both text1 and text2 go to createVideoAd; a null result is logged and answered with the
        // login-state response.
        VideoAd qfqMixAd = AdFacade.getRepository().createVideoAd(builder.getActivity(), builder.getText1(), builder.getText2());
        if (qfqMixAd == null) {
            String tag1 = tag;
            Log.e(tag1, "无法获取MixAdLoader");
            if (listener != null) {
                listener.onResponse(ServiceLocator.getBridge().isLoggedIn(), null);
            }
            return;
        }
        // The enabled flag passed after the listener is the builder's, the same as for the other
        // video loaders.
        qfqMixAd.showAd(new VideoAd.VideoListener() {
            @Override
            public void onReward(ShowInfo showInfo) {
                String tag = AdLoaderPlugin.this.tag;
                String msg = "loadMixVideo adClose:" + QfqStringUtil.toJson(showInfo);
                if (listener != null) {
                    listener.onResponse(true, showInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onFailed(String id) {
                if (listener != null) {
                    listener.onFailed(id);
                }
            }

            // Unlike the other video paths, this error always answers false rather than the
            // bridge's login state.
            @Override
            public void onError(int code, String error) {
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }

            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (listener != null) {
                    listener.onSkipped();
                }
            }
        }, builder.isEnabled());
    }

    /**
     * Shows a full-screen interaction ad through a draw-type loader into the builder's container,
     * using the same onError then onClose(false) pattern as loadInteraction.
     */
    @Override
    public void loadFullInteraction(AdTaskBuilder builder, RewardVideoApi.InteractionCallback callback) {
        if (builder.isActivityGone()) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed");
                callback.onClose(false);
            }
            return;
        }

        String adCode = builder.getText1();
        String msg = "loadFullInteraction:" + adCode;

        AdRequestParams adRequestParams = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getMemberId())
                .build();
        // The accepted size is fixed at 1080×1920 with no orientation set; a null loader is
        // reported as an error followed by a close.
        BannerLoader appCompatAdLoader = AdFacade.getRepository().createDrawAd(adRequestParams, builder.getActivity());
        if (appCompatAdLoader == null) {
            if (callback != null) {
                callback.onError(404, "InteractionFullAdLoader is null");
                callback.onClose(false);
            }
            return;
        }
        appCompatAdLoader.showBanner(builder.getContainer(), new BannerLoader.BannerListener() {

            @Override
            public void onAdShow() {
                String tag = AdLoaderPlugin.this.tag;
                String msg = "loadFullInteraction onAdShow:" + adCode;
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onClose(true);
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            // The failing ad code and name are dropped here; the callback receives only the code
            // and message.
            @Override
            public void onAdFailed(int code, String error, String adCodeId, String adName) {
                if (callback != null) {
                    callback.onError(code, error);
                    callback.onClose(false);
                }
            }
        });
    }

    /**
     * Loads a web-content ad from the builder's URL into the container, with the builder's timeout
     * in milliseconds. Only show and error events are forwarded.
     */
    @Override
    public void loadCpuAd(AdTaskBuilder builder, RewardVideoApi.FeedCallback callback) {
        ViewGroup container = builder.getContainer();

        if (builder.isActivityGone() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }


        // The launcher draws into the container directly; bindView is called after the request has
        // started.
        AdLauncher.loadCpuWebAd(builder.getActivity(), container, builder.getUrl(), builder.getTimeoutMs(), new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdError(int code, String error) {
                if (callback != null) {
                    callback.onError(code, error);
                }
            }
        });

        bindView(builder.getContainer());
    }

    /**
     * Shows an ad by code, passing the muted flag, and no result is reported. A gone activity
     * simply returns.
     */
    @Override
    public void loadPodAd(AdTaskBuilder builder) {
        if (builder.isActivityGone()) {
            return;
        }

        String msg = "loadPodAd:" + builder.getText1();
        AdLauncher.showAdByCode(builder.getActivity(), builder.getText1(), builder.isMuted());

    }

    /**
     * Loads native feed ads into the container with the builder's max count, dismiss flag, size
     * and ad code. Show, dislike and error events are forwarded.
     */
    @Override
    public void loadNativeFeed(AdTaskBuilder builder, RewardVideoApi.NativeFeedCallback callback) {

        String msg = "loadNativeFeed:" + builder.getText1();

        Activity context = builder.getActivity();
        ViewGroup container = builder.getContainer();
        // The log string is built before this check, but nothing else runs before the activity and
        // container are confirmed.
        if (builder.isActivityGone() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        AdLauncher.loadFeedInternal(context, builder.getMaxCount(), container, builder.isDismissable(), builder.getWidth(), builder.getHeight(), builder.getText1(), new QfqAdLoader.QfqNativeFeedCallback() {
            @Override
            public void onAdShow() {
            }

            // Expects the shown object to be a GMNativeAd; any other type throws
            // ClassCastException at the cast. The callback first gets the interaction type and
            // action text, then the raw ad object.
            @Override
            public <T> void onAdShow(T ab) {
                if (callback != null) {
                    GMNativeAd ad = (GMNativeAd) ab;
                    callback.onAdShow(ad.getInteractionType(), ad.getActionText());
                    callback.onAdShow(ab);
                }
            }

            @Override
            public void onDislike() {
                if (callback != null) {
                    callback.onDislike();
                }
            }

            @Override
            public void onAdError(int code, String error) {
                if (callback != null) {
                    callback.onError(code, error);
                }
            }
        });
    }

    /**
     * Shows a feed ad sized to the screen width minus side margins. The loader variant follows
     * title and subtitle, and on error with the animated flag set it retries once more through the
     * banner-style variant. The loader is destroyed with the activity.
     */
    @Override
    public void loadFeed(AdTaskBuilder builder, RewardVideoApi.FeedCallback callback) {
        Activity context = builder.getActivity();
        ViewGroup container = builder.getContainer();
        if (builder.isActivityGone() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        String builder1Text1 = builder.getText1();
        String adCode;
        // An empty ad code falls back to the activity's simple class name, for example
        // "MainActivity".
        if (TextUtils.isEmpty(builder1Text1)) {
            adCode = context.getClass().getSimpleName();
        } else {
            adCode = builder.getText1();
        }

        String msg = "loadFeed:" + adCode;


        // Example: a 1080 px wide screen at density 3 turns 76 dp into 228 px, giving a width of
        // 852 px; the height is passed as 0.
        int width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 76.0F);


        AdRequestParams adRequestParams = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(width, 0)
                .userId(AdUtils.getMemberId())
                .build();
        BannerAdShower appCompatFeedAdLoader;
        // Both fields set selects createBannerAd; this is how the "backup" values set in onError
        // switch the retry to the other loader.
        if (!TextUtils.isEmpty(builder.getTitle()) && !TextUtils.isEmpty(builder.getSubtitle())) {
            appCompatFeedAdLoader = AdFacade.getRepository().createBannerAd(adRequestParams, context);
        } else {
            appCompatFeedAdLoader = AdFacade.getRepository().createExpressAd(adRequestParams, context);
        }

        if (appCompatFeedAdLoader == null) {
            if (callback != null) {
                callback.onError(404, "AppCompatFeedAdLoader is null");
            }
            return;
        }

        BannerAdShower.BannerAdListener bannerAdListener = new BannerAdShower.BannerAdListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            // A dismissable builder clears the container before the click is reported, so the ad
            // view is gone when the callback runs.
            @Override
            public void onAdClicked() {
                if (builder.isDismissable()) {
                    // 自动移除container内容
                    container.removeAllViews();
                }
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String error) {
                // Retries only when animated; otherwise the original code and message reach the
                // callback.
                if (builder.isAnimated()) {
                    // backup
                    builder.setTitleAndSubtitle("backup", "backup");
                    loadFeed(builder, callback);
                } else {
                    if (callback != null) {
                        callback.onError(code, error);
                    }
                }
            }
        };
        // The builder's enabled flag is passed along with the container and listener.
        appCompatFeedAdLoader.showBanner(container, bannerAdListener, builder.isEnabled());

        bindView(builder.getContainer());


        // Every call that reaches this point adds a new observer for its own loader. Unlike
        // loadBanner, nothing is cached, and each observer destroys only the loader it captured.
        if (context instanceof ComponentActivity) {
            BannerAdShower finalAppCompatFeedAdLoader = appCompatFeedAdLoader;
            ((ComponentActivity) context).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        finalAppCompatFeedAdLoader.destroy();
                    }
                }
            });
        }
    }

    /**
     * Routes a video request. Set texts go to the mixed video path; otherwise the rewarded flag
     * picks the full-screen path, and the remaining case uses the reward video path.
     */
    @Override
    public void loadVideo(AdTaskBuilder builder, RewardVideoApi.AdListener listener) {
        if (builder.isTextsSet()) {
            loadMixVideo(builder, listener);
        } else if (builder.isRewarded()) {
            loadFullScreenVideo(builder, listener);
        } else {
            loadRewardVideo(builder, listener);
        }
    }

    /**
     * Has no body here. loadBanner, loadCpuAd and loadFeed call it with their container after
     * starting the ad.
     */
    @Override
    public void bindView(View view) {

    }

    /**
     * Shows a pop window through AdLauncher, passing the config's mode and its toString form as
     * the extra data. The launcher's result string is passed to the callback unchanged.
     */
    @Override
    public void showPopWindow(Activity context, String adCode, RewardDialogConfig dialogConfig, PopWindowCallback callback) {
        // A null, finishing or destroyed activity answers right away with an empty result string
        // instead of calling the launcher.
        if (context == null || context.isFinishing() || context.isDestroyed()) {
            if (callback != null) {
                callback.onResult("");
            }
            return;
        }
        // dialogConfig is dereferenced here, so it must be non-null once the activity check has
        // passed.
        AdLauncher.showPopWindow(context, adCode, dialogConfig.getMode(), dialogConfig.toString(), extString -> {
            if (callback != null) {
                callback.onResult(extString);
            }
        });
    }

    /**
     * The plugin name comes from ApiNameResolver, given this instance.
     */
    @Override
    public String getName() {
        return ApiNameResolver.resolveName(this);
    }

    /**
     * A fixed version string that does not depend on the ad layer.
     */
    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
