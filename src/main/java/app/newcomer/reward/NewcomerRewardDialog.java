/*
 * An activity that shows a newcomer reward popup and walks the user through claiming it. On
 * creation it reads the checkin setting and shows the reward amount. It then either waits for a
 * tap on the countdown area or ticks a one-second countdown that claims automatically when it
 * reaches zero or when a feed ad reports being shown. A claim either requests the reward at once
 * (skip-video mode) or opens a placeholder activity and, two seconds later, loads a video whose
 * result feeds requestReward. One shared handler carries the countdown, the delayed video and the
 * close-button reveal, so clearing its callbacks cancels all three.
 */
package app.newcomer.reward;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import ui.activity.base.BaseToolbarActivity;
import app.newcomer.AppResources;
import fkn8.jorvwetpj7.onq8.checkin.CheckinManager;
import app.module.newcomer.ui.VideoRewardTempActivity;

import java.util.Locale;

import org.json.JSONObject;

import app.feed.ui.FeedAdView;
import app.feed.ui.NativeFeedAdView;
import ad.sdk.BannerAdShower;
import ads.feed.binding.AdShowListener;

import app.util.ApiRequest;
import app.ui.ToastUtil;

import model.AdResult;

import service.ApiCallback;
import service.ApiCallbackHelper;
import api.ApiService;

import ad.callback.RewardVideoApi;

import ad.bridge.AdEventAdapter;

import app.reward.AdTaskBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 新人奖励弹窗
 */
public class NewcomerRewardDialog extends BaseToolbarActivity {
    /**
     * Seconds left on the countdown. The ticking runnable decrements it and zeroes it when the
     * auto-claim fires, and onClaimClick reads it to tell an automatic claim from a tap.
     */
    private int countdown;
    /**
     * Whether this is the first display according to the MMKV flag; it is attached to every
     * npWindows statistics event.
     */
    private boolean firstShow;
    /**
     * Assigned only when rewardInfo.showClose is set and stays null otherwise, which is why
     * claimVideoReward checks it for null.
     */
    private ImageView closeButton;
    private LinearLayout countdownLayout;
    /**
     * Checkin setting from CheckinManager. initContent finishes early when it is null, so the
     * other methods can rely on it.
     */
    private AdResult rewardInfo;
    /**
     * Set by the feed ad listeners in countdown mode. The countdown runnable treats it as a signal
     * to stop ticking and claim immediately.
     */
    private boolean adShown;

    /**
     * Hands control back to CheckinManager. It schedules the newcomer alarm only when fromDialog
     * is false, then fires the checkin click with the current activity. Every caller in this class
     * passes false.
     */
    private void closeDialog(boolean fromDialog) {
        if (!fromDialog) {
            CheckinManager.getInstance().scheduleNewcomerAlarm();
        }
        CheckinManager.getInstance().onCheckinClick(activityRef.get());
    }

    /**
     * Runs closeDialog with false whatever the argument is, then finishes this activity.
     */
    private void finishDialog(boolean fromDialog) {
        closeDialog(false);
        finish();
    }

    /**
     * Clears every pending handler task (countdown tick, delayed video, close-button reveal)
     * before loading the np_close_newinteraction interaction ad, so the auto-claim cannot fire
     * behind that ad.
     */
    private void onCloseClicked() {
        handler.removeCallbacksAndMessages(null);
        ApiService.getRequestManager().loadInteraction(new AdTaskBuilder(activityRef.get())
                .setText1("np_close_newinteraction"), new AdEventAdapter(this));
    }

