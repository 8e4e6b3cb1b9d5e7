/*
 * Runs a daily check-in screen with a red-packet button, a normal button, a seven-day strip and a
 * line of randomly generated winner text that rewrites itself every few seconds. initView starts
 * the text loop and sets up the buttons from the flags in store. Each button either waits for a
 * click or runs a countdown of about five seconds, and both paths go through the same pause check.
 * The red-packet path may show a video or full-screen ad before submitCheckin, and onCheckinResult
 * then shows a result dialog that can offer a doubled reward through another ad and a
 * Charge/MultipleDo request. Most ending paths call finish, which runs cleanupTasks first.
 */
package app.checkin.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.newcomer.checkin.AppResources;
import app.module.newcomer.ui.VideoRewardTempActivity;
import app.module.newcomer.ui.base.BaseCheckinActivity;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import app.ui.ScreenUtil;
import app.util.ApiRequest;
import app.ui.ToastUtil;

import service.ApiCallback;
import service.ApiCallbackHelper;
import api.ApiService;

import ad.callback.RewardVideoApi;

import app.reward.AdTaskBuilder;
import app.reward.RewardDialogConfig;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInActivity extends BaseCheckinActivity {

    /**
     * The red-packet button; it is hidden when store.displayRpButton is false.
     */
    private ImageButton redPacketButton;
    private Button      normalButton;
    /**
     * Holds the pending winner-text runnable so it can be removed before a new one is posted,
     * which keeps only one loop running.
     */
    private Runnable    randomTextTask;
    /**
     * Seconds until the next winner-text update, from 2 to 5 inclusive.
     */
    private int         randomDelay;

    /**
     * Pulses a view forever. It scales from 1.0 to 1.1 around its centre and fades from 1.0 to 0.9
     * alpha, each over 500 ms in reverse repeat. A null view is ignored, and clearAnimation stops
     * any earlier pulse so two sets never stack.
     */
    private void animScaleIn(View view) {
        if (view == null) {
            return;
        }
        ScaleAnimation scaleAnimation = new ScaleAnimation( 1.0f, 1.1f, 1.0f, 1.1f,ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE);
        scaleAnimation.setRepeatCount(-1);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f,0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        // This call replaces the repeat count of 1 set above, so the fade repeats forever like the
        // scale.
        alphaAnimation.setRepeatCount(-1);
        alphaAnimation.setFillAfter(true);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        view.clearAnimation();
        view.startAnimation(animationSet);
    }

    /**
     * Runs from a click (isTimeout false) or when the auto countdown ends (true). While paused,
     * only a timeout is kept, through reloadPending, and onResume replays it. A click while paused
     * is dropped.
     */
    private void handleRedPacket(boolean isTimeout) {
        if (paused) {
            if (isTimeout) {
                reloadPending = true;
            }
            return;
        }

        // Past the pause check the action runs now, so any deferred timeout is cleared and the
        // running countdown is removed so it cannot fire a second time.
        reloadPending = false;
        if (countdownTask != null) {
            handler.removeCallbacks(countdownTask);
        }

        // If check-in is not available, the button acts as an exit and closes the screen.
        if (store.canCheckin()) {
            setButtonText(0, "红包签到点击");
            doCheckInThrottled();
        } else {
            setButtonText(0, "赚取更多金币点击");
            finish();
        }
    }

    /**
     * Follows the same pause and deferral rules as handleRedPacket. It preloads the result feed
     * and then calls scheduleAutoCheckin, with no ad and no throttle. The button text records
     * whether a timeout or a click started the check-in.
     */
    private void handleNormalCheckIn(boolean isTimeout) {

        if (paused) {
            // 如果是倒计时超时，则记录延迟执行
            if (isTimeout) {
                reloadPending = true;
            }
            return;
        }

        reloadPending = false;
        if (countdownTask != null) {
            handler.removeCallbacks(countdownTask);
        }
        if (!store.canCheckin()) {
            finish();
            return;
        }

        ApiService.getAdPreloader().preloadFeed(activityRef.get(), "checkin_result_feed");
        setButtonText(0, isTimeout ? "普通签到超时点击" : "普通签到点击");
        scheduleAutoCheckin();
    }

    private void doCheckInThrottled() {
        // Repeat calls under the key "doCheckInPacket" that arrive within 2000 ms are collapsed
        // into one, so a double tap does not submit twice.
        QfqFunctionUtil.throttle("doCheckInPacket", this::doCheckIn, 2000);
    }

    /**
     * There are two paths. When store.skipVideo is true, check-in is submitted at once with no ad
     * content. Otherwise the video or full-screen ad is preloaded, VideoRewardTempActivity opens
     * with a reward hint, and the reward request runs 2 seconds later.
     */
    private void doCheckIn() {
        // 多签到
        if (store.skipVideo()) {
            ApiService.getAdPreloader().preloadFeed(activityRef.get(), "checkin_multiple_feed");
            // 请求红包签到
            submitCheckin(false, false, null);
        } else {
            boolean isFullscreen = store.useFullscreen();
            String adCode = isFullscreen ? "checkin_RP_fullscreen" : "checkin_RP_reward";
            if (isFullscreen) {
                ApiService.getAdPreloader().preloadFullscreen(activityRef.get(), adCode);
            } else {
                ApiService.getAdPreloader().preloadVideo(activityRef.get(), adCode);
            }
            handler.postDelayed(() -> requestCheckInResult(isFullscreen, adCode), 2000);

            String flag = "";
            // Days 3 and 7 have fixed texts. Other days read dayCoins by a 1-based day, so day 1
            // uses index 0, and currentDay must be within the list. A non-positive coin value
            // falls back to a text.
            switch (store.currentDay) {
                case 3:
                    flag = "最高5元";
                    break;
                case 7:
                    flag = "最高15元";
                    break;
                default:
                    // For example, currentDay 2 reads dayCoins index 1. A value of 40 gives the
                    // 40-coin text, while 0 or less gives the fixed 1-yuan text.
                    int num = store.dayCoins.get(store.currentDay - 1);
                    if (num > 0) {
                        flag = String.format("最高%d金币", num);
                    } else {
                        flag = "最高1元";
                    }
                    break;
            }
            Intent intent = new Intent(
                activityRef.get(), VideoRewardTempActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", flag);
            startActivity(intent);
        }
    }

    /**
     * Loads the ad chosen by doCheckIn. A successful response passes its content to submitCheckin,
     * and a failed one closes the screen without checking in.
     */
    private void requestCheckInResult(boolean isFullscreen, String adCode) {
        ApiService.getRequestManager().loadVideo(
            new AdTaskBuilder(activityRef.get()).setRewarded(isFullscreen).setText1(adCode).setEnabled(false)
            , new RewardVideoApi.AdListener() {


                @Override
                public void onResponse(boolean isSuccess, String content) {
                    if (isSuccess) {
                        submitCheckin(false, false, content);
                    } else {
                        finish();
                    }
                }

                public void onMultipleClosed(String adCode) {
                    ApiService.getAdPreloader().preloadFeed(activityRef.get(), "checkin_multiple_feed");
                }

                @Override
                public void onAdVideoBarClick() {
                    RewardVideoApi.AdListener.super.onAdVideoBarClick();
                }
            }
        );
    }


    /**
     * Only the "double" choice from the result dialog leads on to the doubling flow, using the key
     * from the check-in response; any other choice closes the screen.
     */
    private void onRewardSelected(String adCode, int coinCount, String from) {
        // 用户选择奖励翻倍
        if ("double".equals(from)) {
            requestRewardVideo(adCode);
            setButtonText(coinCount, "普通签到-翻倍奖励点击");
        } else {
            finish();
        }
    }

    /**
     * Doubles the reward. When store.skipVideo is true, the charge request runs directly.
     * Otherwise a separate multiple ad is shown, and the charge is sent only if the ad reports it
     * was verified; if not, a toast is shown and the screen closes.
     */
    private void requestRewardVideo(String code) {
        boolean isMultiple = store.skipVideo();
        if (isMultiple) {
            ApiService.getAdPreloader().preloadFeed(activityRef.get(), "checkin_multiple_feed");

            requestMultipleCharge(code, "checkin_multiple_feed");
        } else {
            boolean isFullscreen = store.useFullscreen();
            String multipleAdCode = isFullscreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";

            ApiService.getRequestManager().loadVideo(
                new AdTaskBuilder(activityRef.get()).setRewarded(isFullscreen).setText1(multipleAdCode),
                new RewardVideoApi.AdListener() {


                    @Override
                    public void onResponse(boolean isVerified, String extra) {
                        if (isVerified) {
                            requestMultipleCharge(code, "checkin_multiple_feed");
                        } else {
                            ToastUtil.showToast(getApplicationContext(), "无效视频, 请稍后再试");
                            finish();
                        }
                    }

                    public void onMultipleClosed(String adCode) {
                        ApiService.getAdPreloader().preloadFeed(activityRef.get(), "checkin_multiple_feed");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        RewardVideoApi.AdListener.super.onAdVideoBarClick();
                    }
                });

        }
    }

    /**
     * Posts the key to Charge/MultipleDo and shows the credited amount. An error or a coin value
     * of 0 or less shows a toast and closes the screen. Closing the success dialog also finishes.
     */
    private void requestMultipleCharge(String code, String adCode) {
        ApiRequest.create(ApiService.getApiConfig().getBaseUrl(), "Charge/MultipleDo")
            .addParam("code", code)
            .execute(new ApiCallback.JsonResponseCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getModelClass() {
                    return JSONObject.class;
                }

                @Override
                public void onError(String errorMsg) {
                    ToastUtil.showToast(getApplicationContext(), errorMsg);
                    finish();
                }

                @Override
                public void onSuccess(JSONObject response) {
                    // A null response counts as 0 coins, so it takes the failure branch.
                    int coin = response != null ? response.optInt("coin") : 0;
                    if (coin > 0) {
                        String title;
                        String coinStr;

                        // For example, 15000 coins shows as "1.5" yuan, while exactly 10000 stays
                        // as "10000" coins because the test is strictly greater.
                        if (coin > 10000) {
                            // 大于 10000 金币时，转换为自定义金额单位展示（元）
                            coinStr = String.format(Locale.getDefault(), "%.1f", (float)coin / 10000);
                            title = "元";
                        } else {
                            coinStr = String.format(Locale.getDefault(), "%d", coin);
                            title = "金币";
                        }
                        Activity activity = activityRef.get();
                        CheckinResultDialog.start(activity, new RewardDialogConfig().setTitle("获得奖励").setRewardCount(coinStr)
                                .setRewardUnit(title).setAdCode(adCode)
                                .setPrimaryText("奖励到账中")
                                .setSecondaryText("收下奖励")
                                .setTime(1).setNoCache(true)
                            , getActivityName()
                            , type -> finish()
                        );
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "奖励失败, 请稍后再试");
                        finish();
                    }
                }

                @Override
                public void onExtResponse(JSONObject extResponse) {
                    ApiCallbackHelper.onExtResponse(this, extResponse);
                }

                @Override
                public void onFinish(boolean isSuccess) {
                    ApiCallbackHelper.onFinish(this, isSuccess);
                }
            });
    }

    /**
     * Does nothing while the base class flag launching is set. isLatestData is passed as an intent
     * extra.
     */
    public static void start2(Activity activity, boolean isLatestData) {
        if (launching) {
            return;
        }
        Intent intent = new Intent(activity, CheckInActivity.class);
        intent.putExtra("isLatestData",isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    private void showRandomLuckyText() {
        // 随机生成一些初始值
        Random random = new Random();

        String prefix = "趣友";
        String roomId = "";
        // Builds six random lowercase letters: a value in [0, 26) plus 97 covers 'a' to 'z'.
        for (int i = 0; i < 6; i++) {
            roomId += (char)(Math.random() * 26 + 97);
        }

        // nextInt(899) + 100 gives 100 to 998, always three digits, which the span offset below
        // depends on.
        String numStr = String.valueOf(random.nextInt(899) + 100);
        String reward = "1";
        // randomNumber is 0 to 99. For example, 0–15 gives "6", 16–23 gives "5.25", 71–80 gives
        // "1.88", and 81–99 keeps the default "1".
        int randomNumber = random.nextInt(100);
        if (randomNumber <= 15) {
            reward = "6";
        } else if (randomNumber <= 23.75) {
            reward = "5.25";
        } else if (randomNumber <= 32.5) {
            reward = "4.12";
        } else if (randomNumber <= 41.25) {
            reward = "3.88";
        } else if (randomNumber <= 61.25) {
            reward = "2.16";
        } else if (randomNumber <= 70) {
            reward = "2.24";
        } else if (randomNumber <= 80) {
            reward = "1.88";
        }

        // 更新 TextView 文本
        String text = prefix + roomId + numStr + " 获得" + reward + "元红包";
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        // The colour starts at index 14: the two-character prefix, six letters, three digits and
        // the three characters " 获得" add up to 14. It then covers exactly the reward text.
        ssb.setSpan(
            new ForegroundColorSpan(Color.parseColor("#FFB821"))
            , 14, reward.length() + 14
            , 33);
        setTextById(AppResources.id.broastTv, ssb);

        // Reschedules itself after 2 to 5 seconds. Any earlier pending run is removed first, so
        // calling this again restarts the loop rather than adding a second one.
        randomDelay = random.nextInt(4) + 2;
        if (randomTextTask != null) {
            handler.removeCallbacks(randomTextTask);
        }
        handler.postDelayed(randomTextTask = this::showRandomLuckyText, randomDelay * 1000);
    }

    @Override
    public void initView() {
        redPacketButton = findViewById(AppResources.id.btn_red_packet);
        normalButton = findViewById(AppResources.id.btn_normal);

        showRandomLuckyText();
        refreshButtons();
    }

    /**
     * The red-packet button is updated before the normal button. The normal button reads
     * store.displayRpButton to pick between the two-button and single-button layouts.
     */
    private void refreshButtons() {
        updateRedPacketButton();
        updateNormalButton();
    }

    private void updateRedPacketButton() {
        if (!store.displayRpButton) {
            redPacketButton.setVisibility(View.GONE);
            return;
        }

        // When check-in is available the button pulses. If autoCountdown is set, a countdown from
        // 5 starts right away and ends in handleRedPacket(true).
        if (store.canCheckin()) {
            // 可抢状态
            redPacketButton.setBackgroundResource(AppResources.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn); // 红包图标
            animScaleIn(redPacketButton);
            if (store.autoCountdown) {
                countdownSeconds = 5;
                handler.post(countdownTask = () -> onCountdownTick());
            }
        } else {
            // 不可抢状态
            redPacketButton.setBackgroundResource(AppResources.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }

        // 设置点击事件
        QfqFunctionUtil.setClickEvent(redPacketButton, this::onRedPacketClick);

        redPacketButton.setVisibility(View.VISIBLE);
    }

    /**
     * The normal button is hidden when it is disabled, or in two-button mode when check-in is not
     * available. In two-button mode it is a text link with no background. Alone, it uses an image
     * and may run its own countdown, so one refresh starts at most one of the two countdowns.
     */
    private void updateNormalButton() {
        if (!store.normalEnabled || (store.displayRpButton && !store.canCheckin())) {
            normalButton.setVisibility(View.GONE);
            return;
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)normalButton.getLayoutParams();

        if (store.displayRpButton) {
            // 双按钮模式
            normalButton.setBackground(null);
            if (store.normalCoin > 0) {
                normalButton.setText(String.format("普通签到(%d金币)", store.normalCoin));
            } else {
                normalButton.setText("普通签到");
            }
        } else {
            normalButton.setText(null);
            if (!store.canCheckin()) {
                normalButton.setBackgroundResource(AppResources.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            } else {
               animScaleIn(normalButton);
                normalButton.setBackgroundResource(AppResources.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                if (store.autoCountdown) {
                    countdownSeconds = 5;
                    handler.post(countdownTask = () -> onNormalCountdownTick());
                }
            }

        }
        // A 2 dp top margin sits the link just under the red-packet button; a lone button gets 18
        // dp.
        lp.topMargin = ScreenUtil.dp2px(this, store.displayRpButton ? 2 : 18);
        normalButton.setLayoutParams(lp);
        normalButton.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(normalButton, this::onNormalClick);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    @Override
    public void release() {

    }

    // 处理红包点击
    private void onRedPacketClick() {
        handleRedPacket(false);
    }

    // 处理普通点击
    private void onNormalClick() {
        handleNormalCheckIn(false);
    }

    /**
     * The first tick posts at once with countdownSeconds at 5. Five ticks follow, 1 s apart,
     * bringing it to 0, and the next tick fires the timeout. If stopped becomes true, the next
     * tick fires the timeout right away.
     */
    private void onCountdownTick() {

        if (countdownSeconds > 0 && !stopped) {
            countdownSeconds--;
            handler.postDelayed(countdownTask, 1000);
        } else {
            handleRedPacket(true);
        }
    }

    private void onNormalCountdownTick() {
        if (countdownSeconds > 0 && !stopped) {
            countdownSeconds--;
            handler.postDelayed(countdownTask, 1000);
        } else {
            handleNormalCheckIn(true);
        }
    }

    /**
     * Hides the main panel and shows the result dialog. When needFullRelease is set, the dialog
     * offers a doubled reward, using the key and amount from the "mutiple" object. If that object
     * is missing, the key becomes empty and the amount 0.
     */
    @Override
    public void onCheckinResult(boolean needFullRelease, JSONObject data) {
        findViewById(AppResources.id.ll_parent).setVisibility(View.INVISIBLE);

        int coinAmount = data.optInt("coin");
        if (needFullRelease) {
            JSONObject multiObj = data.optJSONObject("mutiple");
            String code = multiObj != null ? multiObj.optString("key") : "";
            int multipleCoin = multiObj != null ? multiObj.optInt("mutiple") : 0;
            Activity activity = activityRef.get();
            CheckinResultDialog.start(activity, new RewardDialogConfig().setTitle("获得奖励").setRewardCountFromInt(coinAmount)
                    .setAdCode("checkin_result_feed")
                    .setMultipleText("奖励翻倍")
                    .setPrimaryText("奖励到账中")
                    .setSecondaryText("收下奖励")
                    .setTime(1).setMultipleCount(multipleCoin)
                    .setMultipleData("double")
                    .setTopClose(true).setNoCache(true)
                , getActivityName()
                , type -> onRewardSelected(code, coinAmount, type)
            );
        } else {
            Activity activity = activityRef.get();
            CheckinResultDialog.start(activity, new RewardDialogConfig().setTitle("获得奖励").setRewardCountFromInt(coinAmount)
                    .setAdCode("checkin_multiple_feed")
                    .setPrimaryText("奖励到账中")
                    .setSecondaryText("收下奖励")
                    .setTime(1).setNoCache(true)
                , getActivityName()
                , type -> onDialogClosed(type)
            );

        }
    }

    private void onDialogClosed(String type) {
        finish();
    }


    @Override
    public void updateUi() {
        super.updateUi();

        // The info text is hidden only when check-in is open now and times remain. With no times
        // left it shows a come-back-tomorrow text; otherwise it counts down to the next check-in.
        TextView nextTimeText = findViewById(AppResources.id.tv_check_in_info);
        long nextCheckinSeconds = store.nextCheckinSeconds;

        if (nextCheckinSeconds <= 0 && store.remainingTimes > 0) {
            nextTimeText.setVisibility(View.GONE);
        } else {
            nextTimeText.setVisibility(View.VISIBLE);
            if (store.remainingTimes <= 0) {
                nextTimeText.setText("明日再来吧");
            } else {
                // Cancels an earlier timer so that repeated updateUi calls do not run two
                // countdowns that both write this text.
                if (dayTimer != null) {
                    dayTimer.cancel();
                }
                // The extra 300 ms makes the first tick show the full value. For example, 60
                // seconds gives 60300 ms, and the first tick shows 60. When it finishes, the
                // stored wait is set to 0 and the buttons are rebuilt.
                dayTimer = new CountDownTimer((nextCheckinSeconds * 1000) + 300, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        nextTimeText.setText("距离下次签到：" + formatSeconds((int)millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        store.nextCheckinSeconds = 0;
                        refreshButtons();
                    }
                }.start();
            }
        }

    }

    @Override
    public void bindDayItem(int day, int amount) {
        View dayView = dayViews[day - 1];

        boolean isLarge = day == 7;

        // 获取组件
        TextView dayText = dayView.findViewById(AppResources.id.tv_day_title);
        ImageView bgImage = dayView.findViewById(AppResources.id.iv_day_bg);

        // 设置金币
        if (day != 3 && day != 7) {
            TextView amountText = dayView.findViewById(AppResources.id.tv_day_coin);
            amountText.setText(String.valueOf(amount));
        }
        // 根据状态设置外观
        if (day == store.currentDay && store.remainingTimes > 0) {
            // 当前可签到的绿色状态
            dayText.setBackgroundResource(isLarge ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big //绿底
                    : AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            dayText.setText("可领" + store.remainingTimes + "次");
            LottieAnimationView lv_day = dayView.findViewById(AppResources.id.lv_day);
            // Checks isAnimating so that rebinding the same day does not restart the Lottie
            // animation.
            if (!lv_day.isAnimating()) {
                lv_day.setVisibility(View.VISIBLE);
                lv_day.playAnimation();
                lv_day.setRepeatCount(-1);
            }

            bgImage.setImageResource(isLarge ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                : day == 3 ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                : AppResources.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);

        } else if (day > store.currentDay) {
            dayText.setText(String.format("第%d天", day));
            dayText.setBackgroundResource(isLarge ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big
                : AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            bgImage.setImageResource(isLarge ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                : day == 3 ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                : AppResources.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else {
            dayText.setText("已领取");
            dayText.setBackgroundResource(isLarge ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big
                : AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            bgImage.setImageResource(isLarge ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray
                : day == 3 ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_five_gray
                : AppResources.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
        }
    }

    /**
     * cleanupTasks runs before super.finish, so every exit path, including the dialog callbacks
     * and failures, clears the pending work.
     */
    @Override
    public void finish() {
        cleanupTasks();
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Replays a timeout that arrived while paused, through the handler that matches the
        // current button mode. Both handlers clear reloadPending, so it fires only once.
        if (!paused && reloadPending) {
            String msg = "checkin onresue isDisplayRPBtn:" + store.displayRpButton;
            if (store.displayRpButton) {
                handleRedPacket(true);
            } else {
                handleNormalCheckIn(true);
            }
        }
    }
}
