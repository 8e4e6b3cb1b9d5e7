/*
 * Base for ad popups that owns the ad view, the close countdown and the finish listener. loadAd
 * registers a listener under "notification_popwindow_finish" plus popId, and finishPop removes
 * that same key, so popId must not change in between. showAdIn builds the ad and has the subclass
 * start its close delay. It turns show, click and error callbacks into flags and refreshCloseState
 * calls. handleAction reports an action and finishes on terminal ones.
 */
package app.ui.base;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.sdk.core.AppResources;
import ad.bean.AdInfo;
import ad.bean.AdRequestParams;
import ad.popup.model.PopupAdInfo;
import ad.sdk.BannerAdShower;
import app.ads.PopManager;
import app.ads.AdFactory;
import app.ads2.JsonUtils;

/**
 * Base activity for ad popups.
 */
public abstract class BasePopActivity extends OrientationFixActivity {
    public ImageView replayView;
    public BannerAdShower adView;
    public AdInfo adInfo;
    public PopupAdInfo adConfig;
    public int retryCount;
    public String pendingAction;
    public ImageView infoIcon;
    public CountDownTimer countdownTimer;
    public ImageView bottomIcon;
    public AdRequestParams adRequest;
    public ImageView logoView;
    public boolean hasRetried;
    public RelativeLayout bannerContainer;
    public String popId;
    public TextView hintText;
    /**
     * Only set true, in onAdShow. Subclasses read it to decide how a close tap behaves.
     */
    public boolean isShown = false;
    public boolean isClicked = false;

    public abstract void refreshCloseState();

    public abstract void showCloseDelayed();

    public abstract void onPopClosing();

    public abstract void onAdSetupDone();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling keeps a pending onFinish from touching the close view after destruction.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (adView != null) {
            adView.destroy();
        }
    }

    public void loadAd() {
        // With a null popId, Java string concatenation makes the key end in "null".
        PopManager.getInstance().addListener("notification_popwindow_finish" + popId, new PopManager.PopListener() {
            @Override
            public void onReceive(String cmd) {
                finishPop();
            }
        });
    }

    public void showAdIn(RelativeLayout banner) {
        adView = AdFactory.buildExpressAd(adRequest, adInfo, this);
        final RelativeLayout container = banner;
        if (adView != null) {
            // Started before showBanner so the countdown runs even if no ad callback ever arrives.
            showCloseDelayed();
            // Monitoring is off only when an adConfig with non-zero noCache is present.
            boolean needMonitor = adConfig == null || adConfig.noCache == 0;
            adView.showBanner(banner, new BannerAdShower.BannerAdListener() {
                @Override
                public void onAdShow() {
                    isShown = true;
                    refreshCloseState();
                }

                @Override
                public void onAdClicked() {
                    isClicked = true;
                    if (container != null) {
                        // The ad is removed after a click, and isClicked then lets an "inherit"
                        // close finish at once.
                        container.removeAllViews();
                    }
                }

                @Override
                public void onError(int errorCode, String message) {
                    refreshCloseState();
                }
            }, needMonitor);
        } else {
            refreshCloseState();
        }
        // Runs on both branches, right after hand-off and before any show callback.
        onAdSetupDone();
    }

    public void finishPop() {
        onPopClosing();
        PopManager.getInstance().removeListener("notification_popwindow_finish" + popId);
        finish();
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    public void handleAction(String action) {
        if (!JsonUtils.isBlank(action) && !JsonUtils.isBlank(popId)) {
            // These three report and then finish. Any other action is only reported, and the popup
            // stays open.
            if (action.equals("triggerad")
                    || action.equals("close")
                    || action.equals("inherit")) {
                PopManager.getInstance().reportAction(popId, action);
                finishPop();
            } else {
                PopManager.getInstance().reportAction(popId, action);
            }
        }
    }
}
