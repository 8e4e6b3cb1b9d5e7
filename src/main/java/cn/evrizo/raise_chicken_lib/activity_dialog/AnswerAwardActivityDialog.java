/*
 * Shows the reward screen after an answer round. It reads the current weight and the award weight
 * from the shared index data, turns them into a coin or yuan amount through a comma-separated
 * ratio table, and plays a flip-in entry animation. After the animation it shows the finger hint
 * and pulses the challenge button. The close icon is made visible after a 3 second delay, and the
 * back key does nothing, so closing (which may first play a full-screen video ad) goes through
 * that icon. Tapping challenge shows a loading dialog, takes a question from a bundled asset or
 * from the server, stores it under "answer_data" and opens AnswerActivityDialog. initContent fixes
 * the call order: the award math needs both the weights and the views, and the reveal steps reuse
 * the ConstraintSet cloned in initViews.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.feed.ui.NativeFeedAdView;
import app.ad.api.launcher.AdLauncher;

import chick.api.AwardCallback;
import chick.api.ChickApi;

import ui.activity.base.BaseToolbarActivity;

import ads.feed.binding.ErrorResponseCallback;

import cn.evrizo.raise_chicken_lib.bean.AnswerBean;
import cn.evrizo.raise_chicken_lib.bean.CustomAnswerBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.chicken.AdConfig;

import zalsaro.UserDataManager;

import store.AppDataStore;

import app.util2.AdCacheStore;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 奖励页面
 */
public class AnswerAwardActivityDialog extends BaseToolbarActivity {

    private ImageView challengeIcon;
    /**
     * Both stay 0.0 when no index data is available, and populateAwardText advances weight while
     * it computes, so the value is only meaningful before that call.
     */
    private double weight, awardWeight;
    private TextView moneyText, unitText;
    private ConstraintLayout contentLayout;
    /**
     * Cloned from contentLayout once, then edited and reapplied by both revealContent and the
     * animation end; because they share this set, each applyTo keeps the visibility changes made
     * earlier.
     */
    private ConstraintSet constraintSet;
    private ImageView closeIcon;
    private LottieAnimationView fingerAnimation;
    private NativeFeedAdView nativeFeedAdView;
    /**
     * Set by the first close that plays an ad and not cleared in this class, so later close taps
     * return early in closeWithAd.
     */
    private boolean exiting = false;
    private LoadingDialogFragment loadingDialog;

    /**
     * Does nothing, so the system back action cannot close this screen; onKeyDown also consumes
     * the back key.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    //第一步，获取体重值
    private void loadWeights() {
        IndexData indexData = UserDataManager.getInstance().getIndexData();
        if (indexData != null) {
            weight = indexData.getWeight();
            awardWeight = indexData.getAwardweight();
        }
    }

    //第二步,初始化控件
    private void initViews() {
        closeIcon = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        challengeIcon = findViewById(R.id.iv_challenge);
        contentLayout = findViewById(R.id.cl_content);
        fingerAnimation = findViewById(R.id.lottie_finger);
        unitText = findViewById(R.id.tv_unit);
        nativeFeedAdView = findViewById(R.id.native_feed_ad);
        nativeFeedAdView.loadAd();
        constraintSet = new ConstraintSet();
        // Must run before scheduleReveal and playEntryAnimation, whose callbacks apply this set to
        // contentLayout.
        constraintSet.clone(contentLayout);
    }

    //第三步 设置监听
    private void bindClickListeners() {

        QfqFunctionUtil.setClickEvent(closeIcon, this::onCloseClicked);

        QfqFunctionUtil.setClickEvent(challengeIcon, this::onChallengeClicked);
    }

    private void onCloseClicked() {

        // The config flag decides whether leaving goes through a full-screen video ad or finishes
        // at once.
        if (AdConfig.getInstance().isAfterChickAnswerClosed()) {
            closeWithAd("chicken_ansclose_fullscreen");
        } else {
            finish();
        }

    }

    private void onChallengeClicked() {

        //开启加载框
        showLoading();

        int localAnswerIndex = MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0);
        // An index of 5 or more goes straight to the server. A lower index tries the bundled
        // questions first, and loadLocalAnswers falls back to the server when the index is past
        // the asset's entries.
        if (localAnswerIndex >= 5) {
            loadAnswersFromServer();
        } else {
            loadLocalAnswers();
        }

    }

    /**
     * 弹出加载框
     */

    private void showLoading() {

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }

