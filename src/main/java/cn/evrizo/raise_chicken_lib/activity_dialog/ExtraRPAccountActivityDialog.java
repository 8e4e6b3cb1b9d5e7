/*
 * Shows a full-screen reward dialog with an amount derived from the user's current weight, a
 * native feed ad, and either a plain accept or a rewarded-video doubling. On start it pauses the
 * shared duration timer, plays an entry flip and runs a three-second progress bar. The close
 * button appears after three seconds. The action buttons appear when the bar ends or, outside
 * mission type 2, as soon as the feed ad shows. Doubling chains a loading dialog, a rewarded
 * video, a statistics record and a server award call, then recomputes the amount and reruns the
 * bar. Closing or accepting resumes the timer and passes the accumulated weight to the red packet
 * reward screen.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import ui.activity.base.BaseToolbarActivity;

import app.ad.api.launcher.AdLauncher;
import app.feed.ui.NativeFeedAdView;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.ads2.AdCacheStore;

import statistics.AdStatistics;

import ads.feed.binding.AdShowListener;
import ads.feed.binding.ErrorResponseCallback;

import zalsaro.UserDataManager;

import chick.api.AwardCallback;
import chick.api.ChickApi;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 额外的红包入帐dialog
 */

public class ExtraRPAccountActivityDialog extends BaseToolbarActivity {
    private ConstraintLayout contentLayout;
    /**
     * Cloned once in bindViews and then edited in place, so visibility choices carry over between
     * steps; each applyTo pushes the set's visibilities onto the views, overwriting any set
     * directly on a view.
     */
    private ConstraintSet constraintSet;
    private TextView moneyText, tipsText, unitText;
    private ProgressBar progressBar;
    private NativeFeedAdView nativeFeedAd;
    private ImageView closeImage, doubleFlagImage, doubleClickImage, acceptImage;
    private LottieAnimationView fingerAnimation;
    private Group progressGroup;
    /**
     * missionType falls back to -1 when the intent has no extra; remainingCount is read once at
     * start and not refreshed after a double.
     */
    private int missionType, remainingCount;
    /**
     * Assigned only in the yuan branch of updateMoneyText; it stays null while the amount is shown
     * in coins.
     */
    private String moneyValue;
    /**
     * Created once and reused, so later starts run the same animator with its listeners already
     * attached.
     */
    private ValueAnimator progressAnimator;
    /**
     * Amount shown and forwarded as addWeight; it starts as the current weight and grows by each
     * award's addWeight.
     */
    private double weight;
    private boolean doubleEnabled = false, requesting = false; // 是否已翻倍
    private CoinLoadDialogFragment coinLoadDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dialog_extra_rp_account;
    }

    /**
     * Left empty, so back does nothing; the dialog can only be left through close or accept, which
     * resume the timer first.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {

        if (getIntent() != null) {
            missionType = getIntent().getIntExtra("missionType", -1);
        }
        // Resumed only in onCloseClick and onAcceptClick, so the timer stays stopped while the
        // dialog is open.
        UserDataManager.getInstance().durationTimerPaused.setValue(true);
        remainingCount = UserDataManager.getInstance().getMissionRemain(1);
        // Mission type 2 starts already doubled, so updateViewVisibility goes straight to the
        // accept button and the double flag.
        if (missionType == 2) {
            doubleEnabled = true;
        }
        weight = UserDataManager.getInstance().getCurrentWeight();
        // Views must be bound and the ConstraintSet cloned before the listeners, money text and
        // animations touch them.
        bindViews();
        setupClickListeners();
        loadAdAndShowLater();
        playEntryAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the update listener from setting progress after the activity is
        // destroyed.
        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
            progressAnimator.cancel();
            progressAnimator = null;
        }
        // Stops the endless pulse started in updateViewVisibility.
        if (doubleClickImage != null) {
            doubleClickImage.clearAnimation();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the default handling never sees it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 绑定页面控件
     */
    private void bindViews() {
        contentLayout = findViewById(R.id.cl_content);
        closeImage = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        tipsText = findViewById(R.id.tv_tips);
        progressBar = findViewById(R.id.pb);
        progressGroup = findViewById(R.id.pb_group);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        doubleClickImage = findViewById(R.id.iv_click_double);
        acceptImage = findViewById(R.id.iv_accept);
        doubleFlagImage = findViewById(R.id.iv_double_flag);
        fingerAnimation = findViewById(R.id.lottie_finger);
        unitText = findViewById(R.id.tv_unit);
        constraintSet = new ConstraintSet();
        // Snapshot taken before anything is shown or hidden; every later visibility change edits
        // this copy.
        constraintSet.clone(contentLayout);
    }

    /**
     * 关闭弹窗
     */
    private void onCloseClick() {
        // Close and accept behave the same: both resume the timer paused in initContent, then open
        // the reward page.
        UserDataManager.getInstance().durationTimerPaused.setValue(false);
        openRewardPage();
    }

    /**
     * 接受页面赠送的奖励
     */
    private void onAcceptClick() {
        UserDataManager.getInstance().durationTimerPaused.setValue(false);
        openRewardPage();
    }

    /**
     * 打开红包赠送页
     */
    private void openRewardPage() {
        // The accumulated weight, including any doubled award, is passed on before this dialog
        // finishes.
        Intent intent = new Intent(ExtraRPAccountActivityDialog.this, RedPacketRewardActivityDialog.class);
        intent.putExtra("addWeight", weight);
        startActivity(intent);
        finish();
    }

    /**
     * 设置点击
     */
    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(closeImage, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(acceptImage, this::onAcceptClick);
        QfqFunctionUtil.setClickEvent(doubleClickImage, this::showCoinLoading);
        // Only non-type-2 missions reveal the buttons when the feed ad shows; type 2 waits for the
        // progress bar.
        if (missionType != 2) {
            nativeFeedAd.setListener(new AdShowListener() {
                @Override
                public void onAdShow() {
                    super.onAdShow();
                    // 更新页面
                    updateViewVisibility();
                }
            });
        }
    }

    /**
     * 使加载动画执行
     */
    private void playEntryAnimation() {
        // A large camera distance, scaled by screen density, keeps the rotationY flip from looking
        // distorted.
        contentLayout.setCameraDistance(contentLayout.getResources().getDisplayMetrics().density * 16000);
        ObjectAnimator animatorRotation = ObjectAnimator.ofFloat(contentLayout, "rotationY", 180, 0);
        // The flip starts 500 ms late; the set's 1000 ms duration applies to every child, so it
        // ends at 1500 ms.
        animatorRotation.setStartDelay(500);
        ObjectAnimator positionAnimator = ObjectAnimator.ofFloat(contentLayout, "translationY", ScreenUtils.getScreenHeight(), 0);
        // Seven keyframes split the second into six steps of about 167 ms: scale jumps to 0.2,
        // holds for two steps, then goes to 0.4, 0.8 and 1.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0, 1 / 5f, 1 / 5f, 1 / 5f, 1 / 2.5f, 1 / 1.25f, 1);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0, 1 / 5f, 1 / 5f, 1 / 5f, 1 / 2.5f, 1 / 1.25f, 1);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(contentLayout, "alpha", 0, 1);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);
        animatorSet.playTogether(positionAnimator, animatorX, animatorY, alphaAnimator, animatorRotation);
        // Set on the AnimatorSet, the linear interpolator applies to each child, keeping the
        // keyframe steps evenly timed.
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
    }

    /**
     * 加载广告，并在进度条完成后，显示页面
     */
    private void loadAdAndShowLater() {
        updateMoneyText();
        // Mission type 2 uses a different feed ad slot; either way the ad loads while the progress
        // bar runs.
        if (missionType != 2) {
            // 非翻倍，加载feed
            nativeFeedAd.setAdCode("chicken_ansafter_nativefeed");
        } else {
            nativeFeedAd.setAdCode("chicken_extafter_nativefeed");
        }
        nativeFeedAd.loadAd();
        // Created lazily on the main looper because the posted task changes views.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // 3秒后显示关闭按钮
        handler.postDelayed(ExtraRPAccountActivityDialog.this::showContentLayout, 3000);
        // The bar also lasts 3000 ms, so the close button appears around when the bar completes.
        startProgressAnimation();
    }

    /**
     * 显示关闭按钮
     */
    private void showContentLayout() {
        // Written into the shared ConstraintSet, so the close button stays visible on every later
        // applyTo.
        constraintSet.setVisibility(closeImage.getId(), ConstraintSet.VISIBLE);
        constraintSet.applyTo(contentLayout);
    }

    /**
     * 执行进度条动画
     */
    private void startProgressAnimation() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        // Listeners are attached only on first creation; adding them on every call would stack
        // duplicate callbacks.
        if (progressAnimator == null) {
            progressAnimator = ObjectAnimator.ofInt(0, 100);
            progressAnimator.setDuration(3000);
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // ofInt without a target animates Integer values from 0 to 100, which unbox
                    // directly to the bar's progress.
                    int progress = (int) valueAnimator.getAnimatedValue();
                    progressBar.setProgress(progress);
                }
            });
            progressAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The bar's end reveals the action buttons, both on first open and after a
                    // successful double.
                    updateViewVisibility();
                }
            });
        }
        progressAnimator.start();
    }

    /**
     * 更新展示的内容
     */
    private void updateMoneyText() {
        // Below 0.1 the amount is shown as whole coins at 1000 per unit, truncated: 0.05 gives 50
        // and 0.0999 gives 99.
        if (weight < 0.1) {
            int coin = (int) (weight * 1000);
            moneyText.setText(coin + "");
            unitText.setText("金币");
        } else {
            // Shows weight divided by ten, rounded half-up to two decimals, with at most one
            // trailing zero removed. For example, 1.5 becomes "0.15", 2.0 becomes "0.2" and 10
            // becomes "1.0". BigDecimal.valueOf takes the double's shortest decimal form, so 0.15
            // gives "0.02".
            moneyValue = BigDecimal.valueOf(weight).divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).toPlainString();
            try {
                if (!StringUtils.isEmpty(moneyValue)) {
                    if (moneyValue.endsWith("0")) {
                        moneyValue = moneyValue.substring(0, moneyValue.length() - 1);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            moneyText.setText(moneyValue + "");
            unitText.setText("元");
        }
    }

    /**
     * 根据条件更新控件的显示
     */
    private void updateViewVisibility() {
        // The bar is stopped here because the feed ad can trigger this before the three seconds
        // are up.
        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
            progressAnimator.cancel();
        }
        // INVISIBLE keeps the progress group's space, so the buttons do not shift.
        constraintSet.setVisibility(progressGroup.getId(), ConstraintSet.INVISIBLE);
        // Three outcomes: doubled shows accept and the flag; not doubled with remainingCount 2
        // shows the double button and finger; remainingCount 0 shows accept alone.
        if (doubleEnabled) {
            // 显示接受按钮
            constraintSet.setVisibility(acceptImage.getId(), ConstraintSet.VISIBLE);
            constraintSet.setVisibility(doubleClickImage.getId(), ConstraintSet.INVISIBLE);
            constraintSet.setVisibility(doubleFlagImage.getId(), ConstraintSet.VISIBLE);
            constraintSet.setVisibility(fingerAnimation.getId(), ConstraintSet.INVISIBLE);
        } else {
            // 可以进行翻倍
            if (remainingCount > 0) {
                constraintSet.setVisibility(acceptImage.getId(), ConstraintSet.INVISIBLE);
                constraintSet.setVisibility(doubleClickImage.getId(), ConstraintSet.VISIBLE);
                constraintSet.setVisibility(doubleFlagImage.getId(), ConstraintSet.INVISIBLE);
                constraintSet.setVisibility(fingerAnimation.getId(), ConstraintSet.VISIBLE);
            } else {
                constraintSet.setVisibility(acceptImage.getId(), ConstraintSet.VISIBLE);
                constraintSet.setVisibility(doubleClickImage.getId(), ConstraintSet.INVISIBLE);
                constraintSet.setVisibility(doubleFlagImage.getId(), ConstraintSet.INVISIBLE);
                constraintSet.setVisibility(fingerAnimation.getId(), ConstraintSet.INVISIBLE);
            }
        }
        constraintSet.applyTo(contentLayout);
        // The set's own record decides the pulse, and the getAnimation check stops repeated calls
        // from restarting it; it reverses every 500 ms until cleared.
        if (constraintSet.getVisibility(doubleClickImage.getId()) == ConstraintSet.VISIBLE) {
            if (doubleClickImage.getAnimation() == null) {
                Animation scaleAnimation = AnimationUtils.loadAnimation(this,
                        R.anim.scale_10_to_12);
                scaleAnimation.setDuration(500);
                scaleAnimation.setRepeatCount(Animation.INFINITE);
                scaleAnimation.setRepeatMode(Animation.REVERSE);
                doubleClickImage.startAnimation(scaleAnimation);
            }
        } else {
            doubleClickImage.clearAnimation();
        }
    }
    /**
     * 显示加载金币的dialog
     */
    private void showCoinLoading() {
        // Reused across taps; isAdded stops the same fragment being shown twice.
        if (coinLoadDialog == null) {
            coinLoadDialog = new CoinLoadDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!coinLoadDialog.isAdded()) {
                coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
            }
        }
        // Only one video and award request runs at a time; the flag clears on a failed video load
        // or when the server answers.
        if (requesting) {
            return;
        }
        requesting = true;
        // 翻倍奖励
        doubleEnabled = true;
        // doubleEnabled is already true here, so the next updateViewVisibility treats the amount
        // as doubled.
        requestDoubleReward();
    }
    /**
     * 加载视频(翻倍)
     */
    private void requestDoubleReward() {
        AdLauncher.loadRewardedVideoByCode(this, "chicken_extdouble_reward", new ErrorResponseCallback() {
            // Filled by onFailed and read in onResponse, so an earlier failure message is
            // encrypted and sent with the statistics and award request.
            public String errorMessage;

            @Override
            public void onResponse(boolean isSucceed, String adLocation) {
                // The loading dialog closes on every response, before any server call.
                if (coinLoadDialog != null) {
                    coinLoadDialog.dismissAllowingStateLoss();
                }
                if (isSucceed) {
                    // The video count and event id 4 go unchanged to both the statistics record
                    // and the award request.
                    int adNumber = AdCacheStore.getVideoCount(4);
                    String encryptMessage = null;
                    if (errorMessage != null) {
                        encryptMessage = QfqAESUtil.encrypt(errorMessage);
                    }
                    //第一步
                    AdStatistics.record(adLocation, adNumber, 4, encryptMessage);
                    //第二步 和服务器交互
                    requestAwardAd(adLocation, adNumber, 4, encryptMessage);

                } else {
                    // A failed video load only clears the flag; the double button stays visible
                    // for another try.
                    requesting = false;
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                this.errorMessage = errorMessage;
            }
        });
    }

    /**
     * request server addWeight
     */
    private void requestAwardAd(String adLocation, int adCount, int eventId, String message) {
        // On success the progress bar reruns, and its end shows the accept button because
        // doubleEnabled is already true.
        ChickApi.getInstance().adAward(adLocation, adCount, eventId, message, 1, new AwardCallback<AdAwardBean>() {
            @Override
            public void onSuccess(AdAwardBean result) {
                UserDataManager.getInstance().markAdShown(1);
                requesting = false;
                // A null result or feed still clears requesting but leaves the view as it was.
                if (result != null) {
                    if (result.getFeed() != null) {
                        // The local amount is added to, e.g. 0.5 plus 0.5 gives 1.0, shown as
                        // "0.1" yuan, while the global weight is replaced by the server's total.
                        weight += result.getFeed().getAddWeight();
                        UserDataManager.getInstance().setWeight(result.getFeed().getWeight());
                        UserDataManager.getInstance().weightRefresh.setValue(true);
                        updateMoneyText();
                        // 关闭动画
                        doubleClickImage.clearAnimation();
                        // 先显示进度条
                        constraintSet.setVisibility(progressGroup.getId(), ConstraintSet.VISIBLE);
                        // 显示翻倍标识
                        constraintSet.setVisibility(doubleFlagImage.getId(), ConstraintSet.VISIBLE);
                        // 隐藏接受按钮
                        constraintSet.setVisibility(acceptImage.getId(), ConstraintSet.INVISIBLE);
                        constraintSet.setVisibility(doubleClickImage.getId(), ConstraintSet.INVISIBLE);
                        constraintSet.setVisibility(fingerAnimation.getId(), ConstraintSet.INVISIBLE);
                        constraintSet.applyTo(contentLayout);
                        startProgressAnimation();
                        // Type 2 missions keep their feed ad; others load the ad slot for the
                        // doubled state.
                        if (nativeFeedAd != null && missionType != 2) {
                            nativeFeedAd.setAdCode("chicken_extdoubleafter_nativefeed");
                            nativeFeedAd.loadAd();
                        }

                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                // Clearing the flag allows another double tap; a non-empty server message is shown
                // as a short toast.
                requesting = false;
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }
}
