/*
 * Drives a chicken-raising reward screen. It fetches index, mission and user-setting data through
 * ChickApi, then turns it into withdraw titles, an animated weight label, mission rows and a feed
 * count on the ChickView, and opens the reward dialogs and activities. LiveData signals from
 * UserDataManager and the wallet reach the presenter through observeData, so observeData must be
 * called with a lifecycle owner before those signals have any effect. Startup popups advance one
 * step per popupCheck signal using one-shot flags, ending in a five-minute countdown that reopens
 * the withdraw or red-packet dialog. A second per-second timer counts down mission freeze times on
 * the shared IndexData and redraws the affected rows.
 */
package zalsaro;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.FeedSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.GetFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.FeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedLoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tencent.mmkv.MMKV;

import app.reward.model.ApiResponse;
import app.reward.model.ProgressModel;
import app.reward.model.WithdrawOverview;
import app.usercenter.CheckInActivity;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import api.ApiService;

import app.user.UserCenter;

import app.chicken.FodderConfig;

import ad.callback.RewardVideoApi;

import home.HomeSettings;

import app.reward.AdTaskBuilder;

import chick.api.AwardCallback;
import chick.api.ChickApi;

import app.ads2.AdCacheStore;

import statistics.AdStatistics;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqAESUtil;

/**
 * Holds the view strongly and the activity only weakly, so every path that needs a Context
 * re-checks activityRef.get() and skips its dialog, intent or text when the activity is gone.
 */
public class ChickenPresenter {

    private static final String TAG = "\u159e";
    /**
     * Receives every UI update; several callbacks use it without a null check, so it must stay set
     * for as long as network callbacks and timers can fire.
     */
    private ChickView view;
    private WeakReference<FragmentActivity> activityRef;

    private LoadingDialogFragment loadingFragment;
    private FeedLoadingDialogFragment feedLoadingFragment;
    private FeedTipDialogFragment feedTipFragment;

    /**
     * Last weight value drawn by the animator. The next animation starts from it, so successive
     * feeds animate from the previous reading; it starts at 0, so the first animation counts up
     * from zero.
     */
    private float displayedWeight;
    private ValueAnimator weightAnimator;

    /**
     * One-shot flags for the popup chain in handleWithdrawClick, handleFeedTap and
     * advanceFeedFlow. This class never clears them, so each of those steps runs at most once per
     * presenter.
     */
    private boolean redPacketChecked = false;
    private boolean withdrawChecked = false;
    private boolean adPlayed = false;

    /**
     * Last wallet coin value seen; the wallet observer compares against it, so mission progress is
     * only touched when the coin actually changes.
     */
    private int currentCoin;
    /**
     * Feed count shown by the view: rebuilt from zero in applyMissionBean and lowered by
     * feedReduce signals.
     */
    private int feedCount;

    /**
     * Remaining countdown time. onTick keeps it current, so cancelling and restarting resumes from
     * where the countdown stopped; it returns to five minutes only when a countdown finishes.
     */
    private long durationMillis = 5 * 60 * 1000L;
    private CountDownTimer durationTimer;
    /**
     * Guards startDurationTimer against creating a second countdown while one is active.
     */
    private boolean countdownRunning = false;

    /**
     * Set when a countdown finishes and cleared after its dialog path has run; while set,
     * startDurationTimer refuses to start, so the finish handling cannot overlap a new countdown.
     */
    private boolean missionBusy = false;

    private CountDownTimer freezeTimer;

    /**
     * dataLoaded is set after the first successful loadIndexData and gates index reloads and the
     * popup chain; coinLoaded is set once loadUserAndCheckNewcomer returns on either outcome;
     * feeding is true from a feed request until it fails or openFeedSuccessDialog runs.
     */
    public boolean dataLoaded;
    public boolean coinLoaded;
    public boolean feeding = false;

