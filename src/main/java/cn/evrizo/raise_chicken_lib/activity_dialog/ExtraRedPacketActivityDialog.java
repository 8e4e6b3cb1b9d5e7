/*
 * Runs a full-screen reward dialog screen: it reads the progress of the type-1 mission from the
 * shared user data and shows it as a bar and a percentage label. It plays a 3D entrance animation,
 * then a looping pulse and finger hint, and reveals the close button after three seconds. Tapping
 * open shows a loading dialog while ExtraRewardManager loads the extra reward. Closing may first
 * launch a full-screen video ad. A shared duration timer is paused on entry and resumed just
 * before each finish() call. One ConstraintSet, cloned from the content layout, collects every
 * visibility and bias change.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import ui.activity.base.BaseToolbarActivity;

import app.ad.api.launcher.AdLauncher;
import app.feed.ui.NativeFeedAdView;

import app.chicken.ExtraRewardManager;
import app.chicken.AdConfig;

import ads.feed.binding.ErrorResponseCallback;

import zalsaro.UserDataManager;

import callback.ResultCallback;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 额外领取的金币弹窗
 */
public class ExtraRedPacketActivityDialog extends BaseToolbarActivity {
    private ImageView closeView;
    private ImageView openView;
    private ConstraintLayout contentLayout;
    private NativeFeedAdView nativeFeedAd;
    private ConstraintSet constraintSet;

    private ProgressBar progressBar;
    private TextView progressText;

    /**
     * Percentage from 0 to 100 taken from the first type-1 mission; it stays 0 when no index data
     * or matching mission exists.
     */
    private int progress;
    private int remainCount;

    private ImageView fingerView;
    private LottieAnimationView apertureAnimation;
    private AnimatorSet animatorSet;

    private CoinLoadDialogFragment coinLoadDialog;
    /**
     * Set while a reward load is in flight so repeated taps on open start only one load.
     */
    private boolean isCoinLoading = false;