    /**
     * Receives the ad config. isNativefeed selects the native feed view; otherwise the regular
     * feed view is used. Afterwards it preloads the ad the later claim will need: a feed for
     * skip-video, a fullscreen ad for fullscreen mode, and a rewarded video otherwise.
     */
    private void loadFeedAd(JSONObject data) {
        if (data != null && data.optBoolean("isNativefeed")) {
            NativeFeedAdView nativeFeedAdView = findViewById(AppResources.id.qfq_native_feed);
            if (nativeFeedAdView != null) {
                nativeFeedAdView.setListener(new AdShowListener() {
                    @Override
                    public void onAdShow() {
                        // The native path checks countdownEnabled inside the callback, while the
                        // regular feed path attaches its listener only in countdown mode.
                        if (rewardInfo.countdownEnabled) {
                            adShown = true;
                        }
                    }

                    @Override
                    public void onAdError(int errorCode, String errorMsg) {
                        // Hiding with GONE frees the layout space of a native ad that failed to
                        // load.
                        nativeFeedAdView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }

                    public void onAdShow(int advertType, String advertID) {
                    }

                    public void onDislike() {
                    }
                });
                nativeFeedAdView.loadAd();
            }
        } else {
            FeedAdView feedAdView = findViewById(AppResources.id.qfq_feed);
            if (feedAdView != null) {
                // Without countdown mode no listener is attached, so the banner still loads but
                // never sets adShown.
                if (rewardInfo.countdownEnabled) {
                    feedAdView.setListener(new BannerAdShower.BannerAdListener() {
                        @Override
                        public void onAdShow() {
                            adShown = true;
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                        }
                    });
                }
                feedAdView.setVisibility(View.VISIBLE);
                feedAdView.loadAd();
            }
        }

        if (rewardInfo.isSkipVideo()) {
            ApiService.getAdPreloader().preloadFeed(
                    activityRef.get(), "np_award_feed"
            );
        } else if (rewardInfo.isFullscreen()) {
            ApiService.getAdPreloader().preloadFullscreen(
                    activityRef.get()
                    , "np_fullscreen"
            );
        } else {
            ApiService.getAdPreloader().preloadVideo(
                    activityRef.get()
                    , "np_reward"
            );
        }
    }


    /**
     * Preloads the checkin screen's feed ad, native or regular according to the same isNativefeed
     * flag. requestReward calls it, so the ad is ready for the screen shown afterwards.
     */
    private void showCheckinFeed(JSONObject data) {
        if (data != null && data.optBoolean("isNativefeed")) {
            ApiService.getAdPreloader().preloadNativeFeed(
                    activityRef.get(), "checkin_nativiefeed"
            );
        } else {
            ApiService.getAdPreloader().preloadFeed(
                    activityRef.get(), "checkin_newfeed"
            );
        }
    }

    @Override
    public int getLayoutResId() {
        // The layout is chosen by useFeedEntrance, the same flag requestReward uses to pick the
        // result screen.
        return CheckinManager.getInstance().useFeedEntrance() ?
                AppResources.layout.pub_newcomer_4_dialog_newcomer_reward_v1 : AppResources.layout.pub_newcomer_4_dialog_newcomer_reward;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key, together with the empty onBackPressed, keeps back presses from
        // dismissing the popup.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onBackPressed() {
        //do nothing
    }

    /**
     * Clearing the handler stops the countdown, so a tap and the auto-claim do not both proceed.
     * The throttle keyed newcomer_load_video with an 800 ms window collapses repeated taps.
     */
    private void scheduleVideoClaim(final float moneyAmount, final String unit) {

        handler.removeCallbacksAndMessages(null);

        QfqFunctionUtil.throttle("newcomer_load_video", () -> claimVideoReward(moneyAmount, unit), 800L);
    }

