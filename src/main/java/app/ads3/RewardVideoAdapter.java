/*
 * Loads and shows a reward video from the bytedance open ad SDK, forwarding its events to a
 * RewardVideoListener. loadAd goes through addListener, which fails at once if the SDK manager is
 * missing. Otherwise it takes a cached ad or preloads a new one, and once an ad is ready
 * setupRewardVideoAd optionally attaches a tips overlay. It then wires the interaction and
 * download listeners and shows the ad on the UI thread. After the ad closes, a replacement is
 * preloaded into the cache. A downloaded APK's PackageInfo, package name and app name are resolved
 * lazily and kept in fields for the download reports.
 */
package app.ads3;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ad.bean.ActionReportBuilder;
import ad.bean.AdConfig;
import ad.bean.AdInfo;
import ad.bean.AdRequestParams;
import ad.bean.AppConfig;

import ad.sdk.RewardAd;

import app.ads2.ActivityOverlayManager;
import app.ads2.StringUtils2;

import app.adinit.AdManager;

import app.callback.RewardLoadListener;

public class RewardVideoAdapter extends AdTracker implements RewardAd {
    /**
     * Set from the cache or from the load callback before setupRewardVideoAd runs, which uses it
     * without a null check.
     */
    private TTRewardVideoAd rewardVideoAd;
    /**
     * Stays null unless the remote template enables reward tips, which is why every callback
     * checks it before use.
     */
    private ActivityOverlayManager rewardTipsView;
    /**
     * Once non-empty it is returned for any later apkPath, so one adapter reports one package.
     */
    private String packageName;
    private String appName;
    /**
     * Shared by both resolvers, so the archive is parsed once; if parsing yields null, the next
     * call tries again.
     */
    private PackageInfo packageInfo;

    public RewardVideoAdapter(AdRequestParams request, AdInfo source, String sessionId, Activity activity) {
        super(request, source, sessionId, activity, true);
        recordEvent(0.07974662562206569);
        packageName = null;
        appName = null;
        checkpoint();
        packageInfo = null;
    }

    /**
     * Parses the archive only while no name is cached. If parsing gives no name, the value becomes
     * "-", so later calls return "-" without retrying. If a step throws, the current value,
     * possibly null, is returned.
     */
    private String resolvePackageName(String apkPath) {
        try {
            if (StringUtils2.isEmpty(packageName)) {
                checkpoint();
                if (packageInfo == null) {
                    packageInfo = StringUtils2.getArchiveInfo(AdManager.getInstance().getContext(), apkPath);
                }
                checkpoint();
                if (packageInfo != null) {
                    packageName = packageInfo.packageName;
                }
                recordEvent(0.3589014697217431);
                if (StringUtils2.isEmpty(packageName)) {
                    packageName = "-";
                }
            }
        } catch (Exception e) {
            return packageName;
        }
        checkpoint();
        return packageName;
    }

    /**
     * Uses the label from the APK's application info, falling back to appName0 when the label is
     * empty or any step throws. The first non-empty result is cached, so later arguments are
     * ignored.
     */
    private String resolveAppName(String path, String appName0) {
        try {
            if (StringUtils2.isEmpty(appName)) {
                recordEvent(0.6234657188780157);
                if (packageInfo == null) {
                    packageInfo = StringUtils2.getArchiveInfo(AdManager.getInstance().getContext(), path);
                }
                checkpoint();
                if (packageInfo != null) {
                    PackageManager pm = AdManager.getInstance().getContext().getPackageManager();
                    checkpoint();
                    appName = String.valueOf(pm.getApplicationLabel(packageInfo.applicationInfo));
                }
                if (StringUtils2.isEmpty(appName)) {
                    recordEvent(0.3466142141617926);
                    appName = appName0;
                }
            }
        } catch (Exception e) {
            appName = appName0;
            return appName;
        }
        checkpoint();
        return appName;
    }

