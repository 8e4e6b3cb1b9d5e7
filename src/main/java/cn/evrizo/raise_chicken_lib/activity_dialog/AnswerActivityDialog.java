/*
 * Shows a two-choice quiz dialog with a native feed ad, built from a CustomAnswerBean that is read
 * from AppDataStore under "answer_data". initContent takes the bean, then runs bindViews,
 * populateQuestion and bindClickListeners in that order, because the later two use the views and
 * ConstraintSet copies that bindViews captures. A wrong pick colours that row red and reveals a
 * finger hint. A right pick locks the dialog and plays a rewarded video; once ChickApi grants the
 * award, it opens ExtraRPAccountActivityDialog and closes. The back key is blocked, so the close
 * icon and a granted award are the only ways out shown here.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.bean.CustomAnswerBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import ui.activity.base.BaseToolbarActivity;

import app.ad.api.launcher.AdLauncher;
import app.feed.ui.NativeFeedAdView;

import java.util.List;

import app.ads2.AdCacheStore;

import store.AppDataStore;
import statistics.AdStatistics;

import ads.feed.binding.ErrorResponseCallback;

import zalsaro.UserDataManager;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import chick.api.AwardCallback;
import chick.api.ChickApi;

/**
 * 答题弹窗页面
 */
public class AnswerActivityDialog extends BaseToolbarActivity {

    private ConstraintLayout contentLayout;
    /**
     * Working copy of the root layout's constraints. Every finger move or visibility change edits
     * this copy and reapplies it, so earlier edits carry over to later calls.
     */
    private ConstraintSet contentConstraints;
    private ImageView closeIcon;
    private TextView questionText;

    private ConstraintLayout answerOneLayout;
    private ImageView answerOneResultIcon;
    private TextView answerOneText;

    private ConstraintLayout answerTwoLayout;
    private ImageView answerTwoResultIcon;
    private TextView answerTwoText;
    private LottieAnimationView fingerAnimation;

    private CoinLoadDialogFragment coinLoadDialog;
    private NativeFeedAdView nativeFeedAdView;

    /**
     * Per-row constraint copies, used to reveal the result icon inside each answer row.
     */
    private ConstraintSet answerOneConstraints;
    private ConstraintSet answerTwoConstraints;

    private CustomAnswerBean answerBean;