    /**
     * Disables further taps on the claim area and hides the close button. In skip-video mode it
     * requests the reward with success true. Otherwise it opens VideoRewardTempActivity with text
     * such as "+1.5元" for 1.5 元 or "+300.0金币" for 300 coins, and loads the video two seconds
     * later.
     */
    private void claimVideoReward(float moneyAmount, String unit) {
        countdownLayout.setClickable(false);
        if (closeButton != null) {
            closeButton.setVisibility(View.INVISIBLE);
        }
        if (rewardInfo.isSkipVideo()) {
            requestReward(true, moneyAmount, unit);
        } else {
            handler.postDelayed(() -> {
                showRewardVideo(moneyAmount, unit);
            }, 2000L);
            Intent intent = new Intent(this, VideoRewardTempActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", String.format(Locale.getDefault(), "+%.1f%s", moneyAmount, unit));
            startActivity(intent);
        }
    }

    private void showRewardVideo(float amount, String unit) {
        // Fullscreen mode uses the np_fullscreen key with setRewarded(true); otherwise it uses
        // np_reward. These match the keys preloaded in loadFeedAd.
        boolean isRewardLog = rewardInfo.isFullscreen();

        ApiService.getRequestManager().loadVideo(
                new AdTaskBuilder(activityRef.get())
                        .setText1(isRewardLog ? "np_fullscreen" : "np_reward")
                        .setRewarded(isRewardLog)
                        .setEnabled(false),
                new RewardVideoApi.AdListener() {

                    @Override
                    public void onResponse(boolean success, String message) {
                        // The video's success flag decides the outcome: true calls the reward
                        // endpoint, false closes and finishes.
                        requestReward(success, amount, unit);
                        ApiService.getReporter().report(
                                "npVideo", message, null
                        );
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        // Only preloads the np_award_feed feed.
                        ApiService.getAdPreloader().preloadFeed(activityRef.get(), "np_award_feed");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        RewardVideoApi.AdListener.super.onAdVideoBarClick();
                    }
                });
    }

    /**
     * Sends one npWindows statistics event with the amount, the first-show flag and an event
     * label.
     */
    private void reportWindowEvent(int goldNumber, String event) {
        QfqStatistics.create("npWindows")
                .params("gold_number", goldNumber)
                .params("first_time", firstShow)
                .params("np_event", event)
                .send();
    }

    private void onClaimClick(int moneyAmountFinal, float moneyAmount, String unit) {
        // A claim in countdown mode with the countdown at or below zero is reported under a
        // separate label from a manual button tap.
        String eventWebtext = rewardInfo.countdownEnabled && countdown <= 0
                ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R")) : "新人礼按钮点击";
        reportWindowEvent(moneyAmountFinal, eventWebtext);
        scheduleVideoClaim(moneyAmount, unit);
    }

    /**
     * Always starts preloading the checkin feed first. On success it calls Home/DoFirst at the
     * configured base URL; otherwise it returns control to CheckinManager and finishes straight
     * away.
     */
    private void requestReward(boolean success, float amount, String unit) {
        ApiService.getConfigService().loadAdConfig(this::showCheckinFeed);

        if (success) {
            ApiRequest.create(ApiService.getApiConfig().getBaseUrl(), "Home/DoFirst")
                    .execute(new ApiCallback.JsonResponseCallback<JSONObject>() {
                        @Override
                        public void onSuccess(JSONObject data) {
                            Intent intent;
                            // The feed entrance uses the checkin package's class that shares this
                            // class's simple name; otherwise NewcomerRewardResultActivity is used.
                            // Both receive the amount formatted to one decimal plus the unit.
                            if (CheckinManager.getInstance().useFeedEntrance()) {
                                intent = new Intent(activityRef.get(), app.checkin.ui.NewcomerRewardDialog.class);
                            } else {
                                intent = new Intent(activityRef.get(), NewcomerRewardResultActivity.class);
                            }
                            intent.putExtra("coin", String.format(Locale.getDefault(), "%.1f", amount));
                            intent.putExtra("unit", unit);
                            startActivity(intent);
                            // The completion event takes its gold number from the response's coin
                            // field rather than from the local amount.
                            QfqStatistics.create("npWindows")
                                    .params("gold_number", data.optInt("coin"))
                                    .params("first_time", firstShow)
                                    .params("np_event", "新人礼完成")
                                    .send();
                        }

                        @Override
                        public void onError(String errorMsg) {
                            closeDialog(false);
                        }

                        @Override
                        public void onFinish(boolean success) {
                            // Finishes the popup in this callback whatever the success flag is.
                            finish();
                        }

                        @Override
                        public Class<JSONObject> getModelClass() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onExtResponse(JSONObject data) {
                            ApiCallbackHelper.onExtResponse(this, data);
                        }
                    });
        } else {
            closeDialog(false);
            finish();
        }
    }


    /**
     * Public entry that finishes the popup through finishDialog.
     */
    public void dismissWithFlag(boolean isFullScreen) {
        finishDialog(isFullScreen);
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    @Override
    public void initContent(@Nullable android.os.Bundle savedInstanceState) {
        // With no setting available, the user sees a toast and the activity finishes before any
        // view or handler work is done.
        rewardInfo = CheckinManager.getInstance().getCheckinSetting();

        if (rewardInfo == null) {
            ToastUtil.showToast(this, "数据初始化中");
            finish();
            return;
        }
        final int moneyAmount = rewardInfo.coin;
        // The flag is read with a default of true and then cleared, so only the first display
        // reports first_time as true.
        firstShow = MMKV.defaultMMKV().decodeBool("is_first_show_newcomer_reward_dialog", true);
        if (firstShow) {
            MMKV.defaultMMKV().encode("is_first_show_newcomer_reward_dialog", false);
        }
        reportWindowEvent(moneyAmount, "新人礼弹窗展示");

        // 显示钱数
        float amount;
        String moneyText;
        String unit;
        // Amounts above 10000 are shown in 元 by dividing by 10000: 15000 becomes "1.5" 元. Exactly
        // 10000 stays as "10000" 金币. The same amount and unit are passed on to the claim.
        if (moneyAmount > 10000) {
            amount = moneyAmount / 10000f;
            moneyText = String.format(Locale.getDefault(), "%.1f", amount);
            unit = "元";
        } else {
            amount = moneyAmount;
            moneyText = String.format(Locale.getDefault(), "%d", moneyAmount);
            unit = "金币";
        }
        setTextById(AppResources.id.tv_money, moneyText);
        setTextById(AppResources.id.tv_unit, unit);

        countdownLayout = findViewById(AppResources.id.ll_countdown);
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onClaimClick(moneyAmount, amount, unit));

        findViewById(AppResources.id.iv_countdown_video)
                .setVisibility(rewardInfo.isSkipVideo() ? View.GONE : View.VISIBLE);


        // The runnable shows the remaining seconds, decrements and reposts itself every second.
        // Once the count runs out or an ad has shown, it displays the count clamped at 0, zeroes
        // countdown so the claim is labelled automatic, and claims. With 3 seconds it displays 3,
        // 2, 1 and claims at the fourth run.
        if (rewardInfo.countdownEnabled) { // 倒计时结束或广告展示后自动领取
            countdown = rewardInfo.getCountdownSeconds();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0 && !adShown) {
                        setTextById(AppResources.id.tv_countdown, String.format("领取奖励(%ds)", countdown));
                        countdown--;
                        handler.postDelayed(this::run, 1000L);
                    } else {
                        setTextById(AppResources.id.tv_countdown, String.format("领取奖励(%ds)", countdown < 0 ? 0 : countdown));
                        countdown = 0;
                        onClaimClick(moneyAmount, amount, unit);
                    }
                }
            });
        } else {
            setTextById(AppResources.id.tv_countdown, "领取奖励");
        }

        if (rewardInfo.showClose) { // 显示关闭按钮
            closeButton = findViewById(AppResources.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);

            // The close button appears after two seconds. A claim or a close tap clears the
            // handler first, which cancels this reveal if it has not run yet.
            handler.postDelayed(this::showCloseButton, 2000L);
        }

        // The ad config arrives through a callback, and loadFeedAd handles it.
        ApiService.getConfigService().loadAdConfig(this::loadFeedAd);
    }

    /**
     * Only ever posted when showClose is set, so closeButton is non-null here.
     */
    private void showCloseButton() {
        closeButton.setVisibility(View.VISIBLE);
    }
}
