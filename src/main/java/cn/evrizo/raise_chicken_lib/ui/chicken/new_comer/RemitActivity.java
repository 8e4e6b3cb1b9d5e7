/*
 * Shows a staged payout-progress screen while a reward video loads, then claims the newcomer
 * reward and closes. initData fills three step rows, starts a looping dot animation on the current
 * row and requests the video, while onResume drives a countdown that marks the rows finished one
 * by one and is cancelled and restarted across pause and resume. The video callback leads to
 * claimReward, and every claim outcome, like a failed load, ends in loadUserInfo, which refreshes
 * settings and finishes the activity. The countdown and the animator both mutate processSteps at
 * index currentStep and refresh that row through the adapter.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AdCacheUtil;

import ads.feed.binding.AdConfig;
import binding.PopWindowCallback;
import ads.feed.binding.ErrorResponseCallback;
import app.reward.RewardDialogConfig;

import app.ads2.AdCacheStore;

import ui.activity.base.BaseToolbarActivity;

import chick.api.AwardCallback;
import chick.api.ChickApi;

import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;
import cn.evrizo.raise_chicken_lib.bean.new_comer.RemitProcessBean;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.adapter.RemitProcessAdapter;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import home.HomeSettings;

import app.usercenter.CheckInActivity;
import app.reward.model.ProgressModel;
import app.ad.api.launcher.AdLauncher;

import statistics.AdStatistics;

import zalsaro.UserDataManager;

import app.user.UserCenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqAESUtil;

/**
 * Back navigation is blocked, so the exit shown here is the finish() in loadUserInfo, reached from
 * each outcome of the reward request.
 */
public class RemitActivity extends BaseToolbarActivity {

    private TextView moneyText;
    private RecyclerView processList;
    private RemitProcessAdapter adapter;
    /**
     * Rows shown by the adapter; the timer and animator mutate these same objects in place and
     * then refresh a single row through notifyItemChanged with a payload.
     */
    private List<RemitProcessBean> processSteps;
    private NestedScrollView scrollView;

    private CountDownTimer countDownTimer;
    private ValueAnimator animator;