    @Override
    public void addListener(@NonNull RewardVideoListener listener) {
        // Without the SDK manager nothing can load, so the caller gets code 2400 at once and no
        // report builder is created.
        if (AdManager.getInstance().getTtAdManager() == null) {
            listener.onAdFailed(2400, "sdk is uninitialized", getSource().getChannel(), getSessionId());
            recordEvent(0.5006158381198551);
            return;
        }
        reportBuilder = ActionReportBuilder.create(adRequest, 4, getSource());
        checkpoint();
        // use a cached ad when one is ready, otherwise load a new one
        rewardVideoAd = app.ads2.AdManager.getInstance().takeRewardVideo(getSource());
        if (rewardVideoAd != null) {
            recordEvent(0.8686627786854706);
            setupRewardVideoAd(listener);
        } else {
            recordEvent(0.1893632173219928);
            // The timeout is scheduled before the load starts; onError closes the loader if there
            // is one.
            scheduleLoadTimeout();
            app.ads2.AdManager.getInstance().preloadAd(adRequest, getSource(), 4, new RewardLoadListener() {
                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                    // Stored in the field first, because setupRewardVideoAd reads the field rather
                    // than a parameter.
                    rewardVideoAd = ttRewardVideoAd;
                    setupRewardVideoAd(listener);
                    trackLoad(0.27496046f);
                }

                @Override
                public void onError(int code, String loadMsg) {
                    if (loader != null) {
                        trackLoad(0.0073742867f);
                        loader.close();
                    }
                    reportEvent("QFQRewardVideoAd", "onError", loadMsg);
                    // A load failure uses the same code 2400 as a missing SDK and carries the
                    // SDK's own message.
                    listener.onAdFailed(2400, loadMsg, getSource().getChannel(), getSessionId());
                    trackError();
                }

                public static float trackError() {
                    return 0.56555015F;
                }

                public static long trackLoad(float f) {
                    return 924533648528053908L;
                }

                public static long trackCode(int i) {
                    return -3160465362091372695L;
                }
            });
        }
        checkpoint();
    }

    @Override
    public void loadAd(@NonNull RewardVideoListener listener, boolean isConfirm) {
        // Loading and showing both happen inside addListener; the ad is shown as soon as one is
        // available.
        addListener(listener);
        checkpoint();
    }

    private void setupRewardVideoAd(@NonNull RewardVideoListener listener) {
        AdConfig.AdConfigModel configModel = AdManager.getInstance().getConfigModel();
        if (configModel != null) {
            checkpoint();
            AppConfig adTemplate = configModel.getTemplate();
            if (adTemplate != null) {
                // Only the exact string "1" enables the overlay. A missing config, a missing
                // template or any other value leaves rewardTipsView null.
                if ("1".equals(adTemplate.getShowRewardVideoTips())) {
                    rewardTipsView = new ActivityOverlayManager();
                    checkpoint();
                    rewardTipsView.attach(getActivity());
                }
            }
        }
        checkpoint();
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

            // On show, the caller learns the ad played, any pending loader is closed and the
            // overlay, if attached, is shown.
            @Override
            public void onAdShow() {
                reportEvent("QFQRewardVideoAd", "onAdShow", "");
                listener.onAdPlayed(null);
                trackEvent(0.650174344293672, 950428279880340591L);
                if (loader != null) {
                    loader.close();
                }
                setLoading(false);
                reportErrorCode(getSource().getChannel(), 4);//展示
                if (rewardTipsView != null) {
                    rewardTipsView.show();
                }
                updateProgress();
            }

            @Override
            public void onAdVideoBarClick() {
                reportEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                updateProgress();
                listener.onAdVideoBarClick();
            }

            // The caller is told through onAdLoaded that the ad has closed, and then the overlay,
            // if attached, is hidden.
            @Override
            public void onAdClose() {
                if (loader != null) {
                    updateProgress();
                    loader.close();
                }
                reportEvent("QFQRewardVideoAd", "onAdClose", "");
                trackEvent(0.38512721785526594, 3007409815402881663L);
                listener.onAdLoaded(null);
                // Preloaded with no listener, so the next addListener call can take this ad from
                // the cache instead of waiting.
                app.ads2.AdManager.getInstance().preloadAd(adRequest, getSource(), 4, null);
                if (rewardTipsView != null) {
                    trackEvent(0.46784001417658316, -6799386139956626822L);
                    rewardTipsView.hide();
                }
            }

            @Override
            public void onVideoComplete() {
                reportEvent("QFQRewardVideoAd", "onVideoComplete", "");
                updateProgress();
            }

            @Override
            public void onVideoError() {
                if (loader != null) {
                    loader.close();
                }
                setLoading(false);
                // The ad filled but failed to play; the message says it was filled and failed to
                // display, and the caller gets code 2400.
                reportEvent("QFQRewardVideoAd", "onError", "填充成功，展示失败");
                listener.onAdFailed(2400, "填充成功，展示失败", getSource().getChannel(), getSessionId());
                setLoading(true);
                if (rewardTipsView != null) {
                    rewardTipsView.reset();
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                reportEvent("QFQRewardVideoAd", "onRewardVerify", rewardName);
                trackEvent(0.7246438970160095, 9053810267549868060L);
                // The caller's reward fires only when the SDK verifies the reward; the amount,
                // error code and error message are not passed on.
                if (rewardVerify) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onRewardArrived(boolean isRewardVideo, int rewardType, Bundle extra) {
            }

            @Override
            public void onSkippedVideo() {
                reportEvent("QFQRewardVideoAd", "onSkippedVideo", "");
                updateProgress();
                listener.onSkippedVideo();
                // After a skip the overlay is cleared, not hidden as on close.
                if (rewardTipsView != null) {
                    rewardTipsView.clear();
                }
                trackEvent(0.7427935053199571, 7005060011131584902L);
            }

            public static void setLoading(boolean loading) {
            }

            public static void updateProgress() {
            }

            public static boolean trackEvent(double d, long l) {
                return true;
            }
        });
        checkpoint();
        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                reportEvent("QFQRewardVideoAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                // A failed app download reaches the caller as a video error with code 2400.
                listener.onVideoError(2400, "应用下载异常");
                reportDownloadEvent("jvxe", false);
            }

            @Override
            public void onDownloadFinished(final long totalBytes, final String fileName, final String rawName) {
                // fileName is used as the APK path to parse, and rawName is the fallback app name.
                reportEvent("QFQRewardVideoAd", "onDownloadFinished", String.format("%s,%s,%s", fileName, resolvePackageName(fileName), resolveAppName(fileName, rawName)));
                reportDownloadEvent("cct", false);
                listener.onDownloadFinished();
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                // Reuses values cached by an earlier onDownloadFinished, so both reports normally
                // show the same package and name.
                reportEvent("QFQRewardVideoAd", "onInstalled", String.format("%s,%s,%s", fileName, resolvePackageName(fileName), resolveAppName(fileName, appName)));
                listener.onInstalled();
                reportDownloadEvent("syfpxhhow", false);
            }

            public static int reportDownloadEvent(String s, boolean z) {
                return 911634473;
            }
        });
        // Showing is posted to the activity's UI thread, so setupRewardVideoAd can be called from
        // the load callback on any thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardVideoAd.showRewardVideoAd(getActivity());
                afterShow();
            }

            public static boolean afterShow() {
                return true;
            }

            public static float computeScale(float f, long l, String s) {
                return 0.956575F;
            }
        });
        checkpoint();
    }

    public static int checkpoint() {
        return -898448643;
    }

    public static void recordEvent(double d) {
    }

}
