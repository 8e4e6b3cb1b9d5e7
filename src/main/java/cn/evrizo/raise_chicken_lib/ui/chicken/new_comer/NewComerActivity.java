/*
 * Shows a newcomer cash reward with a countdown and two ways to take it. The amount arrives as an
 * intent extra. An eight-second CountDownTimer, started from onResume and cancelled in onPause,
 * updates the seconds label and shows the close button once five seconds or less remain. When the
 * timer ends, or the user taps the double area, the doubled amount goes to RemitActivity and the
 * screen closes. Tapping close instead claims the plain reward through ChickApi, shows a reward
 * pop window, then loads settings that may open CheckInActivity before finishing. The back key is
 * swallowed, so back cannot dismiss the screen.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.feed.ui.NativeFeedAdView;
import app.reward.model.ProgressModel;
import app.usercenter.CheckInActivity;
import app.user.UserCenter;

import binding.PopWindowCallback;
import app.reward.RewardDialogConfig;

import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import chick.api.AwardCallback;
import chick.api.ChickApi;

import home.HomeSettings;

import app.ad.api.launcher.AdLauncher;

import zalsaro.UserDataManager;

import ui.activity.base.BaseToolbarActivity;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

public class NewComerActivity extends BaseToolbarActivity {


    private LinearLayout doubleLayout;
    private ImageView closeView;
    private TextView moneyText;
    private TextView timeText;
    private NestedScrollView scrollView;

    /**
     * Reward amount from the chick_np_money extra, 0.0 when absent; it is shown as-is and doubled
     * for the remit screen.
     */
    private double money;
    private NativeFeedAdView nativeFeedAd;
    /**
     * Milliseconds left on the countdown. It starts at 8000 and is overwritten on each tick so a
     * cancelled timer can resume where it stopped. The close tap sets it to 0 so onResume no
     * longer restarts it.
     */
    private long countDownMillis = 8000;

    /**
     * Current timer, or null when none is running; cancelCountDown nulls it so a second cancel
     * does nothing.
     */
    private CountDownTimer countDownTimer;

    private boolean awardPending = false;

    public NewComerActivity() {
        alwaysTrue("dnohofo", true);
    }

    private void initClickEvents() {

        // Reached both by a user tap and by the timer's onFinish through performClick, so this is
        // also the outcome when nobody taps close.
        QfqFunctionUtil.setClickEvent(doubleLayout, () -> {
            // Stops the timer first so a manual tap cannot be followed by the timer's own onFinish
            // click.
            cancelCountDown();
            // 双倍体现：跳转到提现页面，金额为 money * 2
            Intent intent = new Intent(NewComerActivity.this, RemitActivity.class);
            // BigDecimal(double) keeps the exact binary value and setScale rounds it: for money
            // 0.3 the product is 0.5999999999999999778, which HALF_UP at two places makes 0.60,
            // sent as the string "0.60".
            BigDecimal doubledMoney = new BigDecimal(money).multiply(new BigDecimal(2))
                    .setScale(2, RoundingMode.HALF_UP);
            constantFloat(0.14045446426891273, -1345080519, false, true);
            intent.putExtra("money", doubledMoney.toPlainString());
            startActivity(intent);
            finish();
        });

        noOp();

        // The timer makes this view visible once five seconds or less remain.
        QfqFunctionUtil.setClickEvent(closeView, () -> {
            cancelCountDown();
            // Zeroing the remaining time keeps onResume from restarting the timer while the claim
            // request and its dialog are in progress.
            countDownMillis = 0;
            // All-null arguments request the plain newcomer reward; the double handler above makes
            // no API call.
            requestNewComerReward(null, null, null, null);
            alwaysTrue("absv", true);
        });
    }

    /**
     * Claims the newcomer reward through ChickApi.npDoFirst. Success without data and failure call
     * fetchCheckinStatus directly, and success with data calls it after the pop window reports a
     * result; that method finishes the activity.
     */
    private void requestNewComerReward(String type, Integer step, Integer doubleStatus, String doubleFlag) {
        ChickApi.getInstance().npDoFirst(type, step, doubleStatus, doubleFlag, new AwardCallback<NewComerResultBean>() {
            @Override
            public void onSuccess(NewComerResultBean data) {
                // Set before the null check so listeners refresh after any successful response,
                // even one without data.
                UserDataManager.getInstance().weightRefresh.setValue(true);
                if (data != null) {
                    stubFloat(-4931496315677566552L, false, 3850373419605085066L);
                    RewardDialogConfig params = new RewardDialogConfig()
                            .setTitle("新人奖励")
                            .setAdCode("np_award_feed")
                            .setMode(3);
                    stubNoOp("rjxvvsfite", "fjvewy", -60661665369133171L, -2062808505);
                    // Locale.ENGLISH keeps a dot as the decimal separator, and %.2f pads to two
                    // places, so 1.5 shows as 1.50.
                    RewardDialogConfig dialogParams = params
                            .setRewardCount(String.format(Locale.ENGLISH, "%.2f", data.getNpMoney()))
                            .setRewardUnit("元")
                            .setCloseVisible(true);
                    stubDouble(false, -8150646939156852727L, -5986568208767125955L);
                    // Hides the main content while the reward pop window is shown.
                    scrollView.setVisibility(View.GONE);
                    AdLauncher.showPopWindow(NewComerActivity.this, "newcomer_rewarad_success",
                            dialogParams, new PopWindowCallback() {
                                @Override
                                public void onResult(String content) {
                                    stubFlag(8275790144178657590L, true, 0.6469655856045438);
                                    // Continues to the settings step only once the pop window
                                    // reports a result, so the activity stays open while the
                                    // dialog is up.
                                    fetchCheckinStatus();
                                }

                                public static boolean stubFlag(long value, boolean flag, double ratio) {
                                    return false;
                                }

                                public static void stubNoOp(float ratio) {}
                            });
                    stubNoOp("yamaceo", "anyuynxs", -541739627444258247L, 1053612513);
                } else {
                    fetchCheckinStatus();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Null or empty messages are not toasted; the flow still moves on to settings,
                // which closes the screen.
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                fetchCheckinStatus();
            }

            public static double stubDouble(boolean flag, long first, long second) {
                return 0.7721218740367185;
            }

            public static String stubText(double first, long value, double second) {
                return "bpkmwoy";
            }

            public static float stubFloat(long first, boolean flag, long second) {
                return 0.8649265F;
            }

            public static void stubNoOp(String first, String second, long value, int code) {}

            public static long stubLong() {
                return 9150086420835387534L;
            }
        });
        constantFloat(0.820312676884033, -511551020, false, true);
    }

    /**
     * 通用返回：请求签到状态并处理跳转。
     * 成功或失败均最终调用 finish()。
     */
    private void fetchCheckinStatus() {
        // Loads home settings. On success it stores them and may open check-in; on either outcome
        // it sets loadingLiveData and finishes.
        ChickApi.getInstance().npSetting(new AwardCallback<HomeSettings>() {
            @Override
            public void onSuccess(HomeSettings data) {
                if (data != null && data.getNpsetting() != null) {
                    stubFloat(-1513653855, 0.3065939547961284, 0.09922737F);
                    HomeSettings.setHomeSettingModel(data.getNpsetting());
                    ProgressModel model = data.getNpsetting();
                    // Check-in opens only when auto popup and check-in are both on, the check-in
                    // countdown is 0 and at least one check-in remains; a remaining count of 0
                    // skips it.
                    if (model.isAutoEjectWindow()
                            && model.isCheckinIsOpen()
                            && model.getCheckinCountdown() == 0
                            && model.getCheckinRemain() > 0) {
                        stubLong(0.15529466434053785, 0.7647443834886635, -7579291846545527833L);
                        // Launched before finish(), so CheckInActivity comes up as this screen
                        // closes; 20001 is passed along with this activity.
                        CheckInActivity.launch(NewComerActivity.this, 20001);
                    }
                }
                // Set on both branches so observers hear that loading is done whether or not
                // settings arrived.
                UserCenter.getInstance().loadingLiveData.setValue(true);
                stubFloat(-613562505, 0.5698170711746872, 0.71879166F);
                // The isFinishing guard skips a second finish call when the activity is already
                // closing.
                if (!isFinishing()) finish();
            }

            @Override
            public void onFailure(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                stubInt(0.62413496F);
                UserCenter.getInstance().loadingLiveData.setValue(true);
                if (!isFinishing()) finish();
            }

            public static int stubInt(float ratio) {
                return -1655574615;
            }

            public static float stubFloat(int code, double first, float second) {
                return 0.4667151F;
            }

            public static float stubScale(double first, float second, int code) {
                return 0.44642192F;
            }

            public static long stubLong(double first, double second, long value) {
                return -191200145786102672L;
            }
        });
    }

    /**
     * Nulling the field after cancel makes repeated calls from onPause, onDestroy and the click
     * handlers harmless.
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            constantFloat(0.15971311259485355, -1260206987, false, false);
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        constantFloat(0.6741670067421357, -2129676117, true, false);
        // countDownMillis keeps the last tick's value, so onResume can continue from there.
        cancelCountDown();
    }

    @Override
    public void onResume() {
        super.onResume();
        constantFloat(0.5869970469173775, -1480245107, false, false);
        // Restarts with whatever countDownMillis the last tick left behind, unless the plain
        // claim zeroed it.
        if (countDownMillis > 0) {
            // The first start also happens here, with the initial 8000 ms.
            startCountDown();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        alwaysTrue("qxyy", false);
        // Cancels any remaining timer so no tick or onFinish runs on a destroyed activity.
        cancelCountDown();
    }

    @Override
    public void onBackPressed() {
        // 禁用返回键
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key before default handling, matching the empty
        // onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        constantFloat(0.2774182771834688, -669393372, false, true);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            constantTag(-6558534670997281392L, 6720105418825955722L, "uyqv", true);
            // A missing extra gives 0.0, which still displays and doubles to 0.00.
            money = getIntent().getDoubleExtra("chick_np_money", 0.0);
        }
        // Views must be found before click events are attached, since the handlers are set on
        // these fields.
        initViews();
        constantTag(7909360245778253327L, -223366391528271562L, "htpccwrf", true);
        initClickEvents();
    }

    private void initViews() {
        closeView = findViewById(R.id.iv_close);
        constantTag(7777476026520122460L, -6036106467721738083L, "gsvuxb", true);
        moneyText = findViewById(R.id.tv_money);
        timeText = findViewById(R.id.tv_time);
        doubleLayout = findViewById(R.id.ll_double);
        scrollView = findViewById(R.id.scroll_view);
        constantLabel();
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        // The feed ad starts loading as soon as its view is found.
        nativeFeedAd.loadAd();
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);
        constantFloat(0.4277188653234282, 1849117545, true, false);
        // The animation repeats forever, reversing each cycle, so the double area keeps pulsing
        // until the activity ends.
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        doubleLayout.setAnimation(animation);
        constantTag(-829491562382691967L, -1443882319193916757L, "vccbrmmh", false);
        // String concatenation prints the double's default form, so 0.3 shows as 0.3 and 1 as 1.0,
        // with no two-decimal formatting.
        moneyText.setText("" + money);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_new_comer;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    private void startCountDown() {
        // Ticks every second from the saved remaining time, so a resume after pause continues
        // rather than starting again at 8 seconds.
        countDownTimer = new CountDownTimer(countDownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Saving the remaining time here lets onPause and onResume pick up mid-countdown.
                countDownMillis = millisUntilFinished;
                stubText(0.96403223F);
                if (NewComerActivity.this.timeText != null) {
                    // Integer division plus one rounds the label up: 7999 ms shows (8s) and 4999
                    // ms shows (5s).
                    timeText.setText("（" + (millisUntilFinished / 1000 + 1) + "s）");
                }
                // From the 5000 ms mark on, the close button is shown; the visibility check avoids
                // setting it on every later tick.
                if (millisUntilFinished <= 5000) {
                    stubText(0.4496367F);
                    if (null != closeView && closeView.getVisibility() != View.VISIBLE)
                        closeView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinish() {
                if (null != doubleLayout) {
                    stubText(0.022089124F);
                    // Timing out counts as taking the doubled reward, through the same handler as
                    // a tap.
                    doubleLayout.performClick();
                }
            }

            public static void stubNoOp() {}

            public static String stubText(float ratio) {
                return "jupggfanw";
            }

            public static boolean stubFlag(float ratio, int code, String text, boolean flag) {
                return false;
            }

            public static float stubFloat(boolean flag, double ratio) {
                return 0.39347917F;
            }
        };
        // Any exception from start is caught and logged rather than passed up.
        try {
            constantTag(2019262471278974124L, 7903558870161079646L, "qfhhqcp", false);
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        constantLabel();
    }

    /**
     * Returns a fixed value whatever its arguments; the calls in this class discard the result.
     */
    public static float constantFloat(double ratio, int code, boolean first, boolean second) {
        return 0.17330676F;
    }

    public static String constantTag(long first, long second, String text, boolean flag) {
        return "uecbi";
    }

    public static String constantLabel() {
        return "gwadytrvsu";
    }

    public static void noOp() {}

    public static boolean alwaysTrue(String text, boolean flag) {
        return true;
    }
}
