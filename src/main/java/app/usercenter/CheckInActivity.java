/*
 * Shows a seven-day check-in dialog built from ProgressModel values that it observes through
 * UserCenter's record LiveData, and runs one of two check-in paths. onCreate binds the views and
 * starts a randomly generated winner ticker. Each delivered model goes through
 * onCheckInInfoChanged to refreshCheckInView, which redraws the day states, buttons and countdown,
 * and may schedule an automatic check-in after five seconds. The red-packet path opens
 * VideoRewardActivity, then loads a rewarded video whose success posts a type-1 check-in. The
 * normal path posts a type-0 check-in, shows a reward popup that offers a doubling video, and that
 * video's success calls Charge/MultipleDo. One Handler carries the ticker, the auto check-in and
 * the delayed video load, and onDestroy clears it along with the countdown timer.
 */
package app.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import app.ad.api.launcher.AdLauncher;
import app.reward.model.ProgressModel;
import app.http.HttpRequest;
import app.base.AppResources;

import ui.roundlayout.RoundFrameLayout;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.AdCacheUtil;
import app.ui.DurationFormatter;
import app.ui.ToastUtil;
import app.ui.ScreenUtil;
import app.ui.StatusBarHelper;

import app.user.ApiUrls;
import app.user.UserCenter;

import app.velmetro.ServiceLocator;
import app.velmetro.WebBridgeApi;
import app.velmetro.AdUtils;