    /**
     * Five-second timer that reveals the finger hint if no answer is picked. It is cancelled on
     * any pick and in onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set only by a correct pick. Once true, selectAnswer ignores further taps, so the reward flow
     * starts at most once. A wrong pick leaves it false, so the user can try again.
     */
    private boolean answered = false;

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dialog_answer;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // The bean is removed after reading, so the stored question is consumed once. If the key
        // is absent or holds another type, the dialog finishes without binding views, and every
        // view field stays null.
        Object object = AppDataStore.getInstance().getObject("answer_data");
        if (object instanceof CustomAnswerBean) {
            answerBean = (CustomAnswerBean) object;
            AppDataStore.getInstance().remove("answer_data");
            bindViews();
            populateQuestion();
            bindClickListeners();
        } else {
            finish();
        }
    }

    private void bindViews() {
        contentLayout = findViewById(R.id.cl_content);
        closeIcon = findViewById(R.id.iv_close);
        questionText = findViewById(R.id.tv_question);
        answerOneLayout = findViewById(R.id.cl_answer_one);
        answerOneResultIcon = findViewById(R.id.iv_result_one);
        answerOneText = findViewById(R.id.tv_answer_one);
        answerTwoLayout = findViewById(R.id.cl_answer_two);
        answerTwoResultIcon = findViewById(R.id.iv_result_two);
        answerTwoText = findViewById(R.id.tv_answer_two);
        fingerAnimation = findViewById(R.id.lottie_finger);
        nativeFeedAdView = findViewById(R.id.native_feed_ad);
        // Each ConstraintSet is cloned from the inflated layout, so a later applyTo changes only
        // what was edited and keeps the rest of the layout's constraints.
        contentConstraints = new ConstraintSet();
        contentConstraints.clone(contentLayout);
        answerOneConstraints = new ConstraintSet();
        answerOneConstraints.clone(answerOneLayout);
        answerTwoConstraints = new ConstraintSet();
        answerTwoConstraints.clone(answerTwoLayout);
    }

    private void populateQuestion() {
        // 加载信息流广告
        nativeFeedAdView.loadAd();
        // 设置题目
        questionText.setText(answerBean.getQuestion() + "");
        // 加载答案
        List<CustomAnswerBean.AnswerData> dataList = answerBean.getData();
        // Icons, labels and the finger position are set only when exactly two answers exist. With
        // any other count the rows keep their layout defaults, but the ad and the timer still
        // start.
        if (dataList != null && dataList.size() == 2) {
            // Works as a flag: it becomes 1 only when the first answer is correct, so 0 sends the
            // finger to the second row. For example, data [wrong, right] leaves it 0, and the
            // finger is pinned to answerTwoLayout.
            int correctAnswerIndex = 0;
            CustomAnswerBean.AnswerData answerOneData = dataList.get(0);
            if (answerOneData.isCorrect()) {
                correctAnswerIndex = 1;
                answerOneResultIcon.setImageResource(R.drawable.correct_icon);
            } else {
                answerOneResultIcon.setImageResource(R.drawable.wrong_icon);
            }
            answerOneText.setText("A  " + answerOneData.getAnswerContent());

            CustomAnswerBean.AnswerData answerTwoData = dataList.get(1);
            if (answerTwoData.isCorrect()) {
                answerTwoResultIcon.setImageResource(R.drawable.correct_icon);
            } else {
                answerTwoResultIcon.setImageResource(R.drawable.wrong_icon);
            }
            answerTwoText.setText("B  " + answerTwoData.getAnswerContent());

            // 设置手引导位置
            contentConstraints.clear(fingerAnimation.getId(), ConstraintSet.LEFT);
            contentConstraints.clear(fingerAnimation.getId(), ConstraintSet.TOP);
            contentConstraints.clear(fingerAnimation.getId(), ConstraintSet.RIGHT);
            contentConstraints.clear(fingerAnimation.getId(), ConstraintSet.BOTTOM);
            if (correctAnswerIndex != 0) {
                contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.LEFT, answerOneLayout.getId(), ConstraintSet.LEFT);
                contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.RIGHT, answerOneLayout.getId(), ConstraintSet.RIGHT);
                contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.TOP, answerOneLayout.getId(), ConstraintSet.TOP);
                contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.BOTTOM, answerOneLayout.getId(), ConstraintSet.BOTTOM);
            } else {
                contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.LEFT, answerTwoLayout.getId(), ConstraintSet.LEFT);
                contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.RIGHT, answerTwoLayout.getId(), ConstraintSet.RIGHT);
                contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.TOP, answerTwoLayout.getId(), ConstraintSet.TOP);
                contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.BOTTOM, answerTwoLayout.getId(), ConstraintSet.BOTTOM);
            }
            contentConstraints.applyTo(contentLayout);
        }

        // onTick is empty. Only the finish at 5000 ms matters, when the finger hint is shown over
        // the row picked above.
        countDownTimer = new CountDownTimer(5 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                contentConstraints.setVisibility(fingerAnimation.getId(), ConstraintSet.VISIBLE);
                contentConstraints.applyTo(contentLayout);
            }
        };
        // Starting is wrapped so that a failure here does not abort the dialog. In that case the
        // hint appears only after a wrong pick.
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeIcon, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(answerOneLayout, this::onAnswerOneClicked);
        QfqFunctionUtil.setClickEvent(answerTwoLayout, this::onAnswerTwoClicked);
    }

    private void onCloseClicked() {
        finish();
    }

    private void onAnswerOneClicked() {
        selectAnswer(0);
    }

    private void onAnswerTwoClicked() {
        selectAnswer(1);
    }

    /**
     * Handles a tap on index 0 (row A) or 1 (row B). Any tap not yet locked out cancels the
     * pending hint timer. The bounds check returns early when data is null or shorter than the
     * index, so a one-answer list ignores taps on B.
     */
    private void selectAnswer(int index) {
        if (answered) {
            return;
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        List<CustomAnswerBean.AnswerData> dataList = answerBean.getData();
        if (dataList == null || index >= dataList.size()) {
            return;
        }
        CustomAnswerBean.AnswerData answerData = dataList.get(index);
        if (answerData.isCorrect()) {
            answered = true;
            if (index == 0) {
                answerOneLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_00e76e_to_00be5b_bg));
                answerOneText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerOneConstraints.setVisibility(answerOneResultIcon.getId(), ConstraintSet.VISIBLE);
                answerOneConstraints.applyTo(answerOneLayout);
            } else if (index == 1) {
                answerTwoLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_00e76e_to_00be5b_bg));
                answerTwoResultIcon.setVisibility(View.VISIBLE);
                answerTwoText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerTwoConstraints.setVisibility(answerTwoResultIcon.getId(), ConstraintSet.VISIBLE);
                answerTwoConstraints.applyTo(answerTwoLayout);
            }

            // 奖励视频
            if (coinLoadDialog == null) {
                coinLoadDialog = new CoinLoadDialogFragment();
            }
            if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
                coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
            }
            String placementId = "chicken_ans_reward";
            AdLauncher.loadRewardedVideoByCode(this, placementId, new ErrorResponseCallback() {
                // Holds the last message from onFailed. A later successful onResponse still
                // forwards it, encrypted with QfqAESUtil, to statistics and to the award request.
                // It stays null when no failure was reported.
                public String failureMessage;

                @Override
                public void onFailed(String message) {
                    failureMessage = message;
                }

                @Override
                public void onResponse(boolean success, String adContentId) {
                    // The loading dialog is dismissed on both outcomes. Allowing state loss lets
                    // this run even if the callback arrives after the activity saved its state.
                    if (coinLoadDialog != null) {
                        coinLoadDialog.dismissAllowingStateLoss();
                    }
                    if (success) {
                        // The count for ad type 4 is read once, and the same value and type go to
                        // both AdStatistics.record and requestReward.
                        int rewardMoneyAmount = AdCacheStore.getVideoCount(4);
                        String failureMsg = null;
                        if (failureMessage != null) {
                            failureMsg = QfqAESUtil.encrypt(failureMessage);
                        }
                        AdStatistics.record(adContentId, rewardMoneyAmount, 4, failureMsg);
                        requestReward(adContentId, rewardMoneyAmount, 4, failureMsg);
                    } else {
                        // answered stays true after a failed load, so the rows no longer respond
                        // and the close icon is the way out.
                        ToastUtils.showShort("加载失败，请稍后重试");
                    }
                }
            });
        } else {
            // A wrong pick reveals the finger hint right away, since the timer was just cancelled,
            // pointing the user at the correct row.
            contentConstraints.setVisibility(fingerAnimation.getId(), ConstraintSet.VISIBLE);
            contentConstraints.applyTo(contentLayout);

            if (index == 0) {
                answerOneLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_f45d4f_to_f0222c_bg));
                answerOneText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerOneConstraints.setVisibility(answerOneResultIcon.getId(), ConstraintSet.VISIBLE);
                answerOneConstraints.applyTo(answerOneLayout);
            } else if (index == 1) {
                answerTwoLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_f45d4f_to_f0222c_bg));
                answerTwoResultIcon.setVisibility(View.VISIBLE);
                answerTwoText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerTwoConstraints.setVisibility(answerTwoResultIcon.getId(), ConstraintSet.VISIBLE);
                answerTwoConstraints.applyTo(answerTwoLayout);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling stops onFinish from applying constraints to a destroyed activity's layout.
        // The null check covers the case where initContent finished early and no timer was built.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Left empty, and onKeyDown below consumes KEYCODE_BACK, so the back key cannot dismiss the
     * quiz.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Requests the award tied to the watched video. The first parameter carries the ad content id
     * from the video callback, and the last carries the optional encrypted failure message.
     */
    private void requestReward(String failover, int
            rewardCount, int adType, String failoverReason) {
        ChickApi.getInstance().adAward(failover, rewardCount, adType, failoverReason, 2, new AwardCallback<AdAwardBean>() {
            @Override
            public void onFailure(String message) {
                // Empty messages are not shown, so a silent failure leaves the dialog open with
                // the answer locked.
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
            }

            @Override
            public void onSuccess(AdAwardBean data) {
                // Counts granted answer rewards in MMKV, capped at 5. A stored 4 becomes 5, while
                // a stored 5 stays 5.
                int localAnswerIndex = MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0);
                if (localAnswerIndex < 5) {
                    MMKV.defaultMMKV().encode("localAnswerIndex", localAnswerIndex + 1);
                }
                // The mission type is recorded before the feed check, so it is set even when the
                // response carries no feed data.
                UserDataManager.getInstance().setMissionType(2);

                // The dialog opens ExtraRPAccountActivityDialog with missionType 2 and closes only
                // when the response carries feed data. Otherwise it stays open with the answer
                // locked.
                if (data != null && data.getFeed() != null) {
                    UserDataManager.getInstance().setWeight(data.getFeed().getWeight());
                    UserDataManager.getInstance().weightRefresh.setValue(true);
                    UserDataManager.getInstance().setAddWeight(data.getFeed().getAddWeight());
                    Intent intent = new Intent(AnswerActivityDialog.this, ExtraRPAccountActivityDialog.class);
                    intent.putExtra("missionType", 2);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }
}