    public ChickenPresenter(ChickView view, FragmentActivity activity) {
        this.view = view;
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Each subscription lives for the owner's lifecycle; a null owner registers nothing, leaving
     * the presenter deaf to all signals.
     */
    public void observeData(LifecycleOwner owner) {
        if (owner == null) {
            return;
        }
        UserCenter.getInstance().observeWallet(owner, new Observer<ApiResponse<WithdrawOverview>>() {
            @Override
            public void onChanged(ApiResponse<WithdrawOverview> response) {
                if (response != null && response.ext != null) {
                    // Only a changed coin value triggers work; the first type-1 mission that is
                    // not chick-based, the coin ladder built in loadIndexData, is the one that
                    // tracks coins.
                    if (currentCoin != response.ext.getCoin()) {
                        currentCoin = response.ext.getCoin();
                        view.setCurrentCoin(currentCoin);

                        IndexData indexData = UserDataManager.getInstance().getIndexData();
                        if (null != indexData && null != indexData.getIndexMissionDataList()) {
                            for (int i = 0; i < indexData.getIndexMissionDataList().size(); i++) {
                                IndexMissionData indexMissionData = indexData.getIndexMissionDataList().get(i);
                                if (indexMissionData.getType() == 1 && !indexMissionData.isChickData()) {
                                    // Rising coins are applied locally: stored progress 800 with a
                                    // new coin value of 1000 sets 1000 and redraws that row. A
                                    // coin drop or an equal value instead reloads the whole index
                                    // from the server.
                                    if (indexMissionData.getCurrentProgress() < currentCoin) {
                                        indexMissionData.setCurrentProgress(currentCoin);
                                        view.updateMissionItem(i, null);
                                    } else {
                                        loadIndexData();
                                    }
                                    // Only the first matching mission is considered even if the
                                    // list holds more type-1 coin missions.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        });
        UserDataManager.getInstance().weightRefresh.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean has) {
                if (has) {
                    refreshOnResume();
                }
            }
        });
        UserDataManager.getInstance().freezeTimerRefresh.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean has) {
                if (has) {
                    scheduleFreezeTimer();
                }
            }
        });
        UserDataManager.getInstance().popupCheck.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean has) {
                if (has) {
                    refreshOnResumeIfNeeded();
                }
            }
        });
        // true pauses the countdown while keeping its remaining time, false resumes it;
        // startDurationTimer still applies its own guards on resume.
        UserDataManager.getInstance().durationTimerPaused.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean has) {
                if (has) {
                    cancelDurationTimer();
                } else {
                    startDurationTimer();
                }
            }
        });
        UserDataManager.getInstance().indexReload.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                if (b) {
                    // Reload requests that arrive before the first successful load are dropped.
                    if (dataLoaded) {
                        loadIndexData();
                    }
                }
            }
        });
        UserDataManager.getInstance().missionUpdate.observe(owner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer maskTubeIndex) {
                // -1 means there is no mission row to update.
                if (maskTubeIndex != null && maskTubeIndex != -1 && view != null) {
                    view.updateMissionItem(maskTubeIndex, null);
                }
            }
        });
        UserDataManager.getInstance().feedReduce.observe(owner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer reduceCount) {
                if (reduceCount == null || reduceCount <= 0) {
                    return;
                }
                // A reduction applies only while the count is positive, and the full reduction is
                // subtracted at once.
                if (feedCount <= 0) {
                    return;
                }
                feedCount -= reduceCount;
                if (view != null) {
                    view.setFeedCount(feedCount);
                }
            }
        });
    }

    /**
     * Rebuilds the withdraw title from the cached index data and restarts the weight animation;
     * does nothing until index data exists.
     */
    public void refreshOnResume() {

        IndexData indexData = UserDataManager.getInstance().getIndexData();
        if (null != indexData) {
            boolean canWithdraw = true;
            boolean isWithdrawal = false;
            SpannableString title = null;
            // isaward true means a cash award is still open. False shows the already-withdrawn
            // resource string, disables withdrawing and marks the title as withdrawn.
            if (indexData.isIsaward()) {
                // Goal reached: the amount is awardweight / 10 with integer division, so
                // awardweight 305 gives "30" and the title "30.00" plus the suffix. The
                // whole-number part is drawn at 21sp and bold, the rest at 15sp. canWithdraw stays
                // true only below the goal, which makes animateWeight show progress against the
                // goal.
                if (indexData.getWeight() >= indexData.getAwardweight()) {
                    int totalWeight = indexData.getAwardweight() / 10;
                    String money = "" + totalWeight;
                    String allMoney = money + ".00\u5143";
                    title = new SpannableString(allMoney);
                    AbsoluteSizeSpan sizeSpanLarge = new AbsoluteSizeSpan(SizeUtils.sp2px(21));
                    title.setSpan(sizeSpanLarge, 0, money.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    title.setSpan(styleSpan, 0, money.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    AbsoluteSizeSpan sizeSpanSmall = new AbsoluteSizeSpan(SizeUtils.sp2px(15));
                    title.setSpan(sizeSpanSmall, money.length(), allMoney.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    canWithdraw = false;
                } else {
                    // Below the goal the amount is weight / 10 rounded half-up to two places, so
                    // weight 123.4 gives "12.34". The split puts "12" in the large bold span and
                    // ".34" plus the suffix in the small span.
                    String money = new BigDecimal(indexData.getWeight()).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP).toPlainString();
                    // With scale 2, toPlainString always contains one dot, so this split yields
                    // two parts for any weight.
                    if (!StringUtils.isEmpty(money) && money.contains(".")) {
                        String[] parts = money.split("\\.");
                        if (parts.length == 2) {
                            String yuan = "" + parts[0];
                            String fen = "." + parts[1] + "\u5143";
                            String showMoney = yuan + fen;
                            title = new SpannableString(showMoney);
                            AbsoluteSizeSpan sizeSpanLarge = new AbsoluteSizeSpan(SizeUtils.sp2px(21));
                            title.setSpan(sizeSpanLarge, 0, yuan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                            title.setSpan(styleSpan, 0, yuan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            AbsoluteSizeSpan sizeSpanSmall = new AbsoluteSizeSpan(SizeUtils.sp2px(15));
                            title.setSpan(sizeSpanSmall, yuan.length(), showMoney.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            } else {
                canWithdraw = false;
                isWithdrawal = true;
                if (null != activityRef && null != activityRef.get()) {
                    title = new SpannableString(activityRef.get().getResources().getString(R.string.hadWithdrawal));
                }
            }
            // In the withdrawn branch the title is still null when the activity is gone, and the
            // view receives that null.
            view.setWithdrawTitle(title, canWithdraw, isWithdrawal);
            animateWeight(canWithdraw);
        }
    }

    /**
     * Starts the five-minute countdown only when none is running, no finish is being handled, and
     * either red-packet missions remain or a withdrawal is available; otherwise it does nothing.
     */
    public void startDurationTimer() {
        if (countdownRunning) {
            return;
        }
        if (missionBusy) {
            return;
        }
        int redPacketCoin = UserDataManager.getInstance().getMissionRemain(1);
        if (redPacketCoin > 0 || UserDataManager.getInstance().canWithdraw()) {
            // Drops any stale timer object before creating a new one. countdownRunning turns true
            // only after start() returns, and an exception leaves it false.
            cancelDurationTimer();
            try {
                durationTimer = new CountDownTimer(durationMillis, 1000L) {
                    // Withdrawal takes priority over the red packet. missionBusy is cleared only
                    // after the chosen dialog path has run, which re-enables startDurationTimer.
                    private void handleCountdownFinished() {
                        if (UserDataManager.getInstance().canWithdraw()) {
                            openWithdrawDialog(true);
                        } else {
                            tryOpenRedPacket();
                        }
                        missionBusy = false;
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        durationMillis = millisUntilFinished;
                    }

                    @Override
                    public void onFinish() {
                        // Reset to the full five minutes for the next countdown. missionBusy
                        // blocks restarts until handleCountdownFinished, passed to view.runAction,
                        // has run.
                        durationMillis = 5 * 60 * 1000L;
                        missionBusy = true;
                        countdownRunning = false;
                        view.runAction(() -> handleCountdownFinished(), false);
                    }
                };
                durationTimer.start();
                countdownRunning = true;
            } catch (Exception e) {
                e.printStackTrace();
                countdownRunning = false;
            }
        }
    }

    /**
     * Cancels but keeps durationMillis, so a later start continues the remaining time rather than
     * starting over.
     */
    public void cancelDurationTimer() {
        if (durationTimer != null) {
            durationTimer.cancel();
            durationTimer = null;
        }
        countdownRunning = false;
    }

    /**
     * Animates the weight label from the last shown value to the cached weight over three seconds.
     * Any running animation is cancelled first so that only one animator writes displayedWeight
     * and the label.
     */
    public void animateWeight(boolean canWithdraw) {
        IndexData indexData = UserDataManager.getInstance().getIndexData();
        if (weightAnimator != null) {
            weightAnimator.pause();
            weightAnimator.cancel();
            weightAnimator = null;
        }
        if (indexData != null) {
            weightAnimator = ValueAnimator.ofFloat(displayedWeight, (float) indexData.getWeight());
            weightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    displayedWeight = (Float) animation.getAnimatedValue();
                    // Formats to two places and drops an all-zero fraction: 150.0 becomes "150.00"
                    // and then "150", while 150.5 stays "150.50".
                    BigDecimal bigDecimal = new BigDecimal(displayedWeight);
                    String weight = bigDecimal.setScale(2, RoundingMode.HALF_UP).toPlainString();
                    if (!StringUtils.isEmpty(weight) && weight.contains(".")) {
                        String[] parts = weight.split("\\.", 2);
                        if (parts.length == 2) {
                            String decimal = parts[1];
                            if (!StringUtils.isEmpty(decimal)) {
                                int decimalInt = Integer.parseInt(decimal);
                                if (decimalInt <= 0) {
                                    weight = parts[0];
                                }
                            }
                        }
                    }
                    StringBuilder builder = null;
                    // canWithdraw true shows progress as weight over goal, for example
                    // "150g/300g"; otherwise a formatted resource string holds the weight. When
                    // the activity is gone, builder stays null and the view gets null text.
                    if (canWithdraw) {
                        int awardTotal = indexData.getAwardweight();
                        if (activityRef != null && activityRef.get() != null) {
                            builder = new StringBuilder();
                            builder.append(weight + "g/" + awardTotal + "g");
                        }
                    } else if (activityRef != null && activityRef.get() != null) {
                        builder = new StringBuilder();
                        builder.append(String.format(activityRef.get().getResources().getString(R.string.ckWeight), weight));
                    }
                    // The cast truncates the animated float, so 149.8 is passed as 149.
                    view.setWeightText(builder, canWithdraw, (int) displayedWeight, indexData.getAwardweight());
                }
            });
            weightAnimator.setDuration(3000L);
            weightAnimator.start();
        }
    }

    /**
     * Runs one shared timer long enough for the longest-frozen mission plus two seconds, so
     * freezes of 30 and 45 seconds give a 47-second timer. Nothing starts when no mission is
     * frozen or there is no mission list.
     */
    public void scheduleFreezeTimer() {
        IndexData indexData = UserDataManager.getInstance().getIndexData();
        if (null == indexData || null == indexData.getIndexMissionDataList()) {
            return;
        }
        int maxFreezeSeconds = 0;
        for (IndexMissionData indexMissionData : indexData.getIndexMissionDataList()) {
            if (indexMissionData.getFreezeseconds() > 0) {
                maxFreezeSeconds = Math.max(maxFreezeSeconds, indexMissionData.getFreezeseconds());
            }
        }
        if (maxFreezeSeconds <= 0) {
            return;
        }
        maxFreezeSeconds += 2;
        startFreezeTimer(maxFreezeSeconds);
    }

    /**
     * Replaces any earlier freeze timer, so only one timer decrements the missions at a time.
     */
    private void startFreezeTimer(int seconds) {
        if (freezeTimer != null) {
            freezeTimer.cancel();
            freezeTimer = null;
        }

        // Converts seconds to milliseconds for CountDownTimer; each tick arrives about one second
        // apart.
        int timeSeconds = seconds * 1000;

        freezeTimer = new CountDownTimer(timeSeconds, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Index data is re-read on every tick because loadIndexData may replace it while
                // the countdown is running.
                if (null == UserDataManager.getInstance().getIndexData()) {
                    return;
                }
                if (null == UserDataManager.getInstance().getIndexData().getIndexMissionDataList()) {
                    return;
                }
                for (int i = 0; i < UserDataManager.getInstance().getIndexData().getIndexMissionDataList().size(); i++) {
                    IndexMissionData indexMissionData = UserDataManager.getInstance().getIndexData().getIndexMissionDataList().get(i);
                    // Status 3 missions are skipped and keep their freeze time.
                    if (indexMissionData.getStatus() == 3) {
                        continue;
                    }
                    // Each frozen mission loses one second per tick and switches to status 1 when
                    // it reaches zero. Its row is redrawn with a fixed payload string.
                    if (indexMissionData.getFreezeseconds() > 0) {
                        indexMissionData.setFreezeseconds(indexMissionData.getFreezeseconds() - 1);

                        if (indexMissionData.getFreezeseconds() <= 0) {
                            indexMissionData.setStatus(1);
                        }
                        view.updateMissionItem(i, "\u66f4\u65b0\u65f6\u95f4");
                        // An answer mission, type 2, that has just unfrozen triggers
                        // checkAnswerMission through the view.
                        if (indexMissionData.getType() == 2 && indexMissionData.getFreezeseconds() <= 0) {
                            view.runAction(() -> checkAnswerMission(), false);
                        }
                    }
                }

            }

            @Override
            public void onFinish() {
            }
        };
        freezeTimer.start();
    }

    /**
     * Opens the extra red packet dialog and returns true when type-1 missions have remaining
     * value. Otherwise it moves the popup chain on through advanceFeedFlow and returns false.
     */
    public boolean tryOpenRedPacket() {
        int redPacketCoin = UserDataManager.getInstance().getMissionRemain(1);
        if (redPacketCoin > 0) {
            openExtraRedPacketDialog();
            return true;
        }
        advanceFeedFlow();
        return false;
    }

    /**
     * Opens the answer-award dialog only when type-2 missions remain and their freeze time has run
     * out.
     */
    public void checkAnswerMission() {

        int awardCount = UserDataManager.getInstance().getMissionRemain(2);
        if (awardCount <= 0) {
            return;
        }
        int value = UserDataManager.getInstance().getMissionFreezeSeconds(2);
        if (value > 0) {
            return;
        }
        openAnswerAwardDialog();
    }

    /**
     * Reuses one tip dialog whose close action starts feedChicken; a zero or negative count shows
     * nothing.
     */
    public void showFeedTip(int count) {
        if (count <= 0) {
            return;
        }
        if (feedTipFragment == null) {
            feedTipFragment = new FeedTipDialogFragment();
        }
        feedTipFragment.setListener(new FeedTipDialogFragment.CloseListener() {
            @Override
            public void close() {
                view.runAction(() -> feedChicken(), true);
            }
        });
        // Shown only if it is not already added and the fragment manager is alive, so a repeat
        // call while it is visible only re-sets the listener.
        if (!feedTipFragment.isAdded()) {
            if (activityRef != null && activityRef.get() != null) {
                if (!activityRef.get().getSupportFragmentManager().isDestroyed()) {
                    feedTipFragment.showWithCount(activityRef.get().getSupportFragmentManager(), "getFeedTipsDialogFragment", count);
                }
            }
        }
    }

    /**
     * Lazily creates a single loading dialog and shows it only if it is not already added. It is
     * skipped when the activity or its fragment manager is gone.
     */
    public void showLoading() {
        if (null == activityRef || null == activityRef.get()) {
            return;
        }
        if (null == loadingFragment) {
            loadingFragment = new LoadingDialogFragment();
        }

        if (!loadingFragment.isAdded()) {
            if (!activityRef.get().getSupportFragmentManager().isDestroyed()) {
                loadingFragment.show(activityRef.get().getSupportFragmentManager(), "loading");
            }
        }
    }

    /**
     * dismissAllowingStateLoss lets network callbacks close the dialog even after the activity has
     * saved its state.
     */
    public void dismissLoading() {
        if (loadingFragment != null && loadingFragment.isAdded()) {
            loadingFragment.dismissAllowingStateLoss();
        }
    }

    private void dismissFeedLoading() {
        if (feedLoadingFragment != null && feedLoadingFragment.isAdded()) {
            feedLoadingFragment.dismissAllowingStateLoss();
        }
    }

    /**
     * Same single-instance pattern as showLoading, under its own tag, for ad-based feed requests;
     * requestGetFeed and requestFeedByAd dismiss it.
     */
    private void showFeedLoading() {
        if (null == activityRef || null == activityRef.get()) {
            return;
        }
        if (null == feedLoadingFragment) {
            feedLoadingFragment = new FeedLoadingDialogFragment();
        }

        if (!feedLoadingFragment.isAdded()) {
            if (!activityRef.get().getSupportFragmentManager().isDestroyed()) {
                feedLoadingFragment.show(activityRef.get().getSupportFragmentManager(), "feedLoading");
            }
        }
    }

    /**
     * Resyncs only the feed count in UserDataManager from the index call; failures are ignored.
     */
    public void fetchChickBalance() {
        ChickApi.getInstance().loadIndex(new AwardCallback<IndexDataBean>() {
            @Override
            public void onSuccess(IndexDataBean data) {

                if (null == data || null == data.getChick()) {
                    return;
                }
                UserDataManager.getInstance().setFeed(data.getChick().getFeed());
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * Loading is dismissed on both outcomes; the flag only decides whether applyMissionBean opens
     * a feed dialog afterwards.
     */
    public void fetchMissionData(boolean isVideoLuckyDraw) {
        ChickApi.getInstance().chickMission(new AwardCallback<MissionBean>() {
            @Override
            public void onSuccess(MissionBean data) {
                if (data != null) {
                    applyMissionBean(data, isVideoLuckyDraw);
                }
                dismissLoading();
            }

            @Override
            public void onFailure(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                dismissLoading();
            }
        });
    }

    /**
     * Success reloads the index data; failure shows the server message or a fixed fallback toast.
     */
    public void resetCoin() {
        ChickApi.getInstance().resetCoin(new AwardCallback() {
            @Override
            public void onSuccess(Object data) {
                loadIndexData();
            }

            @Override
            public void onFailure(String msg) {
                if (StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort("resetCoin error");
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * Each popupCheck signal advances the startup popup chain one step once index data exists. The
     * first call after loading fetches user settings, and later calls go through
     * handleWithdrawClick.
     */
    public void refreshOnResumeIfNeeded() {
        if (dataLoaded) {
            if (!coinLoaded) {
                loadUserAndCheckNewcomer();
            } else {
                handleWithdrawClick();
            }
        }
    }

    /**
     * The first step opens the withdraw dialog. After that, feed the user already owns is spent
     * first, and only with none left does the red-packet step run.
     */
    private void handleWithdrawClick() {
        if (!withdrawChecked) {
            withdrawChecked = true;
            openWithdrawDialog(false);
        } else {
            if (UserDataManager.getInstance().getFeedCount() > 0) {
                view.runAction(() -> feedAfterAd(), true);
            } else {
                handleFeedTap();
            }
        }
    }

    /**
     * The first call tries the red packet and starts the countdown if no red packet was shown;
     * later calls fall through to advanceFeedFlow.
     */
    private void handleFeedTap() {
        if (!redPacketChecked) {
            redPacketChecked = true;
            if (!tryOpenRedPacket()) {
                startDurationTimer();
            }
        } else {
            advanceFeedFlow();
        }
    }

    /**
     * The first pass checks the answer mission; the next tells the view the popups are finished
     * and starts the countdown.
     */
    private void advanceFeedFlow() {
        if (!adPlayed) {
            adPlayed = true;
            checkAnswerMission();
        } else {
            view.onPopupsFinished();
            startDurationTimer();
        }
    }

    private void feedAfterAd() {
        feedChicken();
    }

    /**
     * Sends one feed request when the cached index data shows feed left, vibrating for 500 ms if
     * the VIBRATE permission is granted.
     */
    public void feedChicken() {
        IndexData indexData = UserDataManager.getInstance().getIndexData();
        if (indexData == null || indexData.getFeed() <= 0) {
            return;
        }
        feeding = true;
        if (PermissionUtils.isGranted(Manifest.permission.VIBRATE)) {
            VibrateUtils.vibrate(500L);
        }
        ChickApi.getInstance().feedChick(new AwardCallback<FeedResultBean>() {
            @Override
            public void onSuccess(FeedResultBean data) {
                // indexData is the cached object from UserDataManager, so the new weight written
                // here is what refreshOnResume then reads and animates.
                UserDataManager.getInstance().consumeFeed();
                if (data != null && indexData != null) {
                    indexData.setWeight(data.getWeight());
                    indexData.setAddWeight(data.getAddweight());
                    refreshOnResume();
                }
                // Chick-based type-1 missions track weight, so their progress is set to the new
                // weight and their rows are redrawn.
                if (null != indexData && null != indexData.getIndexMissionDataList() && !indexData.getIndexMissionDataList().isEmpty()) {
                    for (int i = 0; i < indexData.getIndexMissionDataList().size(); i++) {
                        IndexMissionData indexMissionData = indexData.getIndexMissionDataList().get(i);
                        if (indexMissionData.getType() == 1 && indexMissionData.isChickData()) {
                            indexMissionData.setCurrentProgress((float) indexData.getWeight());
                            view.updateMissionItem(i, null);
                        }
                    }
                }
                view.onFeedSuccess();
            }

            @Override
            public void onFailure(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                // Clears feeding and reloads the feed count from the server after a failed feed.
                feeding = false;
                fetchChickBalance();
            }
        });
    }

    /**
     * Copies weight, goal, feed and award state onto the given IndexData; a null argument leaves
     * it unchanged.
     */
    private void applyChickData(IndexData indexData, IndexDataBean.ChickBean chick) {
        if (indexData == null || chick == null) {
            return;
        }
        indexData.setWeight(chick.getWeight());
        indexData.setAwardweight(chick.getAwardweight());
        indexData.setFeed(chick.getFeed());
        indexData.setIsaward(chick.isIsaward());
    }

    /**
     * Recomputes feedCount from check-in and daily missions and picks a dialog type: 0 for none, 1
     * when an unchecked check-in or a type-4 mission is claimable, and 2 when only type-3 missions
     * add feed. For example, an unchecked day worth 2 feed plus an unfrozen type-3 mission gives
     * feedCount 3 and type 1.
     */
    private void applyMissionBean(MissionBean data, boolean isAutoOpenFeedDialog) {
        feedCount = 0;
        int feedDialogType = 0;
        int nullValue = 0;
        int oneDrawValue = 1;
        int threeDrawValue = 2;
        if (null != data.getCheckin()) {
            // The server day is 1-based, so it is shifted to a list index; a day outside the list
            // is skipped.
            int day = data.getCheckin().getDay() - 1;
            if (data.getCheckin().getList() != null && day >= 0 && day < data.getCheckin().getList().size()) {
                MissionBean.CheckinBean.ListBean checkinData = data.getCheckin().getList().get(day);
                if (!checkinData.isIscheckin()) {
                    feedCount += checkinData.getFeed();
                    feedDialogType = oneDrawValue;
                } else {
                    feedDialogType = nullValue;
                }
            }
        }

        if (data.getDaymissionlist() != null) {
            for (MissionBean.DaymissionlistBean item : data.getDaymissionlist()) {
                if (item.getType() == 3 || item.getType() == 4 || item.getType() == 5 || item.getType() == 6) {
                    // Status 3 items add nothing. Type 5 counts its award only in status 2 and
                    // ignores freeze time, while the other types count only when not frozen.
                    if (item.getStatus() == 3) {
                        continue;
                    }
                    if (item.getType() == 5) {
                        if (item.getStatus() == 2 && item.getData() != null) {
                            feedCount += item.getData().getAwardcount();
                        }
                        continue;
                    }
                    if (item.getFreezeseconds() > 0) {
                        continue;
                    }
                    if (item.getType() == 3) {
                        feedCount += 1;
                        // A type-3 mission never downgrades a type already set to 1, while a later
                        // type-4 mission always sets 1.
                        if (feedDialogType != oneDrawValue) {
                            feedDialogType = threeDrawValue;
                        }
                    } else if (item.getType() == 4) {
                        feedCount += 1;
                        feedDialogType = oneDrawValue;
                    } else if (item.getType() == 6 && item.getData() != null) {
                        feedCount += item.getData().getAwardcount();
                    }
                }
            }
        }

        view.setFeedCount(feedCount);
        if (isAutoOpenFeedDialog) {
            // Type 2 fetches feed through a reward video. While the MMKV flag is still true and a
            // fodder key is configured, it uses that key and the fullscreen flag and asks for the
            // flag to be cleared on success; every other case uses the fixed position without
            // clearing.
            if (feedDialogType == threeDrawValue) {
                showFeedLoading();
                if (MMKV.defaultMMKV().decodeBool("FIRST_LOAD_MISSION_TYPE_3_AD", true)) {
                    String defaultChickenAiraAdId = FodderConfig.getInstance().getFodderKey();
                    boolean isL2Ad = FodderConfig.getInstance().fullscreen;
                    if (!StringUtils.isEmpty(FodderConfig.getInstance().getFodderKey())) {
                        requestFeedByAd(defaultChickenAiraAdId, isL2Ad, true);
                    } else {
                        requestFeedByAd("chicken_getfoddernow_reward", false, false);
                    }
                } else {
                    requestFeedByAd("chicken_getfoddernow_reward", false, false);
                }
            } else {
                // Every other type, including 0, opens the get-feed dialog.
                openGetFeedDialog();
            }
        }
    }

    /**
     * Loads home settings and launches at most one of the newcomer screen or the check-in screen.
     * coinLoaded is set on both outcomes, so the popup chain never fetches the settings again.
     */
    public void loadUserAndCheckNewcomer() {
        ChickApi.getInstance().npSetting(new AwardCallback<HomeSettings>() {
            @Override
            public void onSuccess(HomeSettings data) {
                coinLoaded = true;
                boolean newComerLaunched = false;
                if (null != data && data.getNpsetting() != null) {
                    HomeSettings.setHomeSettingModel(data.getNpsetting());
                    if (data.getNpsetting().getFirstStatus() == 1) {
                        double currentMoney = data.getChickNpMoney();
                        if (activityRef != null && activityRef.get() != null) {
                            Intent intent = new Intent(activityRef.get(), NewComerActivity.class);
                            intent.putExtra("chick_np_money", currentMoney);
                            activityRef.get().startActivity(intent);
                            newComerLaunched = true;
                        }
                    }
                    ProgressModel login = data.getNpsetting();
                    // The check-in screen opens automatically only with auto-eject on, check-in
                    // open, a zero countdown, attempts remaining and no newcomer screen launched.
                    if (login.isAutoEjectWindow() && login.isCheckinIsOpen() && login.getCheckinCountdown() == 0 && login.getCheckinRemain() > 0 && !newComerLaunched) {
                        if (activityRef != null && activityRef.get() != null) {
                            CheckInActivity.launch(activityRef.get(), 20001);
                        }
                    } else {
                        // When no newcomer screen was launched, popupCheck fires so the chain
                        // continues to its next step.
                        if (!newComerLaunched) {
                            UserDataManager.getInstance().popupCheck.setValue(true);
                        }
                    }
                } else {
                    UserDataManager.getInstance().popupCheck.setValue(true);
                }
            }

            @Override
            public void onFailure(String code) {
                if (!StringUtils.isEmpty(code)) {
                    ToastUtils.showShort(code);
                }
                coinLoaded = true;
                UserDataManager.getInstance().popupCheck.setValue(true);
            }
        });
    }

    /**
     * Rebuilds index data from scratch and hands it to the view. The mission list gets either a
     * coin-ladder or a chick-weight withdraw mission, never both, plus an answer mission when the
     * response has one.
     */
    public void loadIndexData() {
        ChickApi.getInstance().loadIndex(new AwardCallback<IndexDataBean>() {
            @Override
            public void onSuccess(IndexDataBean data) {
                dismissLoading();
                IndexData indexData = new IndexData();
                if (null != data && null != data.getChick()) {
                    applyChickData(indexData, data.getChick());

                    List<IndexMissionData> ims = new ArrayList<>();
                    boolean hasMinidrawLadder = false;
                    // The coin ladder needs minidraw remain above zero. Its progress is the user's
                    // coin over the minidraw coin target, while its remain comes from the outer
                    // addtiondraw.
                    if (data.getChick().getAddtiondraw() != null) {
                        IndexDataBean.ChickBean.AddtiondrawBean addtiondrawBean = data.getChick().getAddtiondraw();
                        if (addtiondrawBean.getMinidraw() != null && addtiondrawBean.getMinidraw().getRemain() > 0) {
                            hasMinidrawLadder = true;
                            IndexMissionData m = new IndexMissionData();
                            m.setType(1);
                            m.setIconRes(R.drawable.withdraw_mission_icon);
                            m.setRemain(addtiondrawBean.getRemain());

                            m.setCurrentProgress(UserCenter.getInstance().getCoin());
                            m.setTotalProgress(addtiondrawBean.getMinidraw().getCoin());
                            ims.add(m);
                        }
                    }
                    // Without a ladder, a still-open chick award becomes a weight-based mission
                    // flagged chickData, which the wallet observer skips and feedChicken updates.
                    if (!hasMinidrawLadder && data.getChick().isIsaward()) {
                        IndexMissionData im = new IndexMissionData();
                        im.setType(1);
                        im.setIconRes(R.drawable.withdraw_mission_icon);
                        IndexDataBean.ChickBean.AddtiondrawBean addDraw = data.getChick().getAddtiondraw();
                        im.setRemain(addDraw != null ? addDraw.getRemain() : 0);
                        im.setCurrentProgress((float) data.getChick().getWeight());
                        im.setTotalProgress(data.getChick().getAwardweight());
                        im.setChickData(true);
                        ims.add(im);
                    }

                    if (data.getChick().getAnswer() != null) {
                        IndexDataBean.ChickBean.AnswerBean answer = data.getChick().getAnswer();
                        IndexMissionData im = new IndexMissionData();
                        im.setType(2);
                        im.setIconRes(R.drawable.answer_mission_icon);
                        im.setFreezeseconds(answer.getFreezeseconds());

                        im.setRemain(answer.getRemain());
                        ims.add(im);

                    }

                    // An empty list is not stored, so the field keeps its default value.
                    if (ims.size() > 0) {
                        indexData.setIndexMissionDataList(ims);
                    }
                }
                // scheduleFreezeTimer and refreshOnResume read index data through UserDataManager
                // rather than this local object.
                dataLoaded = true;
                view.setIndexData(indexData);
                scheduleFreezeTimer();
                refreshOnResume();
            }

            @Override
            public void onFailure(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                dismissLoading();
            }
        });
    }

    /**
     * The flag is passed to the dialog as an extra; the countdown finish passes true and the popup
     * chain passes false.
     */
    public void openWithdrawDialog(boolean isUpdateExtraDrawMissionTimer) {
        if (activityRef == null || activityRef.get() == null) return;
        Intent intent = new Intent(activityRef.get(), WithDrawActivityDialog.class);
        intent.putExtra("isUpdateExtraDrawMissionTimer", isUpdateExtraDrawMissionTimer);
        activityRef.get().startActivity(intent);
    }

    public void openGetFeedDialog() {
        if (null == activityRef || null == activityRef.get()) {
            return;
        }
        Intent intent = new Intent(activityRef.get(), GetFeedActivityDialog.class);
        activityRef.get().startActivity(intent);
    }

    private void openExtraRedPacketDialog() {
        if (null == activityRef || null == activityRef.get()) {
            return;
        }
        Intent intent = new Intent(activityRef.get(), ExtraRedPacketActivityDialog.class);
        activityRef.get().startActivity(intent);
    }

    public void openRedPacketFeedDialog() {
        if (null == activityRef || null == activityRef.get()) {
            return;
        }
        Intent intent = new Intent(activityRef.get(), RedPacketFeedActivityDialog.class);
        activityRef.get().startActivity(intent);
    }

    public void openRedPacketFeedDialogAlt() {
        if (null == activityRef || null == activityRef.get()) {
            return;
        }
        Intent intent = new Intent(activityRef.get(), RedPacketFeedActivityDialog.class);
        activityRef.get().startActivity(intent);
    }

    public void openFeedSuccessDialog() {
        if (null != activityRef && null != activityRef.get()) {
            Intent intent = new Intent(activityRef.get(), FeedSuccessActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
        // Cleared even when the activity is gone, ending the feeding state that feedChicken set.
        feeding = false;
    }

    private void openAnswerAwardDialog() {
        if (null == activityRef || null == activityRef.get()) {
            return;
        }
        Intent intent = new Intent(activityRef.get(), AnswerAwardActivityDialog.class);
        activityRef.get().startActivity(intent);
    }

    /**
     * The color spans cover fixed character ranges of these literal strings, so editing either
     * text means moving the ranges. The colors are skipped without an activity, but the view still
     * gets both texts.
     */
    public void showRedPacketTips() {
        String title = "\u6709\u4eba@\u4f60\u7fa4\u4e3b\uff1a[\u7ea2\u5305]";
        SpannableString titleSpan = new SpannableString(title);
        if (null != activityRef && null != activityRef.get()) {
            ForegroundColorSpan span = new ForegroundColorSpan(activityRef.get().getColor(R.color.ff938d88));
            titleSpan.setSpan(span, 4, 7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        String content = "\u7fa4\u4e3b\uff1a\u76f4\u63a5\u63d0\u73b0\u5230\u652f\u4ed8\u5b9d";
        SpannableString contentSpan = new SpannableString(content);
        if (null != activityRef && null != activityRef.get()) {
            ForegroundColorSpan span = new ForegroundColorSpan(activityRef.get().getColor(R.color.ffff2538));
            contentSpan.setSpan(span, 3, 11, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        view.setRedPacketTips(titleSpan, contentSpan);
    }

    /**
     * Claims mission feed. On success it logs a statistic only for feedType 1 to 4, and for a
     * positive amount it shows the tip and adds the feed to UserDataManager; the feed loading
     * dialog is dismissed on both outcomes.
     */
    public void requestGetFeed(final String mid, final Integer messageid, final Integer missionid, final String missionflag, final int feedType) {
        ChickApi.getInstance().todayMissionAward(mid, messageid, missionid, missionflag, feedType, new AwardCallback<GetFeedResultBean>() {
            @Override
            public void onSuccess(GetFeedResultBean data) {
                dismissFeedLoading();
                if (data != null) {
                    String sourceTemp;
                    switch (feedType) {
                        case 4:
                            sourceTemp = "\u514d\u5e7f\u544a\u9886\u53d6";
                            break;
                        case 2:
                            sourceTemp = "\u6bcf\u65e5\u98863\u6b21\u7ea2\u5305";
                            break;
                        case 3:
                            sourceTemp = "\u770b\u5e7f\u544a\u9886\u53d6";
                            break;
                        case 1:
                            sourceTemp = "\u6bcf\u65e5\u98861\u6b21\u7ea2\u5305";
                            break;
                        default:
                            sourceTemp = "";
                            break;
                    }
                    if (!StringUtils.isEmpty(sourceTemp)) {
                        QfqStatistics.create("chickenGetFodder").params("chicken_getfodder_number", data.getFeed()).params("chicken_getfodder_source", sourceTemp).send();
                    }
                }
                if (data != null && data.getFeed() > 0) {
                    view.runAction(() -> showFeedTip(data.getFeed()), true);
                    UserDataManager.getInstance().addFeed(data.getFeed(), true);

                }
            }

            @Override
            public void onFailure(String msg) {
                dismissFeedLoading();
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg + "");
                }
            }
        });
    }

    /**
     * Plays a reward video for the position. memberFlag is whatever onFailed stored before
     * onResponse, and the signature stays null if none arrived.
     */
    public void requestFeedByAd(final String pos, final boolean isAd, final boolean isRemove) {
        // Without an activity, the feed loading dialog is closed so it does not stay on screen.
        if (null == activityRef || null == activityRef.get()) {
            dismissFeedLoading();
            return;
        }
        AdTaskBuilder builder = new AdTaskBuilder(activityRef.get());
        builder.setRewarded(isAd);
        builder.setText1(pos);
        ApiService.getInstance().loadRewardVideo(builder, new RewardVideoApi.AdListener() {
            // A field of this listener instance, so both callbacks of the same ad request share
            // it.
            public String memberFlag;

            @Override
            public void onResponse(boolean isSuccess, String missionFlag) {
                if (isSuccess) {
                    // Here the ad-cache count is passed as messageid, missionid is 5 when rewarded
                    // and 4 otherwise, the signature is passed as missionflag, and the feed type
                    // is always 3. For example, a non-rewarded ad with count 2 calls
                    // requestGetFeed(missionFlag, 2, 4, signature, 3).
                    int type = isAd ? 5 : 4;
                    int feedType = AdCacheStore.getVideoCount(type);
                    String signature = null;
                    if (memberFlag != null) {
                        signature = QfqAESUtil.encrypt(memberFlag);
                    }
                    // The ad statistic is recorded only for non-rewarded requests.
                    if (!isAd) {
                        AdStatistics.record(missionFlag, feedType, 4, signature);
                    }
                    requestGetFeed(missionFlag, feedType, !isAd ? 4 : 5, signature, 3);
                    // Only the first-load request clears the MMKV flag, so later type-2 auto-opens
                    // in applyMissionBean use the fixed position.
                    if (isRemove) {
                        MMKV.defaultMMKV().encode("FIRST_LOAD_MISSION_TYPE_3_AD", false);
                        ChickApi.getInstance().setMemberFlag(missionFlag, memberFlag);
                    }
                } else {
                    // A failed load closes the feed loading dialog and shows a fixed toast.
                    dismissFeedLoading();
                    ToastUtils.showShort("\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                }
            }

            @Override
            public void onFailed(String memberFlag) {
                // Kept for the next onResponse on this listener.
                this.memberFlag = memberFlag;

            }
        });
    }
}