import app.reward.RewardDialogConfig;
import ads.feed.binding.AdConfig;
import binding.VideoShowCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckInActivity extends AppCompatActivity {

    /**
     * Created while the activity is constructed, so it posts to that thread's looper.
     * removeCallbacksAndMessages(null) in onCloseClick and onDestroy drops every pending ticker
     * tick, auto check-in and delayed video load at once.
     */
    private Handler handler = new Handler();
    /**
     * Kept so that refreshRandomWinner can remove the previous pending tick before it posts the
     * next one, leaving a single chain.
     */
    private Runnable rollRunnable;
    /**
     * Kept so that a later refresh or a button click can cancel the pending five-second auto
     * check-in.
     */
    private Runnable autoCheckRunnable;
    /**
     * Delay in seconds before the next ticker refresh, always 2 to 5.
     */
    private int countdownSeconds = 0;
    private TextView rewardTipView;
    private RoundFrameLayout adContainer;
    private ImageButton closeButton;
    private TextView checkInInfoView;
    private ImageView[] dayBgViews;
    private TextView[] dayStateViews;
    private ImageButton redPacketButton;
    private Button normalButton;
    /**
     * True when the activity is started through launch(). Otherwise the first LiveData value is
     * consumed only to set this flag, and rendering starts with the next value.
     */
    private boolean hasLatestData = false;
    /**
     * Copied from each new model. It decides whether the red-packet button shows and which layout
     * the normal button takes.
     */
    private boolean displayRedPacket;
    /**
     * Passed to the ad and cache helpers instead of this.
     */
    private WeakReference<Activity> activityRef;
    private ProgressModel checkInData;
    /**
     * Feed ad key used by the reward popups and re-cached whenever a reward video shows.
     */
    private final String checkinFeedKey = "checkin_multiple_feed";
    /**
     * Reward video ad key used for the doubling video in the normal check-in path.
     */
    private final String checkinRewardKey = "checkin_multiple_reward";

    private CountDownTimer countDownTimer;
    private LottieAnimationView[] dayLottieViews;
    private LinearLayout parentLayout;
    /**
     * Static guard that is set in onCreate and cleared in onDestroy. While an instance is alive,
     * launch() returns without starting a second dialog.
     */
    private static boolean isActive;

    /**
     * Always sends isLatestData=true, so the first model delivered is rendered at once. It opens
     * with no transition and does nothing while isActive is set.
     */
    public static void launch(Activity activity, int requestCode) {
        if (isActive) return;
        Intent intent = new Intent(activity, CheckInActivity.class);
        intent.putExtra("isLatestData", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Warms the same "checkin_feed" group that refreshCheckInView later loads into adContainer.
     */
    public static void preloadCheckInFeed(Activity activity) {
        AdCacheUtil.cacheFeed(activity, "checkin_feed");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);
        bindViews();
        // Starts the winner ticker before any model arrives. It keeps rescheduling itself until
        // the handler is cleared.
        refreshRandomWinner();
        isActive = true;
        Intent intent = getIntent();
        if (intent != null) {
            // The flag keeps its false default when the extra is absent.
            hasLatestData = intent.getBooleanExtra("isLatestData", hasLatestData);
        }
        if (!hasLatestData) {
            // Runs only when the activity was started without the isLatestData extra, which is the
            // same case where the first observed value is skipped.
            UserCenter.getInstance().bindRequestCode(null, 0);
        }
        // The observer is bound to this activity's lifecycle. Each value, including any current
        // value delivered on start, goes to onCheckInInfoChanged.
        UserCenter.getInstance().getRecordLiveData().observe(this, this::onCheckInInfoChanged);
    }

    /**
     * Looks the view up on every call, so the id must exist in the inflated layout, or setText
     * throws a NullPointerException.
     */
    private TextView setTextById(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        textView.setText(text);
        return textView;
    }

    private void bindViews() {
        rewardTipView = findViewById(AppResources.id.broastTv);
        closeButton = findViewById(AppResources.id.iv_close);
        // The three seven-element arrays are indexed by day minus one. updateDayStates relies on
        // all three using the same order.
        dayBgViews = new ImageView[]{
                findViewById(AppResources.id.iv_day1_bg),
                findViewById(AppResources.id.iv_day2_bg),
                findViewById(AppResources.id.iv_day3_bg),
                findViewById(AppResources.id.iv_day4_bg),
                findViewById(AppResources.id.iv_day5_bg),
                findViewById(AppResources.id.iv_day6_bg),
                findViewById(AppResources.id.iv_day7_bg)
        };
        dayLottieViews = new LottieAnimationView[]{
                findViewById(AppResources.id.lv_day1),
                findViewById(AppResources.id.lv_day2),
                findViewById(AppResources.id.lv_day3),
                findViewById(AppResources.id.lv_day4),
                findViewById(AppResources.id.lv_day5),
                findViewById(AppResources.id.lv_day6),
                findViewById(AppResources.id.lv_day7)
        };
        dayStateViews = new TextView[]{
                findViewById(AppResources.id.tv_day1_state),
                findViewById(AppResources.id.tv_day2_state),
                findViewById(AppResources.id.tv_day3_state),
                findViewById(AppResources.id.tv_day4_state),
                findViewById(AppResources.id.tv_day5_state),
                findViewById(AppResources.id.tv_day6_state),
                findViewById(AppResources.id.tv_day7_state)
        };
        checkInInfoView = findViewById(AppResources.id.tv_check_in_info);
        // Hidden until updateCountdown finds that checking in is not possible now.
        checkInInfoView.setVisibility(View.GONE);
        redPacketButton = findViewById(AppResources.id.btn_red_packet);
        normalButton = findViewById(AppResources.id.btn_normal);
        adContainer = findViewById(AppResources.id.ad_container);
        parentLayout = findViewById(AppResources.id.ll_parent);
    }

    /**
     * Skips the first value when the launch did not promise fresh data, and ignores null. It
     * closes the dialog when the model says check-in is closed, and otherwise stores the model and
     * redraws.
     */
    private void onCheckInInfoChanged(ProgressModel checkInInfo) {
        if (!hasLatestData) {
            hasLatestData = true;
            return;
        }
        if (checkInInfo == null) {
            return;
        }
        checkInData = checkInInfo;
        if (!checkInData.isCheckinIsOpen()) {
            finish();
            return;
        }
        displayRedPacket = checkInData.isDisplayRPBtn();
        refreshCheckInView();
    }

    /**
     * Also called again from the countdown timer's onFinish, so every step here must tolerate
     * repeating. Listeners are reassigned and the earlier auto check-in is removed before a new
     * one is posted. The show event and feed caching are repeated on each call.
     */
    private void refreshCheckInView() {
        if (checkInData == null) {
            return;
        }
        AdLauncher.loadFeedByGroup(activityRef.get(), adContainer, "checkin_feed", null);
        // Only the value 1 makes the close button visible; any other value hides it.
        if (checkInData.getCheckinCloseAble() == 1) {
            closeButton.setVisibility(View.VISIBLE);
        } else {
            closeButton.setVisibility(View.GONE);
        }
        closeButton.setOnClickListener(this::onCloseClick);
        updateCheckinDays(checkInData.getCheckinKeepDays());
        updateRedPacketButton();
        updateCountdown();
        updateNormalButton();
        if (checkInData.isIsautocheckin()) {
            if (autoCheckRunnable != null) {
                handler.removeCallbacks(autoCheckRunnable);
            }
            // One auto check-in is pending at most, 5000 ms after the latest refresh.
            handler.postDelayed(autoCheckRunnable = this::onAutoCheckIn, 5000);
        }
        reportCheckin(0, "签到弹窗展示");
        AdCacheUtil.cacheFeed(activityRef.get(), checkinFeedKey);
    }

    /**
     * Clears the ticker, the pending auto check-in and the delayed video load before closing, so
     * none of them run against a finishing activity.
     */
    private void onCloseClick(View v) {
        if (handler != null) handler.removeCallbacksAndMessages(null);
        reportCheckin(0, "关闭按钮点击");
        finish();
    }

    /**
     * Posted only after a non-null model is stored. When the countdown is non-zero it only records
     * an event. When the countdown is zero it takes the red-packet path whatever displayRedPacket
     * or the remaining count say.
     */
    private void onAutoCheckIn() {
        if (checkInData.getCheckinCountdown() != 0) {
            reportCheckin(0, "赚取更多金币点击");
        } else {
            reportCheckin(0, "红包签到点击");
            doRedPacketCheckIn();
        }
    }

    /**
     * When checking in is not possible, the tap just closes the dialog. Otherwise it cancels the
     * pending auto check-in, records the click and starts the red-packet path.
     */
    private void onRedPacketClick(View v) {
        if (!canCheckIn()) {
            finish();
            return;
        }
        if (autoCheckRunnable != null) {
            handler.removeCallbacks(autoCheckRunnable);
        }
        if (canCheckIn()) {
            reportCheckin(0, "红包签到点击");
            doRedPacketCheckIn();
        } else {
            reportCheckin(0, "赚取更多金币点击");
            finish();
        }
    }

    private void doRedPacketCheckIn() {
        // The call goes through QfqFunctionUtil.throttle under the key "doCheckInPacket" with 2000
        // ms, so a tap and the auto check-in arriving close together share one key.
        QfqFunctionUtil.throttle("doCheckInPacket", this::launchMaxRewardPage, 2000);
        if (parentLayout != null) {
            // INVISIBLE hides the dialog content but keeps the activity open, so the later video
            // callbacks can still finish it.
            parentLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reads the LiveData's current value rather than checkInData. It caches the red-packet video,
     * schedules its load, and opens VideoRewardActivity with a prize label. For example, 4 kept
     * days gives "最高5元" and 7 gives "最高15元". With 2 kept days and a coin list of [10, 20, 30, …],
     * index 2 gives "最高30金币". A short list or a zero entry falls back to "最高1元".
     */
    private void launchMaxRewardPage() {
        ProgressModel checkInInfo = UserCenter.getInstance().getRecordLiveData().getValue();
        if (checkInInfo == null) {
            return;
        }
        AdCacheUtil.cacheVideo(activityRef.get(), "checkin_RP_reward");
        // The video load runs 2000 ms later, after VideoRewardActivity has been started. Clearing
        // the handler on close or destroy cancels it.
        handler.postDelayed(this::loadRedPacketVideo, 2000);
        String data;
        int checkinKeepDays = checkInInfo.getCheckinKeepDays();
        switch (checkinKeepDays) {
            case 4:
                data = "最高5元";
                break;
            case 7:
                data = "最高15元";
                break;
            default:
                int coinCount = 0;
                if (checkInInfo.getCheckinCoinList() != null && checkInInfo.getCheckinCoinList().size() > checkinKeepDays) {
                    coinCount = checkInInfo.getCheckinCoinList().get(checkinKeepDays);
                }
                data = coinCount > 0 ? String.format("最高%d金币", coinCount) : "最高1元";
                break;
        }
        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", data);
        startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Suppresses the exit transition, matching the FLAG_ACTIVITY_NO_ANIMATION used when
        // opening.
        overridePendingTransition(0, 0);
    }

    /**
     * Reads checkInData without a null check, so it may only run after a model is stored. Every
     * caller is reached through listeners or callbacks set up after that. A result of 0 leaves out
     * the coin field, and an empty event text leaves out the event field.
     */
    private void reportCheckin(int result, String checkin_event) {
        QfqStatistics qfqStatistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkInData.getCheckinTimes())
                .params("continuous_checkin_days", checkInData.getCheckinKeepDays())
                .params("account_coins", UserCenter.getInstance().getCoin())
                .params("windows_type", checkInData.getCheckinCountdown() != 0 ? "不可签到" : "可签到");
        if (result != 0) {
            qfqStatistics.params("checkin_goldearned_number", result);
        }
        if (!QfqStringUtil.isStringEmpty(checkin_event)) {
            qfqStatistics.params("checkin_event", checkin_event);
        }
        qfqStatistics.send();
    }

    public boolean canCheckIn() {
        // Needs a stored model, a zero countdown and at least one claim left. For example, remain
        // 2 with countdown 0 gives true, and the same data with countdown 30 gives false.
        return checkInData != null && checkInData.getCheckinCountdown() == 0 && checkInData.getCheckinRemain() > 0;
    }

    /**
     * Receives the kept-days count, which marks which day is current.
     */
    private void updateCheckinDays(int days) {
        if (checkInData == null) return;
        setCoinTexts();
        updateDayStates(days);
    }

    private void setCoinTexts() {
        // Acts only when the coin list has exactly seven entries. It fills the labels for days 1,
        // 2, 4, 5 and 6 from zero-based entries 0, 1, 3, 4 and 5, and days 3 and 7 keep their
        // layout text.
        if (checkInData.getCheckinCoinList() != null && checkInData.getCheckinCoinList().size() == 7) {
            setTextById(AppResources.id.tv_day1_coin, String.valueOf(checkInData.getCheckinCoinList().get(0)));
            setTextById(AppResources.id.tv_day2_coin, String.valueOf(checkInData.getCheckinCoinList().get(1)));
            setTextById(AppResources.id.tv_day4_coin, String.valueOf(checkInData.getCheckinCoinList().get(3)));
            setTextById(AppResources.id.tv_day5_coin, String.valueOf(checkInData.getCheckinCoinList().get(4)));
            setTextById(AppResources.id.tv_day6_coin, String.valueOf(checkInData.getCheckinCoinList().get(5)));
        }
    }

    /**
     * Days after n are left untouched, and n = 0 changes nothing. For example, with n = 3 and
     * remain 2, days 1–2 become grey with "已领取", and day 3 turns green with "可领2次" and a looping
     * Lottie animation. With remain 0, every day up to n, including day n, is drawn as claimed.
     */
    private void updateDayStates(int n) {
        int remain = checkInData.getCheckinRemain();
        boolean isEmptyReward = (remain == 0);

        // Clamps n to the seven day views, so a kept-days value above 7 cannot index past the
        // arrays.
        int limit = n > dayStateViews.length ? dayStateViews.length : n;

        for (int i = 0; i < limit; ++i) {
            int day = i + 1;
            boolean isEveryWeek = (day == 7);
            TextView dayState = dayStateViews[i];

            if (day == n && !isEmptyReward) {
                // Highlight the current day while claims remain
                dayState.setBackgroundResource(
                        isEveryWeek ? AppResources.drawable.ten_green_big : AppResources.drawable.tian_green_bottom
                );
                dayState.setText("可领" + checkInData.getCheckinRemain() + "次");

                LottieAnimationView dayLottieView = dayLottieViews[i];
                dayLottieView.setVisibility(View.VISIBLE);
                dayLottieView.playAnimation();
                // A repeat count of -1 makes the Lottie animation loop without end.
                dayLottieView.setRepeatCount(-1);
                
            } else {
                // Mark the other days as claimed
                dayBgViews[i].setBackgroundResource(
                        day == 3 ? AppResources.drawable.five_gray : (isEveryWeek ? AppResources.drawable.ten_gray : AppResources.drawable.tian_dark)
                );

                dayState.setBackgroundResource(
                        isEveryWeek ? AppResources.drawable.ten_gray_big : AppResources.drawable.tian_gray_bottom
                );
                dayState.setText("已领取");
            }
        }
    }

    /**
     * When displayRedPacket is false the button is hidden. Otherwise its drawable depends on
     * canCheckIn, and only the check-in-possible state pulses. The click listener is attached in
     * every case.
     */
    private void updateRedPacketButton() {
        if (!displayRedPacket) {
            redPacketButton.setVisibility(View.GONE);
        } else if (!canCheckIn()) {
            redPacketButton.setBackgroundResource(AppResources.drawable.sign_more_btn);
        } else {
            animScaleIn(redPacketButton);
            redPacketButton.setBackgroundResource(AppResources.drawable.sign_red_btn_bg);
        }
        redPacketButton.setOnClickListener(this::onRedPacketClick);
    }

    /**
     * Hidden when isIscheckin is false. When the red packet is shown, this button becomes a plain
     * text link 2 dp below it, present only while checking in is possible. For example, a
     * general-coin value of 50 gives "普通签到(50金币)". Without the red packet it becomes the main
     * image button with an 18 dp margin and no text.
     */
    private void updateNormalButton() {
        if (!checkInData.isIscheckin()) {
            normalButton.setVisibility(View.GONE);
            return;
        }
        if (displayRedPacket) {
            if (!canCheckIn()) {
                normalButton.setVisibility(View.GONE);
            } else {
                normalButton.setBackground(null);
                if (checkInData.getCheckinFromGeneral() > 0) {
                    normalButton.setText("普通签到(" + checkInData.getCheckinFromGeneral() + "金币)");
                } else {
                    normalButton.setText("普通签到");
                }
                normalButton.setVisibility(View.VISIBLE);
                // The cast assumes the button's parent is a RelativeLayout. Any other parent
                // throws a ClassCastException here.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                layoutParams.topMargin = ScreenUtil.dp2px(this, 2);
                normalButton.setLayoutParams(layoutParams);
            }
        } else {
            if (!canCheckIn()) {
                normalButton.setBackgroundResource(AppResources.drawable.sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(AppResources.drawable.normal_btn);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
            layoutParams.topMargin = ScreenUtil.dp2px(this, 18);
            normalButton.setLayoutParams(layoutParams);
            normalButton.setVisibility(View.VISIBLE);
            normalButton.setText(null);
        }
        // Clicks go through QfqFunctionUtil.setClickEvent rather than a plain listener.
        QfqFunctionUtil.setClickEvent(normalButton, this::doNormalCheckIn);
    }

    /**
     * Closes the dialog only in the layout without a red packet when checking in is not possible.
     * In the red-packet layout this button is visible only while canCheckIn is true.
     */
    private void doNormalCheckIn() {
        if (!displayRedPacket && !canCheckIn()) {
            finish();
            return;
        }
        if (autoCheckRunnable != null) {
            handler.removeCallbacks(autoCheckRunnable);
        }
        // Sets the "normal_red_package" preference before the request is sent, so it is stored
        // even if the request fails.
        QfqPreferencesUtil.putBoolean(this, "normal_red_package", true);
        reportCheckin(0, "普通签到点击");
        // Caches the doubling video in advance so that it is ready if the user picks the double
        // option in the popup.
        AdCacheUtil.cacheVideo(activityRef.get(), checkinRewardKey);
        HttpRequest.syncRequest(ApiUrls.getBaseUrl(), "Home/Checkin")
                .addParam("checkinType", 0)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        if (jsonObject != null) {
                            int coin = jsonObject.optInt("coin");
                            JSONObject mutiple = jsonObject.optJSONObject("mutiple");
                            // A missing "mutiple" object gives a multiple of 0 and an empty key,
                            // and that key later becomes the "code" of the doubling charge.
                            int multiple = mutiple != null ? mutiple.optInt("mutiple") : 0;
                            final String key = mutiple != null ? mutiple.optString("key") : "";
                            reportCheckin(coin, "签到成功");
                            Activity activity = activityRef.get();
                            RewardDialogConfig rewardInfo = new RewardDialogConfig()
                                    .setTitle("获得奖励")
                                    .setRewardCountFromInt(coin)
                                    .setAdCode(checkinFeedKey)
                                    .setCoinDesc(String.format("%d≈%.2f元", UserCenter.getInstance().getCoin(), UserCenter.getInstance().getCash()))
                                    .setMultipleText("奖励翻倍")
                                    .setMultipleCount(multiple);
                            // The popup's choice value is compared with "double", the value set
                            // through setMultipleData. Any other value closes the dialog.
                            AdLauncher.showPopWindow(activity, getPageName(), rewardInfo.setMultipleData("double").setCloseVisible(true), value -> {
                                if ("double".equals(value)) {
                                    showRewardVideo(key, checkinRewardKey, checkinFeedKey);
                                    reportCheckin(coin, "普通签到-翻倍奖励点击");
                                } else {
                                    finish();
                                }
                            });
                            // Stores false under "need_cache_checkin_feed" in MMKV once a normal
                            // check-in succeeds.
                            MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                            if (parentLayout != null) {
                                // Hides the dialog body while the popup is up. The activity stays
                                // open until the popup callback decides.
                                parentLayout.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            ToastUtil.showToast(getApplicationContext(), "签到失败，请稍后再试");
                            finish();
                        }
                    }

                    @Override
                    public void onError2(String msg) {
                        // Shows the server message, or a fallback text when it is empty, and
                        // closes the dialog.
                        ToastUtil.showToast(getApplicationContext(), TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                        finish();
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Only delegates to the base callback.
                        super.onFinish(success);
                    }
                });
    }

    /**
     * Loads the reward video under the ad unit passed in. Success leads to the doubling charge and
     * failure closes the dialog. When the video shows, the feed is re-cached for the popup that
     * follows.
     */
    private void showRewardVideo(String mutipleKey, String encryptCodeID, String feedCodeKey) {
        AdLauncher.loadRewardedVideo(activityRef.get(), new AdConfig()
                .setAdUnitId(encryptCodeID).setVisible(false), new VideoShowCallback() {

            @Override
            public void onResponse(boolean success, String codeId) {
                if (success) {
                    requestMultipleCharge(mutipleKey, feedCodeKey);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoShow() {
                AdCacheUtil.cacheFeed(activityRef.get(), feedCodeKey);
            }
        });
    }

    /**
     * A charge counts as successful only with status 0, a "model" object and a coin value above 0.
     * For example, status 0 with coin 100 shows a popup for 100 coins, and the balance text comes
     * from "ext". A missing "ext" throws inside the try block, and finally still closes the
     * dialog. Every path here ends in finish().
     */
    private void requestMultipleCharge(String mutipleKey, String feedCodeKey) {
        JSONObject param = new JSONObject();
        try {
            param.put("code", mutipleKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ServiceLocator.getBridge().sendRequest(ApiUrls.getBaseUrl(), "Charge/MultipleDo", param, new WebBridgeApi.WebResponseCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (jsonObject == null) {
                    finish();
                    return;
                }
                int status = jsonObject.optInt("status");
                final JSONObject model = jsonObject.optJSONObject("model");
                int coin = model != null ? model.optInt("coin") : 0;
                if (status == 0 && model != null && coin > 0) {
                    try {
                        JSONObject extJson = jsonObject.optJSONObject("ext");
                        Activity activity = activityRef.get();
                        RewardDialogConfig rewardInfo = new RewardDialogConfig()
                                .setTitle("获得奖励")
                                .setRewardCountFromInt(coin)
                                .setAdCode(feedCodeKey)
                                .setCoinDesc(String.format("%d≈%.2f元", extJson.getInt("coin"), extJson.optDouble("cash")));
                        AdLauncher.showPopWindow(activity, rewardInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        finish();
                    }
                } else {
                    finish();
                }
            }

            @Override
            public void onErrorResponse(String errorMsg) {
                finish();
            }
        });
    }

    // 随机生成中奖播报，每2~5秒刷新一次
    private void refreshRandomWinner() {
        Random random = new Random();
        StringBuilder uid = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            // Builds six lowercase letters, because 97 plus a value from 0 to 25 covers 'a' to
            // 'z'.
            uid.append((char) (97 + (int) (Math.random() * 26)));
        }
        // Gives a number from 100 to 998, so the id always has three digits.
        int id = random.nextInt(899) + 100;
        // An integer from 0 to 99 stored as a float. For example, values 0–15 (16 of 100) give
        // "6", 50 gives "2.16", and 81–99 give "1".
        float seed = random.nextInt(100);
        String money;
        if (seed <= 15) money = "6";
        else if (seed <= 23.75) money = "5.25";
        else if (seed <= 32.5) money = "4.12";
        else if (seed <= 41.25) money = "3.88";
        else if (seed <= 61.25) money = "2.16";
        else if (seed <= 70) money = "2.24";
        else if (seed <= 80) money = "1.88";
        else money = "1";

        String address = "趣友" + uid + id + " 获得" + money + "元红包";
        SpannableStringBuilder spannableText = new SpannableStringBuilder(address);
        // The highlight starts after the prefix, letters, id and " 获得" text. With a three-digit id
        // that is always 2 + 6 + 3 + 3 = 14, and it spans the length of the amount.
        int startIndex = "趣友".length() + uid.length() + String.valueOf(id).length() + " 获得".length();
        int endIndex = startIndex + money.length();
        spannableText.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), //设置文字颜色
                startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        rewardTipView.setText(spannableText);
        // Next refresh in 2, 3, 4 or 5 seconds.
        countdownSeconds = random.nextInt(4) + 2;
        // Removes any pending tick first, so overlapping calls cannot start a second chain.
        if (rollRunnable != null) handler.removeCallbacks(rollRunnable);
        handler.postDelayed(rollRunnable = () -> refreshRandomWinner(), countdownSeconds * 1000);
    }

    /**
     * When checking in is possible, the label is hidden. With no claims left it shows a fixed
     * "come back tomorrow" text and starts no timer. Otherwise it counts the server countdown down
     * once per second. For example, 90 becomes a 90000 ms timer that updates the label on each
     * tick. At zero it sets the countdown to 0 and redraws through refreshCheckInView.
     */
    private void updateCountdown() {
        if (!canCheckIn()) {
            checkInInfoView.setVisibility(View.VISIBLE);
            if (checkInData.getCheckinRemain() == 0) {
                checkInInfoView.setText("明日再来吧");
            } else {
                checkInInfoView.setText("距离下次签到：" + DurationFormatter.getInstance(getApplicationContext()).formatDuration(checkInData.getCheckinCountdown()));
                if (countDownTimer != null) {
                    // Cancels the earlier timer, because refreshes repeat and each one would
                    // otherwise leave another timer running.
                    countDownTimer.cancel();
                }
                // Multiplying by 1000L does the arithmetic in long, so large second counts cannot
                // overflow int.
                countDownTimer = new CountDownTimer(checkInData.getCheckinCountdown() * 1000L, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        checkInInfoView.setText("距离下次签到：" + DurationFormatter.getInstance(getApplicationContext()).formatDuration((int) (millisUntilFinished / 1000)));
                    }

                    @Override
                    public void onFinish() {
                        checkInData.setCheckinCountdown(0);
                        refreshCheckInView();
                    }
                };
                countDownTimer.start();
            }
        } else {
            checkInInfoView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Drops every pending handler task and the countdown so that no tick touches destroyed
        // views. It also resets isActive so that launch() can open the dialog again.
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isActive = false;
    }

    private String getPageName() {
        // Returns "CheckInActivity", which is passed to the popup as the page name.
        return getClass().getSimpleName();
    }

    /**
     * Uses the "checkin_RP_reward" unit cached in launchMaxRewardPage. Success passes the returned
     * code id on to the ad-backed check-in, and failure closes the dialog.
     */
    private void loadRedPacketVideo() {
        AdLauncher.loadRewardedVideo(activityRef.get(), new AdConfig()
                .setAdUnitId("checkin_RP_reward").setVisible(false), new VideoShowCallback() {

            @Override
            public void onResponse(boolean success, String codeId) {
                if (success) {
                    requestAdCheckIn(codeId);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoShow() {
                AdCacheUtil.cacheFeed(activityRef.get(), checkinFeedKey);
            }
        });
    }

    /**
     * Sends check-in type 1. The ad fields are added only when the video returned a non-empty
     * code. A reward popup appears only for a non-null response, and the dialog closes after
     * success, a null response or an error.
     */
    private void requestAdCheckIn(String reward) {
        final String codeId = "codeId:" + reward;
        HttpRequest request = HttpRequest.syncRequest(ApiUrls.getBaseUrl(), "Home/Checkin")
                .addParam("checkinType", 1);
        if (!TextUtils.isEmpty(reward)) {
            request.addParam("adcode", reward);
            request.addParam("adtype", 4);
            request.addParam("tadc", AdUtils.mapAdType(4));
        }
        request.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        if (jsonObject != null) {
                            int coin = jsonObject.optInt("coin");
                            reportCheckin(coin, "签到成功");
                            Activity activity = activityRef.get();
                            RewardDialogConfig rewardInfo = new RewardDialogConfig()
                                    .setRewardCountFromInt(coin)
                                    .setAdCode(checkinFeedKey)
                                    .setCoinDesc(String.format("%d≈%.2f元", UserCenter.getInstance().getCoin(), UserCenter.getInstance().getCash()));
                            AdLauncher.showPopWindow(activity, rewardInfo);
                        } else {
                            ToastUtil.showToast(getApplicationContext(), "签到失败，请稍后再试");
                        }
                        finish();
                    }

                    @Override
                    public void onError2(String msg) {
                        ToastUtil.showToast(getApplicationContext(), TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                        finish();
                    }
                });
    }

    /**
     * 按钮循环缩放动画
     */
    public static void animScaleIn(View view) {
        // Scales from 1.0 to 1.1 about the view's centre over 500 ms and reverses without end, so
        // the view pulses once per second.
        ScaleAnimation animation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);

        // Fades between full and 0.9 opacity on the same 500 ms reversing rhythm.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);

        // The true argument makes both animations share the set's interpolator.
        AnimationSet animated = new AnimationSet(true);
        animated.addAnimation(animation);
        animated.addAnimation(alphaAnimation);

        // A null view is skipped after the animations are built.
        if (null != view) {
            view.startAnimation(animated);
        }
    }
}