    /**
     * Remaining countdown time, updated on each tick so a pause and resume continue from the
     * stored remainder; onFinish sets it to 0, which stops onResume from restarting the timer.
     */
    private long countdownMillis = 6 * 1000;
    /**
     * Index of the row currently running; it grows by one on each counted tick and can pass the
     * last index, after which the index lookups in the animator throw and are caught.
     */
    private int currentStep = 0;
    /**
     * Set just before the timer starts so that the tick arriving immediately after start is
     * swallowed and the current row stays active for a full interval.
     */
    private boolean timerRunning = false;

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remit;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        initViews();
        initData();
    }

    private void initViews() {
        scrollView = findViewById(R.id.scroll_view);
        moneyText = (TextView) findViewById(R.id.tv_money);
        processList = (RecyclerView) findViewById(R.id.rv_process);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        processList.setLayoutManager(manager);
        // Row spacing of 20dp, converted to pixels for the vertical divider decoration.
        int itemHeight = SizeUtils.dp2px(20);
        MLinearDecoration decoration = new MLinearDecoration(itemHeight, LinearLayoutManager.VERTICAL, false);
        processList.addItemDecoration(decoration);
        adapter = new RemitProcessAdapter(this);
        processList.setAdapter(adapter);
    }

    private void initData() {
        if (getIntent() != null) {
            String money = getIntent().getStringExtra("money");
            if (!StringUtils.isEmpty(money)) {
                moneyText.setText(money);
            }
        }
        if (processSteps == null) {
            processSteps = new ArrayList<>();
        }
        // Step numbers 1 to 3 are what onTick and the animator switch on to pick each row's label;
        // the first row starts with status 1, the state onTick gives the running row, the others
        // with 0, and status 2 marks a finished row.
        processSteps.add(new RemitProcessBean(1, "打款申请已提交", 1));
        processSteps.add(new RemitProcessBean(2, "申请成功，打款处理中", 0));
        processSteps.add(new RemitProcessBean(3, "视频过后即可到账", 0));
        if (adapter != null) {
            adapter.setData(processSteps);
        }
        // The animation and the video request start here, while the countdown starts only from
        // onResume, when countdownMillis is above zero.
        startProgressAnimation();
        requestReward();
    }

    private void startCountDown() {
        // With 6000 ms and a 2000 ms interval: the immediate tick is skipped, the tick at about
        // 4000 ms left finishes row 0 and activates row 1, the one at about 2000 ms finishes row 1
        // and activates row 2, and onFinish finishes row 2.
        countDownTimer = new CountDownTimer(countdownMillis, 2000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownMillis = millisUntilFinished;
                //刷新处理过程 2秒刷新为完成状态
                if (timerRunning) {
                    timerRunning = false;
                    return;
                }
                try {
                    if (currentStep >= 0 && currentStep < processSteps.size()) {
                        processSteps.get(currentStep).setStatus(2);
                        int step = processSteps.get(currentStep).getStep();
                        // Resetting the content strips the dot suffix the animator appended, so a
                        // finished row shows its plain label.
                        if (step == 1) {
                            processSteps.get(currentStep).setContent("打款申请已提交");
                        } else if (step == 2) {
                            processSteps.get(currentStep).setContent("申请成功，打款处理中");
                        } else if (step == 3) {
                            processSteps.get(currentStep).setContent("视频过后即可到账");
                        }
                        if (adapter != null) {
                            adapter.notifyItemChanged(currentStep, "更新进度");
                        }
                    }
                    // Runs even if the old index was out of range; a restarted timer after resume
                    // continues from this same index rather than from the first row.
                    currentStep++;
                    if (currentStep >= 0 && currentStep < processSteps.size()) {
                        processSteps.get(currentStep).setStatus(1);
                        if (adapter != null) {
                            adapter.notifyItemChanged(currentStep, "更新进度");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                // 计时结束操作
                if (animator != null && animator.isRunning()) {
                    animator.pause();
                    animator.cancel();
                    animator = null;
                }
                countdownMillis = 0;
                try {
                    // The last row is finished here without using currentStep, because the final
                    // interval ends in onFinish rather than in another onTick.
                    int lastIndex = processSteps.size() - 1;
                    RemitProcessBean lastStep = processSteps.get(lastIndex);
                    lastStep.setContent("视频过后即可到账");
                    lastStep.setStatus(2);
                    if (adapter != null) {
                        adapter.notifyItemChanged(lastIndex, "更新进度");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        try {
            // The flag is reset only if start throws, so a failed start does not leave the next
            // timer's first tick skipped twice.
            timerRunning = true;
            countDownTimer.start();
        } catch (Exception e) {
            timerRunning = false;
            e.printStackTrace();
        }
    }

    private void startProgressAnimation() {
        // The values 1 to 4 over 750 ms, taken mod 3, give 1, 2, 0, 1, so the active row shows
        // one, two, three, then one dot again, repeating without end.
        animator = ValueAnimator.ofInt(1, 2, 3, 4);
        animator.setDuration(750);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                // If currentStep has moved past the last row, the get throws and is caught, so the
                // animation runs without visible effect until onFinish or onDestroy stops it.
                int value = (int) animation.getAnimatedValue() % 3;
                try {
                    if (value == 0) {
                        RemitProcessBean lastStep = processSteps.get(currentStep);
                        if (lastStep.getStep() == 1) {
                            lastStep.setContent("打款申请已提交...");
                        } else if (lastStep.getStep() == 2) {
                            lastStep.setContent("申请成功，打款处理中...");
                        } else if (lastStep.getStep() == 3) {
                            lastStep.setContent("视频过后即可到账...");
                        }
                    } else if (value == 1) {
                        RemitProcessBean lastStep = processSteps.get(currentStep);
                        if (lastStep.getStep() == 1) {
                            lastStep.setContent("打款申请已提交.");
                        } else if (lastStep.getStep() == 2) {
                            lastStep.setContent("申请成功，打款处理中.");
                        } else if (lastStep.getStep() == 3) {
                            lastStep.setContent("视频过后即可到账.");
                        }
                    } else if (value == 2) {
                        RemitProcessBean lastStep = processSteps.get(currentStep);
                        if (lastStep.getStep() == 1) {
                            lastStep.setContent("打款申请已提交..");
                        } else if (lastStep.getStep() == 2) {
                            lastStep.setContent("申请成功，打款处理中..");
                        } else if (lastStep.getStep() == 3) {
                            lastStep.setContent("视频过后即可到账..");
                        }
                    }

                    // This payload differs from the timer's; the adapter decides how each payload
                    // is rendered.
                    if (adapter != null) {
                        adapter.notifyItemChanged(currentStep, "更新内容");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        animator.start();
    }

    private void requestReward() {
        // Full-screen video is used only when settings are loaded and enable it; the choice picks
        // both the ad unit and the type code sent with the claim, 5 for full-screen and 4 for
        // rewarded.
        boolean isFullScreen = HomeSettings.getHomeSettingModel() != null && HomeSettings.getHomeSettingModel().isShowFullScreenVideo();
        AdConfig config = new AdConfig()
                .setAdUnitId(isFullScreen ? "np_fullscreen" : "np_reward")
                .setLayoutType(isFullScreen)
                .setVisible(false);
        AdLauncher.loadVideo(this, config, new ErrorResponseCallback() {
            // Holds the message from onFailed, if any; a later successful response sends it
            // AES-encrypted as the extra field of the statistics record and the reward claim.
            public String backup_response;

            @Override
            public void onResponse(boolean result, String transactionId) {
                String appExtra = null;
                if (result) {
                    int type = isFullScreen ? 5 : 4;
                    int videoCount = AdCacheStore.getVideoCount(type);
                    if (backup_response != null) {
                        appExtra = QfqAESUtil.encrypt(backup_response);
                    }
                    AdStatistics.record(transactionId, videoCount, type, appExtra);
                    claimReward(transactionId, videoCount, type, appExtra);
                } else {
                    ToastUtils.showShort("加载失败,请稍后重试");
                    loadUserInfo();
                }
                // Runs after either branch above, passing the raw stored message along with the
                // transaction id.
                if ("npVideo".equals(cache.AdCacheStore.getCurrentPageType())) {
                    ChickApi.getInstance().setMemberFlag(transactionId, backup_response);
                }
            }

            @Override
            public void onFailed(String message) {
                // Only stores the message and caches a feed ad; what the user sees is decided in
                // onResponse.
                backup_response = message;
                AdCacheUtil.cacheFeed(RemitActivity.this, "np_award_feed");
            }
        });
    }

    private void claimReward(String transactionId, int videoCount, int type, String response) {
        ChickApi.getInstance().npDoFirst(transactionId, videoCount, type, response, new AwardCallback<NewComerResultBean>() {
            @Override
            public void onSuccess(NewComerResultBean bean) {
                // Signals observers to refresh on every successful claim, whether or not a result
                // bean came back.
                UserDataManager.getInstance().weightRefresh.setValue(true);
                if (bean != null) {
                    // The amount is formatted with two decimals in English locale, so 1.5 becomes
                    // "1.50"; the scroll view is hidden next so only the popup remains visible.
                    RewardDialogConfig builder = new RewardDialogConfig()
                            .setTitle("新人奖励")
                            .setAdCode("np_award_feed")
                            .setMode(3)
                            .setRewardCount(String.format(Locale.ENGLISH, "%.2f", bean.getNpMoney()))
                            .setRewardUnit("元")
                            .setCloseVisible(true);
                    scrollView.setVisibility(View.GONE);
                    // The activity closes only after the popup reports a result, through
                    // loadUserInfo.
                    AdLauncher.showPopWindow(RemitActivity.this, "newcomer_rewarad_success", builder, new PopWindowCallback() {
                        @Override
                        public void onResult(String url) {
                            loadUserInfo();
                        }
                    });
                } else {
                    loadUserInfo();
                }
            }

            @Override
            public void onFailure(String message) {
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
                loadUserInfo();
            }
        });
    }

    private void loadUserInfo() {
        // Every outcome of the reward flow ends here; both callbacks set the loading flag and
        // finish the activity unless it is already finishing.
        ChickApi.getInstance().npSetting(new AwardCallback<HomeSettings>() {
            @Override
            public void onSuccess(HomeSettings homeSetting) {
                if (homeSetting != null && homeSetting.getNpsetting() != null) {
                    HomeSettings.setHomeSettingModel(homeSetting.getNpsetting());
                    ProgressModel npsetting = homeSetting.getNpsetting();
                    // The check-in screen opens only when auto popup and check-in are both
                    // enabled, its countdown is 0 and at least one check-in remains; 20001 is the
                    // request code.
                    if (npsetting.isAutoEjectWindow() && npsetting.isCheckinIsOpen() && npsetting.getCheckinCountdown() == 0 &&
                            npsetting.getCheckinRemain() > 0) {
                        CheckInActivity.launch(RemitActivity.this, 20001);
                    }
                }
                UserCenter.getInstance().loadingLiveData.setValue(true);
                if (!isFinishing()) {
                    finish();
                }
            }

            @Override
            public void onFailure(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                UserCenter.getInstance().loadingLiveData.setValue(true);
                if (!isFinishing()) {
                    finish();
                }
            }
        });
    }

    /**
     * Left empty so a back press does nothing while the payout runs; onKeyDown below also consumes
     * the back key.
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

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling keeps countdownMillis at the last tick's remaining time, so onResume builds a
        // new timer for that remainder, whose first tick is skipped again.
        stopCountDown();
        if (animator != null && animator.isRunning()) {
            animator.pause();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // countdownMillis is 0 only after onFinish, so a completed countdown is not replayed on
        // return to the screen.
        if (countdownMillis > 0) {
            startCountDown();
        }
        // Resumes the animator paused in onPause; after onFinish the field is null and this is
        // skipped.
        if (animator != null) {
            animator.resume();
        }
    }

    private void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown needs no handling here because onPause, which always precedes onDestroy,
        // has already cancelled it.
        if (animator != null) {
            if (animator.isRunning()) {
                animator.pause();
                animator.cancel();
            }
            animator = null;
        }
    }
}
