/*
 * Shows the result of a feed as a dialog-style activity: the weight gained, and either progress
 * toward a money award or a layout without the progress bar once the award threshold was already
 * met. initContent runs initViews, bindData and loadAd in that order. bindData builds a
 * ConstraintSet from the content layout, and showActions and the progress animator later reuse it
 * to change visibility and widths. The back key is swallowed, so the dialog closes only through
 * the close and OK buttons, which showActions reveals when the ad shows, fails, or the bridge is
 * not ready.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import ads.feed.binding.AdEventListener;

import app.velmetro.ServiceLocator;

import app.feed.ui.FeedAdView;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.view.CustomRoundImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import ui.activity.base.BaseToolbarActivity;

import zalsaro.UserDataManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

import vch.qfq.raise_chicken_lib.R;

///喂鸡成功弹窗
public class FeedSuccessActivityDialog extends BaseToolbarActivity implements View.OnClickListener {
    /**
     * Cloned from contentLayout in bindData and null before that; showActions checks for null,
     * while the animator listener relies on bindData having created it before the animation
     * starts.
     */
    private ConstraintSet constraintSet;
    /**
     * weight comes from the index data and addWeight from getCurrentWeight; both stay 0 when no
     * index data is available.
     */
    private double weight, addWeight;
    /**
     * addWeight divided by ten to three decimals, with one trailing zero trimmed.
     */
    private String balanceText;
    //距离领取红包需要累计的体重
    private int awardWeight;
    private Activity activity;

    private ValueAnimator progressAnimator;
    private ImageView topBackground;
    private ConstraintLayout contentLayout;
    private View whiteBackground;
    private ImageView chickenImage;
    private TextView addWeightText;
    private ImageView goldImage;
    private TextView addMoneyText;
    private ProgressBar progressBar;
    private ImageView smallRedPacket;
    private TextView withdrawProgressText;
    private ImageView okButton;
    private Group progressGroup;
    private ImageView closeButton;
    private CustomRoundImageView shadowImage;
    private ImageView chickenShine;
    private ImageView goldShine;
    private LinearLayout parentLayout;
    private FeedAdView feedAdView;
    private Animation shineAnimation;
    private Animation goldShineAnimation;
    private boolean dismissed = false;
    /**
     * Set when the weight before this feed was already at or above awardWeight; it picks the
     * layout in bindData and whether onClick opens the red packet dialog.
     */
    private boolean reachedAward;

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    /**
     * Left empty so the system back action cannot close the dialog; onKeyDown also consumes the
     * back key without calling super.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Pauses and cancels the progress animator and drops it so its update listener stops touching
     * views. The gold rotation is null when reachedAward was true, because bindData creates it
     * only in the other branch.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
            progressAnimator.cancel();
            progressAnimator = null;
        }
        reachedAward = false;
        balanceText = null;
        if (goldShineAnimation != null) {
            goldShineAnimation.cancel();
        }
        if (shineAnimation != null) {
            shineAnimation.cancel();
        }
        if (chickenShine != null) {
            chickenShine.clearAnimation();
            chickenShine.setAnimation(null);
        }
        if (goldShine != null) {
            goldShine.clearAnimation();
            goldShine.setAnimation(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // 把返回键直接消费掉
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * initViews must run first because bindData and loadAd dereference the view fields it fills.
     */
    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        initViews();
        bindData();
        loadAd();
    }

    /**
     * The OK button is shown through the shared ConstraintSet rather than on the view directly,
     * because every later applyTo, including those from the progress animator, resets each view to
     * the visibility stored in the set.
     */
    public void showActions() {
        if (constraintSet != null) {
            constraintSet.setVisibility(R.id.iv_ok, View.VISIBLE);
            constraintSet.applyTo(contentLayout);
        }
        closeButton.setVisibility(View.VISIBLE);
    }

    /**
     * Both ad callbacks reveal the buttons, so the user is never left without a way out whether
     * the ad loads or fails.
     */
    public void loadAd() {
        feedAdView.setListener(new AdEventListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                showActions();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                showActions();
            }
        });
        // The flag defaults to true and is written as false right after the first request, so only
        // the first load ever uses the first ad code and every later one uses the second.
        boolean isFirst = MMKV.defaultMMKV().decodeBool("FIRST_LOAD_FEED_SUCCESS_AD", true);
        if (isFirst) {
            feedAdView.setAdCodeAndLoad("chicken_npfeeding_feed");
            MMKV.defaultMMKV().encode("FIRST_LOAD_FEED_SUCCESS_AD", false);
        } else {
            feedAdView.setAdCodeAndLoad("chicken_feeding_feed");
        }
        // When the bridge is not ready the buttons are shown at once; showActions may then run
        // again from a callback, which only reapplies the same state.
        if (!ServiceLocator.getBridge().isReady()) {
            showActions();
        }
    }

    public void initViews() {
        topBackground = findViewById(R.id.iv_top_bg);
        contentLayout = findViewById(R.id.cl_content);
        whiteBackground = findViewById(R.id.iv_white_bg);
        chickenImage = findViewById(R.id.iv_chicken);
        addWeightText = findViewById(R.id.tv_add_weight);
        goldImage = findViewById(R.id.iv_gold);
        addMoneyText = findViewById(R.id.tv_add_money);
        progressBar = findViewById(R.id.pb);
        smallRedPacket = findViewById(R.id.iv_small_red_packet);
        withdrawProgressText = findViewById(R.id.tv_withdraw_progress);
        okButton = findViewById(R.id.iv_ok);
        progressGroup = findViewById(R.id.progress_group);
        closeButton = findViewById(R.id.iv_close);
        shadowImage = findViewById(R.id.pb_iv_shadow);
        chickenShine = findViewById(R.id.iv_chicken_shine);
        goldShine = findViewById(R.id.iv_gold_shine);
        parentLayout = findViewById(R.id.ll_parent);
        feedAdView = findViewById(R.id.ad_feed_view);
        // Both buttons share one click handler and also get the press-scale touch effect.
        closeButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        feedback(closeButton);
        feedback(okButton);
    }

    public void bindData() {
        IndexData indexData = UserDataManager.getInstance().getIndexData();
        if (indexData != null) {
            weight = indexData.getWeight();
            addWeight = UserDataManager.getInstance().getCurrentWeight();
            awardWeight = indexData.getAwardweight();
        }
        // new BigDecimal(double) keeps the exact binary value, so the difference is rounded to two
        // places: weight 105.5 and addWeight 3 give "102.50", parsed as 102.5.
        BigDecimal weightD = new BigDecimal(weight);
        BigDecimal addWeightD = new BigDecimal(addWeight);
        String weightStr = weightD.subtract(addWeightD).setScale(2, RoundingMode.HALF_UP).toPlainString();
        double lastWeightBefore = 0;
        if (!StringUtils.isEmpty(weightStr)) {
            lastWeightBefore = Double.parseDouble(weightStr);
        }
        // For addWeight 3 this gives "0.300", then "0.30" after trimming; only one trailing zero
        // is ever removed.
        balanceText = new BigDecimal(addWeight).divide(BigDecimal.TEN, 3, RoundingMode.HALF_UP).toPlainString();
        try {
            if (!StringUtils.isEmpty(balanceText) && balanceText.endsWith("0")) {
                balanceText = balanceText.substring(0, balanceText.length() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Compares the weight before this feed, not the new total: 102.5 against an awardWeight of
        // 100 marks the award as reached.
        if (lastWeightBefore >= awardWeight) {
            reachedAward = true;
        }
        String prefix = getResources().getString(R.string.weightAdd);
        // addWeight is concatenated as a double, so 3 appears as "3.0"; the 15sp size span covers
        // only the final character of the formatted text.
        String add = "" + addWeight;
        String addDia = String.format(prefix, add);
        SpannableString addDiaSpan = new SpannableString(addDia);
        int textSize = SizeUtils.sp2px(15);
        AbsoluteSizeSpan addSizeSpan = new AbsoluteSizeSpan(textSize);
        addDiaSpan.setSpan(addSizeSpan, addDia.length() - 1, addDia.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        addWeightText.setText(addDiaSpan);
        //旋转动画
        shineAnimation = AnimationUtils.loadAnimation(this, R.anim.rotation_0_to_360);
        // A repeat count of -1 loops forever, and the linear interpolator keeps the two-second
        // turn at constant speed.
        shineAnimation.setRepeatCount(-1);
        shineAnimation.setDuration(2000);
        LinearInterpolator lin = new LinearInterpolator();
        shineAnimation.setInterpolator(lin);
        chickenShine.startAnimation(shineAnimation);
        // All layout changes go into this copy of the layout's constraints and take effect
        // together at the applyTo below.
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
        // Without the progress group, the chicken stretches to the parent's right edge and OK sits
        // under the chicken shine.
        if (reachedAward) {
            //设置进度条隐藏
            constraintSet.setVisibility(R.id.progress_group, View.GONE);
            constraintSet.clear(R.id.iv_chicken, ConstraintSet.RIGHT);
            constraintSet.connect(R.id.iv_chicken, ConstraintSet.RIGHT, R.id.cl_content, ConstraintSet.RIGHT);
            constraintSet.clear(R.id.iv_ok, ConstraintSet.TOP);
            constraintSet.connect(R.id.iv_ok, ConstraintSet.TOP, R.id.iv_chicken_shine, ConstraintSet.BOTTOM);
            constraintSet.setMargin(R.id.iv_ok, ConstraintSet.BOTTOM, SizeUtils.dp2px(20));
        } else {
            //金币旋转动画
            goldShineAnimation = AnimationUtils.loadAnimation(this, R.anim.rotation_0_to_360);
            goldShineAnimation.setRepeatCount(-1);
            goldShineAnimation.setDuration(2000);
            LinearInterpolator goldLin = new LinearInterpolator();
            goldShineAnimation.setInterpolator(goldLin);
            goldShine.startAnimation(goldShineAnimation);
            constraintSet.setVisibility(R.id.progress_group, View.VISIBLE);
            constraintSet.clear(R.id.iv_chicken, ConstraintSet.RIGHT);
            // With progress shown, the chicken ends at the gold image and OK sits under the
            // withdrawal progress text.
            constraintSet.connect(R.id.iv_chicken, ConstraintSet.RIGHT, R.id.iv_gold, ConstraintSet.LEFT);
            constraintSet.clear(R.id.iv_ok, ConstraintSet.TOP);
            constraintSet.connect(R.id.iv_ok, ConstraintSet.TOP, R.id.tv_withdraw_progress, ConstraintSet.BOTTOM);
            constraintSet.setMargin(R.id.iv_ok, ConstraintSet.BOTTOM, SizeUtils.dp2px(20));
            //progress
            progressBar.setMax(awardWeight);
            // The cast truncates weight, so 95.9 animates the bar to 95 out of awardWeight over
            // three seconds.
            animateProgress((int) weight, 3000);
            prefix = getResources().getString(R.string.balanceAdd);
            String balance = "" + balanceText;
            String balanceDia = String.format(prefix, balance);
            SpannableString balanceDiaSpan = new SpannableString(balanceDia);
            balanceDiaSpan.setSpan(new AbsoluteSizeSpan(textSize), balanceDia.length() - 1, balanceDia.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            addMoneyText.setText(balanceDiaSpan);
            // Weight is shown as money divided by ten: 95 gives "9.50". The award uses integer
            // division, so both 100 and 105 give "10".
            String currency = new BigDecimal(weight).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP).toPlainString();
            String awardWeightStr = "" + awardWeight / 10;
            String totalDia = String.format(getResources().getString(R.string.withdrawalProgress), currency
                    + "/" + awardWeightStr + "元");
            SpannableString totalDiaSpan = new SpannableString(totalDia);
            try {
                int currnetWeightColor = getResources().getColor(R.color.ffdc3119);
                // Colour, size and bold all cover from index 5 to the end; if the formatted text
                // is shorter, setSpan throws, the error is printed, and the text is set unstyled.
                totalDiaSpan.setSpan(new ForegroundColorSpan(currnetWeightColor), 5, totalDia.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                AbsoluteSizeSpan addXFSizeSpan = new AbsoluteSizeSpan(textSize);
                totalDiaSpan.setSpan(addXFSizeSpan, 5, totalDia.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                totalDiaSpan.setSpan(boldSpan, 5, totalDia.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            withdrawProgressText.setText(totalDiaSpan);
        }
        // Applies either branch's changes to the layout in one step.
        constraintSet.applyTo(contentLayout);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_feed_success;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close || id == R.id.iv_ok) {
            // Only when the award was not reached does the next dialog open, carrying the weight
            // gained; either way this dialog finishes.
            if (!reachedAward) {
                //未达到提现金额,显示红包奖励弹窗
                Intent intent = new Intent(this, RedPacketRewardActivityDialog.class);
                intent.putExtra("addWeight", addWeight);
                startActivity(intent);
            }
            finish();
        }
    }

    /**
     * 进度条动画
     *
     * @param maxProgress   最大进度
     * @param durationMills 动画持续时间
     */
    private void animateProgress(final int maxProgress, long durationMills) {
        // A second call while the animation is running is ignored rather than restarting the bar
        // from zero.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            return;
        }
        progressAnimator = ValueAnimator.ofInt(0, maxProgress);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (int) animation.getAnimatedValue();
                if (progressBar != null) {
                    progressBar.setProgress(progress);
                }
                //进度条前半部分宽度
                int angle = progress * progressBar.getMeasuredWidth() / progressBar.getMax();
                int margin = 6;
                angle -= SizeUtils.dp2px(margin);
                if (angle > 0) {
                    constraintSet.constrainWidth(R.id.pb_iv_shadow, angle);
                    shadowImage.setImageResource(R.drawable.pb_shadow);
                    constraintSet.applyTo(contentLayout);
                }
            }
        });
        progressAnimator.setDuration(durationMills);
        progressAnimator.start();
    }

    //点击弹起效果
    public void feedback(final View target) {
        if (target == null) {
            return;
        }
        target.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        target.setScaleX(0.8f);
                        target.setScaleY(0.8f);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        target.setScaleX(1f);
                        target.setScaleY(1f);
                        break;
                }
                return false;
            }
        });
    }
}