        // Showing an already added fragment instance throws, and so does showing it through a
        // destroyed manager, so both cases are skipped.
        if (!loadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }

    }

    /**
     * 关闭加载框
     */


    private void hideLoading() {

        if (loadingDialog != null && loadingDialog.isAdded()) {
            // dismissAllowingStateLoss lets the dismissal go through even if the network callback
            // arrives after the activity saved its state, where a plain dismiss would throw.
            loadingDialog.dismissAllowingStateLoss();
        }

    }

    /**
     * 关闭之前显示广告
     */

    private void closeWithAd(String poid) {
        if (StringUtils.isEmpty(poid)) {
            finish();
            return;
        }

        if (exiting) return;

        exiting = true;
        AdLauncher.loadFullScreenVideoByCode(AnswerAwardActivityDialog.this, poid, new ErrorResponseCallback() {
            @Override
            public void onResponse(boolean success, String msg) {
                // Finishes whatever the success flag says; onFailed leaves the screen open with
                // exiting still true.
                finish();
            }

            @Override
            public void onFailed(String msg) {
            }
        });

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true consumes the back key instead of passing it to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Order matters: weights first, views and the cloned ConstraintSet next, then listeners, the
     * delayed reveal, the award text and the entry animation.
     */
    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        //第一步，加载权重
        loadWeights();
        //第二步，初始化控件
        initViews();
        //第三步，绑定控件
        bindClickListeners();

        //第四步 延时3s显示内容视图
        scheduleReveal();

        //第五步 计算奖励并显示
        populateAwardText();

        //第六步 动画显示
        playEntryAnimation();
    }

    /**
     * 显示奖励信息
     */

    private void populateAwardText() {


        String proportionText = AdConfig.getInstance().getWeightGainProportion();
        if (!StringUtils.isEmpty(proportionText)) {
            String[] ratios = proportionText.split(",");
            for (String ratio : ratios) {
                String ratioLog = "对应的兑换比例---》" + ratio;
            }
            try {
                if (ratios.length > 0) {
                    // The award weight is split into equal intervals, one per ratio, rounded to
                    // two places. For example, awardWeight 10 with ratios "0.5,0.3,0.2" gives an
                    // interval of 3.33.
                    BigDecimal interval = new BigDecimal(awardWeight).divide(new BigDecimal(ratios.length), 2, RoundingMode.HALF_UP);
                    String intervalLog = "每个区间的体重值--->" + interval.doubleValue();
                    double award = 0;
                    for (int round = 0; round < 2; round++) {
                        // Trace with weight 4 and the ratios above. Round one: 4/3.33 gives index
                        // 1, so award is 0.3 and weight becomes 4.3. Round two: 4.3/3.33 still
                        // gives 1, so award is 0.6 and weight becomes 4.9.
                        int intervalIndex = (int) (weight / interval.doubleValue());
                        String indexLog = "当前处于的区间为:" + intervalIndex;
                        // Weights at or past awardWeight use the last ratio instead of running off
                        // the array.
                        if (intervalIndex >= ratios.length) {
                            intervalIndex = ratios.length - 1;
                        }
                        award += Double.parseDouble(ratios[intervalIndex]);
                        // Adds the running total, not just this round's ratio, so the second
                        // lookup starts from a higher weight.
                        weight += award;
                    }
                    // Below 0.1 the amount is shown as coins, for example 0.05 as 50 金币. Otherwise
                    // it is divided by ten, so 0.6 shows as 0.06 元.
                    if (award < 0.1d) {
                        moneyText.setText(((int)(award*1000))+"");
                        unitText.setText("金币");
                    } else {
                        String yuanText = new BigDecimal(award).divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).toPlainString();
                        moneyText.setText(""+ yuanText);
                        unitText.setText("元");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    //第四步 设置Handle,延时显示
    private void scheduleReveal() {

        // Created lazily on the main looper so the delayed reveal runs on the UI thread.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // The close icon only becomes visible 3000 ms after initContent.
        handler.postDelayed(this::revealContent, 3000);
    }

    //第五步，显示视图内容
    private void revealContent() {
        constraintSet.setVisibility(closeIcon.getId(), View.VISIBLE);
        constraintSet.applyTo(contentLayout);
    }


    private void playEntryAnimation() {
        // A large camera distance, scaled by screen density, keeps the 180° Y-axis flip from being
        // distorted or clipped by perspective.
        float f = 16000.0F * contentLayout.getResources().getDisplayMetrics().density;
        this.contentLayout.setCameraDistance(f);

        ObjectAnimator animator1 = ObjectAnimator.ofFloat(contentLayout,
                "rotationY", new float[]{180.0F, 0.0F});
        animator1.setStartDelay(500L);

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(contentLayout,
                "translationY", new float[]{(float) ScreenUtils.getScreenHeight(), 0.0F});
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(contentLayout,
                "scaleX", new float[]{0.0F, 0.2F, 0.2F, 0.2F, 0.4F, 0.8F, 1.0F});
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(contentLayout,
                "scaleY", new float[]{0.0F, 0.2F, 0.2F, 0.2F, 0.4F, 0.8F, 1.0F});
        ObjectAnimator animator5 = ObjectAnimator.ofFloat(contentLayout,
                "alpha", new float[]{0.0F, 1.0F});
        AnimatorSet animatorSet = new AnimatorSet();
        // The set's duration applies to every child. The rotation's 500 ms start delay stays, so
        // the flip begins halfway through the slide-in.
        animatorSet.setDuration(1000L);
        animatorSet.playTogether(new Animator[]{animator2, animator3, animator4, animator5, animator1});
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
        // Adding the listener after start still works, because the end is reported on a later
        // frame.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animator) {
                constraintSet.setVisibility(fingerAnimation.getId(), View.VISIBLE);
                constraintSet.applyTo(contentLayout);
                Animation loadAnimation = AnimationUtils.loadAnimation(AnswerAwardActivityDialog.this, R.anim.scale_10_to_12);
                // A count of -1 repeats forever, and REVERSE makes each 500 ms pass scale back and
                // forth.
                loadAnimation.setRepeatCount(-1);
                loadAnimation.setRepeatMode(Animation.REVERSE);
                loadAnimation.setDuration(500);
                challengeIcon.startAnimation(loadAnimation);
            }
        });
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_dialog_answer_award;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // The pulse repeats forever, so it is cleared when the screen is destroyed.
        if (null != challengeIcon) {
            challengeIcon.clearAnimation();
        }
    }

    /**
     * 加载服务器答题数据
     */

    private void loadAnswersFromServer() {

        ChickApi.getInstance().answerChick(new AwardCallback<AnswerBean>() {

            @Override
            public void onSuccess(AnswerBean answerBean) {

                // Hidden first so that every return path below leaves no loading dialog.
                hideLoading();

                if (answerBean == null) {
                    ToastUtils.showShort("暂无答题数据");
                    return;
                }

                if (answerBean.getAnswerList() == null || answerBean.getAnswerList().getList() == null) {
                    ToastUtils.showShort("暂无答题数据");
                    return;
                }

                if (answerBean.getAnswerList().getList().size() > 0) {
                    AnswerBean.AnswerListBean.ListBean listBean = answerBean.getAnswerList().getList().get(0);
                    List<String> answerlist = listBean.getAnswerlist();

                    int answercode = listBean.getAnswercode();

                    // answercode is the index of the correct answer and must point inside
                    // answerlist.
                    if (answerlist == null || answercode < 0 || answercode >= answerlist.size()) {
                        ToastUtils.showShort("答题数据有误");
                        return;
                    }

                    String error1 = answerlist.get(answercode);

                    // Passing an int removes by index, leaving only wrong answers for the random
                    // pick.
                    answerlist.remove(answercode);

                    // If the correct answer was the only entry, nothing more happens and the
                    // screen stays open.
                    if (answerlist.size() > 0) {
                        int nextInt = new Random().nextInt(answerlist.size());
                        String error2 = answerlist.get(nextInt);
                        CustomAnswerBean customAnswerBean = new CustomAnswerBean();
                        customAnswerBean.setQuestion(listBean.getQuestion());
                        CustomAnswerBean.AnswerData answerData1 = new CustomAnswerBean.AnswerData();
                        answerData1.setCorrect(true);
                        answerData1.setAnswerContent(error1);
                        CustomAnswerBean.AnswerData answerData2 = new CustomAnswerBean.AnswerData();
                        answerData2.setCorrect(false);
                        answerData2.setAnswerContent(error2);
                        List<CustomAnswerBean.AnswerData> answerDataList = new ArrayList<>();
                        // The correct answer goes first only when answercode is 0. For example,
                        // [A,B,C] with code 2 and a random pick of B gives [B, C].
                        if (answercode > 0) {
                            answerDataList.add(answerData2);
                            answerDataList.add(answerData1);
                        } else {
                            answerDataList.add(answerData1);
                            answerDataList.add(answerData2);
                        }
                        customAnswerBean.setData(answerDataList);
                        //把答题数据设置进去
                        AppDataStore.getInstance().put("answer_data", customAnswerBean);

                        // The question has already been stored under "answer_data", the same key
                        // loadLocalAnswers uses.
                        Intent intent = new Intent(AnswerAwardActivityDialog.this, AnswerActivityDialog.class);
                        startActivity(intent);
                        finish();
                    }


                } else {
                    ToastUtils.showShort("暂无答题数据");
                }
            }

            @Override
            public void onFailure(String message) {

                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
                hideLoading();
            }
        });
    }

    /**
     * 从本地获取答题数据
     */

    private void loadLocalAnswers() {

        // Read again here, so a negative stored value skips the local path and falls back to the
        // server.
        int localAnswerIndex = MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0);

        String answerData = AdCacheStore.readAssetText(this, "answer/localAnswerData.json");


        String s = "s--->" + answerData;

        List<CustomAnswerBean> customAnswerBeans = JSON.parseArray(answerData, CustomAnswerBean.class);

        if (customAnswerBeans != null && customAnswerBeans.size() > 0 && localAnswerIndex >= 0) {
            // An index past the bundled entries falls back to the server question.
            if (localAnswerIndex < customAnswerBeans.size()) {
                CustomAnswerBean customAnswerBean = customAnswerBeans.get(localAnswerIndex);
                AppDataStore.getInstance().put("answer_data", customAnswerBean);
                Intent intent1 = new Intent(AnswerAwardActivityDialog.this, AnswerActivityDialog.class);
                startActivity(intent1);
                // The loading dialog is hidden here because this path never goes through the
                // server callback.
                hideLoading();
                finish();
            } else {
                loadAnswersFromServer();
            }
        } else {
            loadAnswersFromServer();
        }


    }


}
