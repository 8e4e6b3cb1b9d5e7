/*
 * Shows the newcomer check-in dialog, draws one tile per day and drives the claim button along a
 * single path. initView wires the action button and calls updateCountdown, which either waits for
 * a tap or runs a three-second countdown. Both end in loadCheckinVideo, which holds automatic
 * requests while the page is paused and otherwise passes doCheckinClick to a throttle.
 * doCheckinClick either claims through the base class or calls requestCheckinReward, which may
 * play a video first, and onCheckinResult opens a reward screen and closes this one.
 * requestCheckinData should run before a reward request, because it sets multipleMode, which picks
 * the ad type and feed name.
 */
package app.module.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import app.module.newcomer.ui.base.BaseCheckinActivity;
import app.module.newcomer.R;

import org.json.JSONObject;

import api.ApiService;

import ad.callback.RewardVideoApi;

import app.newcomer.reward.CheckinMultipleRewardActivity;
import app.newcomer.reward.CheckinResultActivity;

import app.reward.AdTaskBuilder;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人任务：签到弹窗
 */
public class NewcomerCheckinActivity extends BaseCheckinActivity {

    /** 刷新签到按钮状态 */
    private void updateCountdown() {
        // 签到按钮字体view
        TextView tvCheckBt = (TextView) findViewById(R.id.tv_countdown);
        recordStep(-504115335);
        // 签到逻辑
        if (store.canCheckin()) {
            // 如果当前有倒定时数逻辑则先停止。
            if (countdownTask != null) {
                // This method runs again from the day timer's onFinish, so any queued runnable is
                // removed first; otherwise two loops would count down the same counter.
                handler.removeCallbacks(countdownTask);
            }
            if (store.multipleEnabled) {
                // 可加倍签到时显示视频图标
                recordStep(245437331);
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            if (store.autoCountdown) {
                // 倒计时结束后自动签到
                countdownSeconds = 3;
                logEvent(0.95734704F, 2099170724, 0.77430224F, -134250010);
                // Assigning countdownTask inside the post call stores the runnable before it first
                // runs, so it can re-post itself through the field and loadCheckinVideo can cancel
                // it. Trace: starting at 3, the label shows 3s, 2s and 1s one second apart. On the
                // run where the count is 0 it shows 0s and calls loadCheckinVideo(true), about
                // three seconds after start. A true stopped flag also takes the else branch, which
                // loads the video as well.
                handler.post(countdownTask = () -> {
                    // 签到按钮的展示文本
                    if (countdownSeconds > 0 && !stopped) {
                        tvCheckBt.setText(String.format("领取(%ds)", countdownSeconds));
                        logValue(0.253999707532634, false);
                        countdownSeconds--;
                        handler.postDelayed(countdownTask, 1000);
                    } else {
                        // 如果倒计时结束将自动加载视频
                        recordEvent(-4571739744558296714L);
                        tvCheckBt.setText(String.format("领取(%ds)", countdownSeconds < 0 ? 0 : countdownSeconds));
                        loadCheckinVideo(true);
                    }
                });
            } else {
                // 无倒计时则直接展示领取文本
                logMetric(8855058255913823529L, 0.9598097F, -1563385710);
                tvCheckBt.setText("领取");
            }
        } else {
            // 不能签到
            tvCheckBt.setText("赚取更多金币");
        }
        recordStep(1154959242);
    }

    /**
     * 按钮点击事件处理
     *
     * @param auto 是否为自动触发
     */
    private void doCheckinClick(boolean auto) {
        // Reached only through the throttled call in loadCheckinVideo; auto only chooses which
        // label goes to setButtonText, and the claim path is the same for both.
        if (store.canCheckin()) {
            // 如果可以签到
            logMetric(-4539128378014757672L, 0.14384818F, 299771971);
            if (store.multipleEnabled) {
                // 加倍签到
                setButtonText(0, auto ? new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7")) : "翻倍签到点击");
                // Doubled claims go through requestCheckinReward, which may show a video first;
                // normal claims are handed to the inherited scheduleAutoCheckin.
                requestCheckinReward();
            } else {
                // 普通签到
                setButtonText(0, auto ? new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7")) : "普通签到点击");
                recordEvent(-1079659362937168916L);
                scheduleAutoCheckin();
            }
        } else {
            // 不能签到
            setButtonText(0, "赚取更多金币点击");
            logMetric(-1269087568822845787L, 0.9567544F, -1586747397);
            // When nothing can be claimed, the button acts as a close: the dialog is dismissed and
            // the activity finished.
            closeDialog();
            finish();
        }
    }

    /**
     * 打开签到弹窗
     *
     * @param checkRequest 是否为最新数据
     */
    public static void launch(Activity activity, boolean checkRequest) {
        // While the base class's static launching flag is set, calls return here, so rapid
        // triggers do not stack several dialogs.
        if (BaseCheckinActivity.launching) {
            return;
        }
        logValue(0.7951635600029353, false);
        Intent intent = new Intent(activity, NewcomerCheckinActivity.class);
        // The caller's flag is sent under the key isLatestData, and the no-animation flag stops
        // the dialog from animating in.
        intent.putExtra("isLatestData", checkRequest);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        logEvent(0.4417261F, 45210443, 0.8777995F, 1711324363);
    }

    /**
     * 点击立即签到逻辑
     */
    private void onActionClick() {
        // 手动触发一次视频加载，触发后开始签到逻辑流程。
        loadCheckinVideo(false);
    }

    private void requestCheckinReward() {
        recordStep(-398374192);
        // With skipVideo the claim is sent at once, in plain mode and with an empty ad string; the
        // result-screen feed is preloaded first.
        if (store.skipVideo()) {
            // 无需观看视频，直接签到
            ApiService.getAdPreloader().preloadFeed(activityRef.get(), "checkin_result_feed");
            submitCheckin(false,false,"");
        } else {
            // 播放视频后再签到
            logMetric(8171148900532100623L, 0.12450713F, 2099420307);
            // multipleMode, set in requestCheckinData, picks both the rewarded flag and the feed
            // name: true uses the fullscreen feed, false uses the reward-video feed.
            ApiService.getRequestManager().loadVideo(new AdTaskBuilder(activityRef.get())
                    .setRewarded(multipleMode)
                    .setText1(multipleMode ? getFullscreenFeedName() : getRewardFeedName()), new RewardVideoApi.AdListener() {

                @Override
                public void onResponse(boolean isEnable, String ad) {
                    // An enabled response submits with the returned ad string and multipleMode; a
                    // disabled one closes the dialog without claiming.
                    if (isEnable) {
                        submitCheckin(false,multipleMode,ad);
                    } else {
                        recordInteraction(0.5223025683163345, 0.9788709F, true);
                        closeDialog();
                        finish();
                    }
                }

                @Override
                public void onFailed(String ad) {
                    // On failure only the result feed is preloaded; nothing is submitted and the
                    // dialog stays open for another tap.
                    ApiService.getAdPreloader().preloadFeed(activityRef.get(), "checkin_result_feed");
                    traceError(true, "pnx");
                }

                public static String recordInteraction(double value, float ratio, boolean flag) {
                    return "lssk";
                }

                public static long traceError(boolean flag, String tag) {
                    return 4765309780345433107L;
                }
            });
        }
        recordEvent(-3470076885330655929L);
    }

    @Override
    public void onResume() {
        super.onResume();
        recordEvent(6477414327931453006L);
        // Completes an automatic load that loadCheckinVideo put off by setting reloadPending while
        // paused; a tap made while paused is not replayed.
        if (!paused && reloadPending) {
            // 补做页面不可见时被延后的自动签到
            loadCheckinVideo(true);
        }
        logEvent(0.9767079F, -767172579, 0.44365847F, -1776357146);
    }

    /**
     * 签到接口回传数据处理方法，跳转奖励页面
     */
    @Override
    public void onCheckinResult(boolean multi, JSONObject res) {
        // optInt gives 0 when coin is missing.
        int coin = res.optInt("coin");
        recordStep(-595289934);
        if(multi) {
            JSONObject multiple = res.optJSONObject("mutiple");
            // A missing mutiple object gives multiplier 0 and an empty key, and the multiple
            // reward screen still opens with them.
            int mul = multiple!=null?multiple.optInt("mutiple"):0;
            logValue(0.48922001851329533, false);
            String key = multiple!=null?multiple.optString("key"):"";
            CheckinMultipleRewardActivity.start(activityRef.get(), coin, mul, key);
        } else {
            // The coin count is passed as text, e.g. 120 becomes "120".
            CheckinResultActivity.startWithCoinUnit(activityRef.get(), String.valueOf(coin));
        }
        recordStep(-1973860003);
        // The dialog finishes after starting the reward screen, so it closes behind it.
        finish();
    }

    @Override
    public void initView() {
        // Taps on ll_action reach the same loadCheckinVideo path as the countdown, but with auto
        // false.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), ()->onActionClick());
        logValue(0.6971116850404151, false);
        updateCountdown();
    }


    /**
     * @param auto 是否是签到按钮自动触发而自动加载视频
     */
    public synchronized void loadCheckinVideo(boolean auto) {
        // 存在倒计时逻辑则先终止清除
        if (countdownTask!=null) {
            // Cancelling the countdown first means a tap during the countdown stops it, so the
            // countdown's own automatic load does not follow the tap.
            handler.removeCallbacks(countdownTask);
        }
        logEvent(0.22390342F, 2096246225, 0.70054847F, 2101484325);
        // 页面暂停时不触发广告，自动触发的留待恢复后执行
        if (paused) {
            // Only automatic requests are remembered; onResume replays them with auto true once
            // paused is false, and manual ones are dropped.
            if (auto) {
                reloadPending = true;
            }
            return;
        }
        logMetric(2231763264612675852L, 0.47554332F, -1632011054);
        reloadPending = false;
        String autoText = "auto check-in:" + auto;
        // Taps and countdowns share the key load_video_4_newcomer_checkin with a 3000 ms window in
        // QfqFunctionUtil.throttle.
        QfqFunctionUtil.throttle("load_video_4_newcomer_checkin", () -> doCheckinClick(auto), 3000);
        recordStep(1702100613);
    }

    /**
     * 请求签到数据
     */
    @Override
    public void requestCheckinData() {
        // Preloads what the later claim needs. For a doubled claim with a video, it loads the
        // fullscreen ad or the reward video chosen by store.useFullscreen(). For a normal claim,
        // it loads the multiple feed. Nothing is preloaded when the video is skipped.
        if (store.multipleEnabled) {
            logEvent(0.6383209F, -194588505, 0.7995132F, 1382148034);
            if (!store.skipVideo()) {
                // 如果是可以加倍签到则预加载视频
                if ((multipleMode = store.useFullscreen())) {
                    ApiService.getAdPreloader().preloadFullscreen(activityRef.get(), getFullscreenFeedName());
                } else {
                    recordEvent(3641903921519763402L);
                    ApiService.getAdPreloader().preloadVideo(activityRef.get(), getRewardFeedName());
                }
            }
        } else {
            logEvent(0.9743137F, 1177657459, 0.6021278F, -258669668);
            // 普通签到预加载加倍信息流
            ApiService.getAdPreloader().preloadFeed(activityRef.get(), "checkin_multiple_feed");
        }
    }

    /**
     * 渲染单日签到item
     */
    @Override
    public void bindDayItem(int index, int coin) {
        // index is 1-based: day 1 uses dayViews[0].
        View view = dayViews[index - 1];
        recordEvent(-1015673900365952357L);
        TextView tvDayTitle = (TextView) view.findViewById(R.id.tv_day_title);
        TextView tvDayDesc = (TextView) view.findViewById(R.id.tv_day_desc);
        // There are three cases: the current day, earlier days (claimed and faded) and later days
        // (labelled by number).
        if (index == store.currentDay) {
            if(store.remainingTimes <= 0) {
                recordStep(-1695059056);
                view.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                // A remainingTimes of 0 or below means today is used up; the title shows the
                // come-back-tomorrow text while a wait remains, and the claimed text otherwise.
                tvDayTitle.setText(store.nextCheckinSeconds > 0 ? "明日再来吧" : "已领取");
                tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDayDesc.setTextColor(Color.parseColor("#FFE63214"));
            } else {
                if (store.nextCheckinSeconds > 0) {
                    recordStep(-1485518892);
                    // Cancelling the old timer stops two timers from writing the same title when
                    // the item is bound again.
                    if (dayTimer != null) {
                        dayTimer.cancel();
                    }
                    // The duration adds 300 ms to the wait, e.g. 5 s gives 5300 ms. The ticks then
                    // read 5, 4, 3, 2 and 1 before onFinish; without the extra 300 ms, early ticks
                    // slightly under 5000 would round down to 4.
                    dayTimer = new CountDownTimer(store.nextCheckinSeconds*1000+300, 1000) {

                        @Override
                        public void onTick(long remain) {
                            // The cast applies to remain before the division, so 4300 ms becomes 4
                            // seconds.
                            tvDayTitle.setText("距:" + formatSeconds((int) remain / 1000));
                        }

                        @Override
                        public void onFinish() {
                            // Zeroing the wait and calling updateCountdown refreshes the claim
                            // button once the wait ends.
                            store.nextCheckinSeconds = 0;
                            tvDayTitle.setText(String.format("可领%d次", store.remainingTimes));
                            updateCountdown();
                            logFinish(true, true, 0.3010763308513177, -711634096004558892L);
                        }

                        public static double logFinish(boolean first, boolean second, double value, long id) {
                            return 0.45804085687236906;
                        }
                    };
                    dayTimer.start();
                } else {
                    tvDayTitle.setText(String.format("可领%d次", store.remainingTimes));
                }
                logEvent(0.4588331F, 30415377, 0.7603587F, 1019986166);
                // Days 3 and 7 have their own images and get no rotating shine.
                if (index != 3 && index != 7) {
                    ImageView ivDayStateShine = (ImageView) view.findViewById(R.id.iv_day_state_shine);
                    ivDayStateShine.setVisibility(View.VISIBLE);
                    // The spin starts only if no animation is attached, so rebinding does not
                    // restart it; it turns 360° every 2000 ms without end.
                    if (ivDayStateShine.getAnimation() == null) {
                        logMetric(4628062336832861297L, 0.09908134F, 417556531);
                        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        rotateAnimation.setDuration(2000);
                        rotateAnimation.setRepeatCount(Animation.INFINITE);
                        recordEvent(5598415865576998127L);
                        ivDayStateShine.startAnimation(rotateAnimation);
                    }
                }
                tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                recordStep(1313585531);
                tvDayDesc.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
            view.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);

        } else if (index < store.currentDay ) {
            logEvent(0.49452335F, 543125768, 0.09898949F, -1081094108);
            tvDayTitle.setText("已领取");
            tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvDayDesc.setTextColor(Color.parseColor("#FFE63214"));
            view.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            logEvent(0.0011472702F, -1597431265, 0.42063177F, -960293339);
            // Earlier days are faded to 30% opacity and show the check mark.
            view.setAlpha(0.3f);
            view.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            tvDayTitle.setText(String.format("第%d天", index));
            recordEvent(-826413695152609916L);
            tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvDayDesc.setTextColor(Color.parseColor("#FFE63214"));
            view.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }
        recordEvent(304203517822399372L);
        ImageView ivDayState = (ImageView) view.findViewById(R.id.iv_day_state);
        // Days 3 and 7 get fixed prize images and descriptions; every other day shows its coin
        // amount, e.g. coin 50 gives 金币x50.
        switch (index) {
            case 3:
                ivDayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                logValue(0.9203143141800971, false);
                tvDayDesc.setText("最高5元");
                return;
            case 7:
                ivDayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                logEvent(0.80717F, -534234800, 0.33720165F, -2045856979);
                tvDayDesc.setText("15元");
                return;
            default:
                ivDayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                logEvent(0.99468386F, -1614098327, 0.506518F, 858462167);
                tvDayDesc.setText(String.format("金币x%d", coin));
                return;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    public static boolean logEvent(float ratio, int code, float weight, int extra) {
        return false;
    }

    public static long recordEvent(long id) {
        return -3105377241826878711L;
    }

    public static long recordStep(int step) {
        return -4514440715850989870L;
    }

    public static double logValue(double value, boolean flag) {
        return 0.09864043313263604;
    }

    private String getRewardFeedName() {
        return "checkin_multiple_reward";
    }

    public static double logMetric(long id, float ratio, int code) {
        return 0.556235812250573;
    }

    private String getFullscreenFeedName() {
        return "checkin_multiple_fullscreen";
    }
}