    /**
     * Left empty so the system back action cannot dismiss the dialog; the user leaves only through
     * the close button.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key presses are consumed here as well, blocking back navigation from the key event
        // path.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Order matters: progress data must exist before updateProgress draws it, and updateProgress
     * creates the handler that playEnterAnimation later posts to.
     */
    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        //初始化进度数据
        initOrUpdateProgressData();
        //控件初始化
        bindView();
        //事件绑定
        bindListener();
        //更新进度
        updateProgress();
        // 执行入场动画
        playEnterAnimation();
        //全屏显示loading
        UserDataManager.getInstance().durationTimerPaused.setValue(true);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dialog_extra_red_packet;
    }

    private void playEnterAnimation() {
        //调整旋转动画的视角深度
        float density = contentLayout.getResources().getDisplayMetrics().density;
        // A large camera distance softens the perspective of the Y rotation; at density 3 it
        // becomes 48000 pixels, so the flipping card is not stretched toward the viewer.
        float dis = density * 16000;
        contentLayout.setCameraDistance(dis);

        //卡片整体的3D效果
        ObjectAnimator rotationYAnimator = ObjectAnimator
                .ofFloat(contentLayout, "rotationY", 180.0f,
                        0f);
        // The set's 1000 ms duration also applies to this animator, so the flip runs from 500 ms
        // to 1500 ms while the other properties finish at 1000 ms.
        rotationYAnimator.setStartDelay(500);

        //创建平移动画（从底部移动到指定位置）
        ObjectAnimator translationY = ObjectAnimator.ofFloat(contentLayout, "translationY",
                ScreenUtils.getScreenHeight(),
                0f);
        //创建缩放动画
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1f);
        // With seven keyframes under a linear interpolator, each step takes about 166 ms, so the
        // card holds at 20% scale for roughly a third of a second before growing to full size.
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1f);

        //创建透明度动画
        ObjectAnimator alpha = ObjectAnimator.ofFloat(contentLayout, "alpha", 0f, 1f);

        //创建同时播放的组合动画
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);
        animatorSet.playTogether(translationY, scaleX, scaleY, alpha, rotationYAnimator);
        animatorSet.setInterpolator(new LinearInterpolator());
        // onAnimationEnd fires once the last child ends, so the idle loop starts at about 1500 ms,
        // after the delayed flip has completed.
        animatorSet.start();
        //播放入场动画完成后，开启空闲动画
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                //启动空闲动画
                startIdleAnimation();
            }
        });

        //.8秒后再播放光圈动画
        handler.postDelayed(() -> {
            // This uses the handler that updateProgress created, so this method must run after
            // updateProgress.
            showApertureAnimation();
        }, 800);

    }


    @SuppressLint("ObjectAnimatorBinding")
    private void startIdleAnimation() {
        // constraintSet holds every earlier change, so applying it also re-applies the progress
        // label bias and any close button visibility already set.
        constraintSet.setVisibility(fingerView.getId(), View.VISIBLE);
        constraintSet.applyTo(contentLayout);
        ObjectAnimator openViewScaleXAnimator =
                ObjectAnimator.ofFloat(openView, "scaleX", 1.0f, 0.8f);
        ObjectAnimator openViewScaleYAnimator =
                ObjectAnimator.ofFloat(openView, "scaleY", 1.0f, 0.8f);

        //开始缩小放大动画
        openViewScaleXAnimator.setRepeatMode(ValueAnimator.REVERSE);
        openViewScaleYAnimator.setRepeatMode(ValueAnimator.REVERSE);
        // REVERSE with INFINITE makes each animator swing back and forth, 500 ms each way, until
        // it is cancelled.
        openViewScaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        openViewScaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);

        //手指的动画
        ObjectAnimator fingerTranslateYUpOrDownAnimator =
                ObjectAnimator.ofFloat(fingerView,
                "translationY", -SizeUtils.dp2px(10), 0f);
        ObjectAnimator fingerTranslateXLeftAndRight =
                ObjectAnimator.ofFloat(fingerView, "translationX",
                -SizeUtils.dp2px(10), 0f);
        fingerTranslateXLeftAndRight.setRepeatMode(ObjectAnimator.REVERSE);
        fingerTranslateYUpOrDownAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        fingerTranslateXLeftAndRight.setRepeatCount(ObjectAnimator.INFINITE);
        fingerTranslateYUpOrDownAnimator.setRepeatCount(ObjectAnimator.INFINITE);

        // Kept in the field so onDestroy can cancel this endless loop.
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(openViewScaleXAnimator, openViewScaleYAnimator, fingerTranslateXLeftAndRight, fingerTranslateYUpOrDownAnimator);
        animatorSet.setDuration(500);
        animatorSet.start();

    }

    private void showApertureAnimation() {

        apertureAnimation.setVisibility(View.VISIBLE);
        // The isAnimating check avoids restarting the Lottie animation if it is already playing.
        if (!apertureAnimation.isAnimating()) {
            apertureAnimation.playAnimation();
        }
    }

    private void initOrUpdateProgressData() {
        //全部的信息
        IndexData indexData = UserDataManager.getInstance().getIndexData();
        if (indexData != null) {
            //任务的信息
            List<IndexMissionData> indexMissionDataList = indexData.getIndexMissionDataList();
            if (indexMissionDataList != null && !indexMissionDataList.isEmpty()) {
                for (IndexMissionData indexMissionData : indexMissionDataList) {
                    // Only the first mission with type 1 is used; the loop breaks after it.
                    if (indexMissionData.getType() == 1) {
                        progress = (int) (indexMissionData.getCurrentProgress() / indexMissionData.getTotalProgress() * 100);
                        //最大只能是100%
                        progress = Math.min(progress, 100);
                        remainCount = indexMissionData.getRemain();
                        break;
                    }
                }
            }
        }
    }

    /**
     * 更新进度数据
     */
    private void updateProgress() {
        // The handler may already be set up elsewhere; one bound to the main looper is created
        // only when it is null.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        //3s后显示关闭按钮
        handler.postDelayed(() -> showCloseView(), 3000);

        progressBar.setProgress(progress);
        progressText.setText(progress + "%");
        //数字整体的位置更新
        //当前进度在整个宽度的位置
        float bias = progress / 100f - 0.2f;
        // The label is shifted 20% of the width to the left of the bar position, with a floor of
        // 0. For example, 50% gives a bias of 0.3, and 10% gives -0.1, which is clamped to 0.
        constraintSet.setHorizontalBias(progressText.getId(), bias > 0 ? bias : 0);
        constraintSet.applyTo(contentLayout);

    }

    private void bindListener() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(openView, this::clickOnOpen);
    }

    /**
     * 点击开红包事件
     */
    private void clickOnOpen() {
        if (coinLoadDialog == null) {
            coinLoadDialog = new CoinLoadDialogFragment();
        }
        // The dialog is shown only while the fragment manager is alive and the dialog is not
        // already attached. A second tap during loading can therefore re-show a dialog that was
        // dismissed, without starting another load.
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
            coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
        }
        if (isCoinLoading) {
            return;
        }
        isCoinLoading = true;
        ExtraRewardManager.getInstance().loadExtraReward(this, new ResultCallback() {
            @Override
            public void onResult(boolean isRewardSuccess) {
                if (coinLoadDialog != null) {
                    coinLoadDialog.dismissAllowingStateLoss();
                }
                // The flag is cleared whether or not the reward succeeded, so a later tap can try
                // again.
                isCoinLoading = false;
            }
        });
    }

    /**
     * 关闭按钮点击事件
     */
    private void onCloseClick() {
        // When the config asks for an ad after close, the screen finishes from the ad callback
        // instead of right away.
        if (AdConfig.getInstance().isAfterExtraRewardClosed()) {
            this.jumpToFullScreen("chicken_extclose_fullscreen");
        } else {
            //移除全屏loading
            UserDataManager.getInstance().durationTimerPaused.setValue(false);
            finish();
        }
    }

    /**
     * Guards against launching the close ad more than once; it is never reset, so the first launch
     * holds for the life of the screen.
     */
    private boolean isJump2FullScreenAd;

    private void jumpToFullScreen(String adCode) {
        // An empty ad code falls back to the plain close path: the timer is resumed and the screen
        // finishes.
        if (StringUtils.isEmpty(adCode)) {
            //移除全屏loading
            UserDataManager.getInstance().durationTimerPaused.setValue(false);
            finish();
            return;
        }
        if (isJump2FullScreenAd) {
            return;
        }
        isJump2FullScreenAd = true;
        AdLauncher.loadFullScreenVideoByCode(this, adCode, new ErrorResponseCallback() {

            @Override
            public void onFailed(String code) {

            }

            // This finishes the screen whether or not an ad was available.
            @Override
            public void onResponse(boolean hasAd, String adCode) {
                //移除全屏loading
                UserDataManager.getInstance().durationTimerPaused.setValue(false);
                finish();
            }
        });
    }

    private void bindView() {
        closeView = findViewById(R.id.iv_close);
        openView = findViewById(R.id.iv_open);
        contentLayout = findViewById(R.id.cl_content);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        progressBar = findViewById(R.id.pb);
        progressText = findViewById(R.id.tv_current_progress);
        fingerView = findViewById(R.id.iv_finger);
        apertureAnimation = findViewById(R.id.lottie_aperture_bg);

        constraintSet = new ConstraintSet();
        // Cloning captures the current layout constraints so later per-view changes can be applied
        // without losing the rest.
        constraintSet.clone(contentLayout);
        // The native feed ad starts loading as soon as its view is bound.
        nativeFeedAd.loadAd();

    }

    private void showCloseView() {
        //显示关闭按钮
        constraintSet.setVisibility(closeView.getId(), View.VISIBLE);
        // This runs three seconds after updateProgress posts it, so the close button cannot be
        // tapped before then.
        constraintSet.applyTo(contentLayout);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the infinite idle animators so they do not keep running on views after the screen
        // is destroyed.
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
    }
}
