/*
 * Plays a reward pop-up: it shows the amount passed in the addWeight extra, then moves ten coin
 * images from the centre toward the upper left and closes itself when the last one finishes.
 * initContent reads the extra before initViews, because initViews formats the label from it.
 * initCoins builds the coin views and their animation sets in matching index order, and
 * startCoinAnimations pairs them by that index. Each coin starts after a staggered offset, and the
 * listener on coin 0's set is the one that ends the activity.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import ui.activity.base.BaseToolbarActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;

/**
 * 加金币弹窗
 */
public class RedPacketRewardActivityDialog extends BaseToolbarActivity {
    
    private RelativeLayout rootLayout;
    /**
     * Defaults to 0 when the extra is missing. Below 0.1 it is shown as coins, otherwise as yuan.
     */
    private double addWeight;
    private TextView moneyText;
    private ImageView lightImage;
    private List<ImageView> coinViews;
    private List<AnimationSet> coinAnimations;
    
    private void initViews() {
        rootLayout = findViewById(R.id.root);
        moneyText = findViewById(R.id.tv_money);
        lightImage = findViewById(R.id.iv_light);
        if (addWeight < 0.1) {
            // Scaled by 1000 and truncated toward zero by the cast; for example 0.05 shows +50金币,
            // and 0 shows +0金币.
            moneyText.setText("+" + (int) (addWeight * 1000) + "金币");
        } else {
            // Divides by ten to two decimals with half-up rounding; for example 1.25 becomes 0.125
            // and shows +0.13元.
            String addWeightStr = BigDecimal.valueOf(addWeight).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP).toPlainString();
            
            if (!StringUtils.isEmpty(addWeightStr)) {
                moneyText.setText("+" + addWeightStr + "元");
            }
        }
        
        initCoins();
        
    }
    
    private void initCoins() {
        // Views and animations are built only once; a later call reuses them and just restarts the
        // animations.
        if (coinViews == null || coinViews.isEmpty()) {
            coinViews = new ArrayList<>();
            coinAnimations = new ArrayList<>();
            
            // All coins share one centred layout params, so they start stacked at the parent's
            // centre.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            
            for (int i = 0; i < 10; i++) {
                ImageView coinView = new ImageView(this);
                coinView.setImageResource(R.drawable.gold_icon_2);
                
                rootLayout.addView(coinView, params);
                coinViews.add(coinView);
                
                // 创建动画集合
                AnimationSet animSet = createCoinAnimation(i);
                // Offsets run from 2000 ms for index 0 down to 200 ms for index 9. Coin 9
                // therefore moves first, and coin 0, whose end closes the activity, finishes last
                // at about 3000 ms.
                animSet.setStartOffset((10 - i) * 200);
                coinAnimations.add(animSet);
            }
        }
        // Started from the root view's message queue rather than directly inside initContent.
        rootLayout.post(this::startCoinAnimations);
    }
    
    private AnimationSet createCoinAnimation(final int index) {
        // 缩放动画
        Animation scaleAnim = new ScaleAnimation(
                0.8f, 0.5f, 0.8f, 0.5f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f);
        // The scale pivots on the coin's top-left corner, so the coin shrinks toward that corner
        // while it moves.
        scaleAnim.setDuration(1000);
        scaleAnim.setFillAfter(true);
        scaleAnim.setInterpolator(new DecelerateInterpolator());
        
        // 透明度动画
        Animation alphaAnim = new AlphaAnimation(1f, 0.2f);
        alphaAnim.setDuration(1000);
        alphaAnim.setFillAfter(true);
        alphaAnim.setInterpolator(new LinearInterpolator());
        
        // 位移动画
        TranslateAnimation moveAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_PARENT, -0.32f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_PARENT, -0.4f);
        // The move ends 32% of the parent's width to the left of the start point and 40% of its
        // height above it.
        moveAnim.setDuration(1000);
        moveAnim.setFillAfter(true);
        moveAnim.setInterpolator(new LinearInterpolator());
        
        // 创建动画集合
        AnimationSet animationSet = new AnimationSet(true);
        // Because shareInterpolator is true, the set applies its own interpolator to all three
        // children in place of the ones set above. setDuration on the set pushes 1000 ms down to
        // each child.
        animationSet.addAnimation(scaleAnim);
        animationSet.addAnimation(alphaAnim);
        animationSet.addAnimation(moveAnim);
        animationSet.setDuration(1000);
        // fillAfter keeps each coin in its end state until the listener hides it.
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            
            @Override
            public void onAnimationEnd(Animation animation) {
                // index is the coin's position in coinViews, captured when the set was built.
                ImageView currentCoin = coinViews.get(index);
                
                // Only a coin that is still visible with an animation attached is cleared and set
                // to GONE.
                if (currentCoin.getAnimation() != null && currentCoin.getVisibility() == View.VISIBLE) {
                    currentCoin.clearAnimation();
                    currentCoin.setVisibility(View.GONE);
                }
                // 当最后一个金币动画结束时关闭对话框
                if (index == 0) {
                    // Coin 0 has the longest offset, so its end comes last and closes the
                    // activity.
                    finish();
                }
            }
            
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        
        return animationSet;
    }
    
    
    private void startCoinAnimations() {
        // 为每个金币启动对应的动画
        for (int i = coinViews.size() - 1; i >= 0; i--) {
            ImageView coinView = coinViews.get(i);
            // Each coin is made visible right before its set starts, whether or not an earlier run
            // hid it.
            coinView.setVisibility(View.VISIBLE);
            coinView.startAnimation(coinAnimations.get(i));
        }
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed and onBackPressed is empty, so only the coin sequence ends this
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    @Override
    public void onBackPressed() {
    
    }
    
    
    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Read before initViews, which formats the label from it.
            addWeight = getIntent().getDoubleExtra("addWeight", 0);
        }
        initViews();
    }
    
    
    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_red_packet_reward2;
    }
    
    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }
    
    @Override
    public boolean isTransitionDisabled() {
        return true;
    }
}
