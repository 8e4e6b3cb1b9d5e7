/*
 * Shows a dialog-styled withdrawal screen that fetches options from the server and builds up to
 * three kinds: ad-reward, coin and wheel-draw. They sit in a two-column grid with one option
 * selected by default. The screen then shows either a pulsing withdraw button or a balance button,
 * depending on whether the selected option is affordable. A one-second timer counts down the
 * ad-reward option and refetches the list when it ends, and a wallet observer keeps the coin
 * option's balance current. Withdrawing may first go through WeChat binding or a rewarded video,
 * then calls the server, opens the success screen and finishes. All visibility changes are staged
 * on one ConstraintSet and take effect only on applyTo.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.adapter.WithDrawAdapter;
import cn.evrizo.raise_chicken_lib.bean.WithDrawListBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.bean.withdraw.WithDrawItemBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.WithDrawRuleDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.WithdrawFailDialogFragment;
import cn.evrizo.z_common.divider.MGridDecoration;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import ui.activity.base.BaseToolbarActivity;

import app.ad.api.launcher.AdLauncher;
import app.reward.model.ApiResponse;
import app.reward.model.WithdrawOverview;
import app.feed.ui.NativeFeedAdView;
import melledor.yhf5.emn8.sdk.SdkManager;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.ui.ToastUtil;

import app.user.UserCenter;

import app.chicken.ExtraRewardManager;
import app.chicken.AdConfig;
import app.chicken.LoginConfig;

import wechat.WxApiFactory;

import statistics.AdStatistics;

import zalsaro.UserDataManager;

import ads.feed.binding.ErrorResponseCallback;

import app.ads2.AdCacheStore;

import account.AccountManager;

import callback.ResultCallback;

import chick.api.AwardCallback;
import chick.api.ChickApi;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现页面
 */
public class WithDrawActivityDialog extends BaseToolbarActivity {

    private ImageView ivClose, ivBalanceTips;
    private TextView tvMoney, tvWithdrawRule, tvEmpty,tvUnit;

    private ConstraintLayout clContent;
    private RecyclerView rvWithdraw;
    private LinearLayout llWechatWithdraw, llBalance;
    private LottieAnimationView fingerAnimation;
    private NativeFeedAdView nativeFeedAd;

    private WithDrawAdapter adapter;
    private List<WithDrawItemBean> withDrawList;
    /**
     * Index of the selected option in withDrawList, reset to -1 at the start of each load. The
     * priority checks on bonusType mark at most one item selected per load, so it ends on that
     * item or stays -1.
     */
    private int selectedPosition;
    /**
     * Wheel-draw balance from the last load. It is compared with an option's award weight to
     * decide affordability and is divided by ten for the money label.
     */
    private double weight;
    /**
     * Records which option kind took the default selection in the last load. Later options check
     * it so they do not also select themselves.
     */
    private int bonusType;//0正常，1流量主奖励，2金币，3大转盘
    private boolean updateMissionTimer;//进入此页面时是否需要更新任务倒计时
    private ConstraintSet constraintSet;
    /**
     * finishRequested stops repeated close-ad requests. coinLoadRequested keeps only one
     * extra-reward load in flight.
     */
    private boolean loadingFlag = false, finishRequested = false, coinLoadRequested = false;
    private CoinLoadDialogFragment coinLoadFragment;
    private WithdrawFailDialogFragment withdrawFailFragment;
    private WithDrawRuleDialogFragment ruleFragment;
    /**
     * Once set by the countdown reaching zero, every later load on this screen skips the ad-reward
     * option.
     */
    private boolean drawDone;//倒计时结束后不再展示流量主提现项
    /**
     * Stays 0 when the cached index data has no type-1 mission, which makes the balance button
     * show only the rest toast.
     */
    private int remainMissionCount;//剩余可领任务次数
    private boolean timerRunning;//倒计时是否在运行
    private CountDownTimer countDownTimer;
    /**
     * Coin balance captured when the coin option was built. Wallet updates equal to it are
     * ignored.
     */
    private int currentCoin;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dialog_with_draw;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // The same flag is forwarded to the success screen, and it decides whether closing
            // resumes the mission timer.
            updateMissionTimer = getIntent().getBooleanExtra("isUpdateExtraDrawMissionTimer", false);
        }
        initViews();
        bindClicks();
        initRecycler();
        if (UserDataManager.getInstance().hasMissionTimer()) {
            // Pauses the shared mission duration timer while this screen is open.
            // resetMissionTimer resumes it on close only when the intent flag was true.
            UserDataManager.getInstance().durationTimerPaused.setValue(true);
        }
        try {
            // Any exception here, including one from a null callback, is caught and leaves the
            // sign-in observer unregistered.
            if (!UserCenter.getInstance().getCallback().isSuccess()) {
                observeWechatLogin();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getStatusBarColor() {
        // 0 is the fully transparent ARGB color.
        return 0;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes BACK before the default key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initViews() {
        clContent = findViewById(R.id.cl_content);
        ivClose = findViewById(R.id.iv_close);
        tvMoney = findViewById(R.id.tv_money);
        tvWithdrawRule = findViewById(R.id.tv_withdraw_rule);
        rvWithdraw = findViewById(R.id.rv_withdraw);
        ivBalanceTips = findViewById(R.id.iv_balance_tips);
        llWechatWithdraw = findViewById(R.id.ll_wechat_withdraw);
        llBalance = findViewById(R.id.ll_balance);
        fingerAnimation = findViewById(R.id.lottie_finger);//提现按钮动画

        nativeFeedAd = findViewById(R.id.native_feed_ad);//信息流广告
        tvEmpty = findViewById(R.id.tv_empty);
        tvUnit = findViewById(R.id.tv_unit);

        constraintSet = new ConstraintSet();
        // Takes a copy of the layout's current constraints. Later setVisibility calls edit this
        // copy, and each applyTo pushes the whole copy back onto clContent.
        constraintSet.clone(clContent);

        // The feed ad starts loading as soon as the view is found, independent of the withdrawal
        // data.
        nativeFeedAd.loadAd();
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(ivClose, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(tvWithdrawRule, () -> showRuleDialog());
        QfqFunctionUtil.setClickEvent(llWechatWithdraw, () -> onWithdrawClick());
        QfqFunctionUtil.setClickEvent(llBalance, () -> onWithdrawRewardClick());
    }

    private void initRecycler() {
        // Two columns with 12dp spacing. The false flag is passed straight to MGridDecoration.
        rvWithdraw.setLayoutManager(new GridLayoutManager(this, 2));
        rvWithdraw.addItemDecoration(new MGridDecoration(SizeUtils.dp2px(12), 2, false));
        adapter = new WithDrawAdapter(this, new WithDrawAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (withDrawList != null) {
                    withDrawList.get(selectedPosition).setSelect(false);
                    if (adapter != null)
                        adapter.notifyItemChanged(selectedPosition, "取消选中");
                    withDrawList.get(position).setSelect(true);
                    if (adapter != null)
                        adapter.notifyItemChanged(position, "选中");
                    selectedPosition = position;
                    updateItemView(selectedPosition);
                }
            }
        });
        rvWithdraw.setAdapter(adapter);

        // The mission count comes from cached index data synchronously, before the withdrawal list
        // request is sent.
        loadIndexMissions();
        loadWithDrawList();
    }

    /**
     * 加载首页任务数据，用于获取剩余可领数量
     */
    private void loadIndexMissions() {
        IndexData indexData = UserDataManager.getInstance().getIndexData();
        if (indexData != null && indexData.getIndexMissionDataList() != null && !indexData.getIndexMissionDataList().isEmpty()) {
            for (IndexMissionData mission : indexData.getIndexMissionDataList()) {
                // The first mission of type 1 supplies the remaining count; later type-1 missions
                // are ignored.
                if (mission.getType() == 1) {
                    remainMissionCount = mission.getRemain();
                    break;
                }
            }
        }
    }

    /**
     * 拉取提现列表，依次构建流量主提现、金币提现和大转盘提现选项
     */
    private void loadWithDrawList() {
        // Runs at start and again whenever the countdown reaches zero. Each success rebuilds the
        // list from scratch in the order ad-reward, coin, wheel-draw.
        ChickApi.getInstance().getWithdrawList(new AwardCallback<WithDrawListBean>() {
            @Override
            public void onSuccess(WithDrawListBean o) {
                bonusType = 0;//重置
                selectedPosition = -1;
                if (withDrawList == null) {
                    withDrawList = new ArrayList<>();
                }
                withDrawList.clear();
                if (o != null) {
                    //流量主奖励提现
                    boolean isOpenItem = false;
                    if (!drawDone) {
                        // The ad-reward option is added only when the server reports a remaining
                        // count above zero. Its minCoin is the amount later shown on the success
                        // screen.
                        if (o.getAdditional() != null && o.getAdditional().getPerwithdraw() != null && o.getAdditional().getPerwithdraw().getRemain() > 0) {
                            bonusType = 1;
                            WithDrawItemBean item = new WithDrawItemBean();
                            item.setType(1);//1流量主提现，2金币提现，3大转盘提现
                            item.setMinCoin(o.getAdditional().getPerwithdraw().getCoin());
                            if (o.getAdditional().getPerwithdraw().getAdditional() != null) {
                                // When the nested additional block is missing, no end seconds or
                                // flag are copied from the server.
                                item.setRemainTimeSeconds(o.getAdditional().getPerwithdraw().getAdditional().getEndseconds());
                                item.setFlag(o.getAdditional().getPerwithdraw().getAdditional().getFlag());
                            }
                            item.setSelect(true);
                            withDrawList.add(item);
                            if (item.isSelect()) {
                                selectedPosition = withDrawList.size() - 1;
                            }
                            // Only an ad-reward item with time left starts the countdown after the
                            // list is built.
                            if (item.getRemainTimeSeconds() > 0) isOpenItem = true;
                        }
                    }

                    //金币提现
                    int coin = 0;
                    String flag = null;
                    if (o.getList() != null) {
                        // Picks the first entry with remaining count above zero. The coin value is
                        // truncated to int.
                        for (WithDrawListBean.ListBean item : o.getList()) {//查找第一个可提现的选项
                            if (item.getRemain() > 0) {
                                coin = (int) item.getCoin();
                                flag = item.getAdditional() != null ? item.getAdditional().getFlag() : null;
                                break;
                            }
                        }
                    }
                    // The coin option needs both a positive amount and a non-empty flag, because
                    // the flag is sent with the withdraw request.
                    if (coin > 0 && !StringUtils.isEmpty(flag)) {
                        WithDrawItemBean item = new WithDrawItemBean();
                        item.setMinCoin(coin);
                        // Reads the balance at build time, so the button state is correct before
                        // any wallet update arrives.
                        currentCoin = UserCenter.getInstance().getCoin();
                        item.setCurrentCoin(currentCoin);
                        item.setFlag(flag);
                        item.setType(2);
                        if (bonusType != 1) {//如果流量主激励专享提现可以提现，金币默认为不选中，否则金币默认选中
                            item.setSelect(true);
                            bonusType = 2;
                        }
                        withDrawList.add(item);
                        if (item.isSelect()) {
                            selectedPosition = withDrawList.size() - 1;
                        }
                    }

                    //大转盘提现
                    if (o.getAdditional() != null) {
                        // Weight is stored even when the wheel option is not added, and tvMoney is
                        // updated from it below.
                        weight = o.getAdditional().getWeight();
                        if (o.getAdditional().isIsaward()) {
                            int awardWeight = o.getAdditional().getAwardweight();//表示需要的消耗积分
                            WithDrawItemBean item = new WithDrawItemBean();
                            item.setMinCoin(o.getAdditional().getCoin());
                            item.setAwardWeight(awardWeight);
                            // Type 3 is not type 1, so withdrawSelected sends it through
                            // withdrawCoin with this fixed flag.
                            item.setFlag("chickdraw");
                            item.setType(3);
                            if (bonusType != 1 && bonusType != 2) {//流量主激励专享提现可以提现，金币提现可以提现，大转盘提现禁止默认选中，否则默认选中
                                item.setSelect(true);
                                bonusType = 3;
                            }
                            withDrawList.add(item);
                            if (item.isSelect()) {
                                selectedPosition = withDrawList.size() - 1;
                            }
                            if (weight > 0) {
                                String moneyStr;
                                // Shows the smaller of weight and awardWeight divided by ten, at
                                // two decimals rounding half up. For example, weight 37 with
                                // awardWeight 50 shows "3.70", and weight 80 with awardWeight 50
                                // shows "5.00". Dividing by ten always terminates, so divide
                                // without a scale cannot throw.
                                if(weight > (double) o.getAdditional().getAwardweight()){
                                    moneyStr = new BigDecimal(o.getAdditional().getAwardweight()).divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).toPlainString();
                                }else {
                                    moneyStr = new BigDecimal(weight).divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).toPlainString();
                                }
                                if (!StringUtils.isEmpty(moneyStr)) {
                                    tvMoney.setText("" + moneyStr);
                                }
                            } else {
                                tvMoney.setText("0.00");
                            }

                        } else {
                            // With no wheel award available, the label reads "已提现" and the unit
                            // view is hidden through the shared constraint set.
                            tvMoney.setText("已提现");
                            if (constraintSet != null){
                                constraintSet.setVisibility(tvUnit.getId(), View.INVISIBLE);
                                constraintSet.applyTo(clContent);
                            }
                        }
                    }
                    if (adapter != null) {
                        adapter.setItems(withDrawList);
                    }
                    // updateItemView also calls applyTo, so the button state from the chosen
                    // option shows at once.
                    if (selectedPosition != -1) {//更新选中项对应的按钮
                        updateItemView(selectedPosition);
                    }
                    //3.有倒计时的选项则开启倒计时
                    if (isOpenItem) startCountDown();
                    //4.获取账号当前金币
                    observeCoin();

                    //5.是否有提现选择items，有则隐藏空列表页面，否则显示
                    if (withDrawList != null && withDrawList.size() > 0) {
                        // The empty label shows only when all three builders added nothing.
                        constraintSet.setVisibility(tvEmpty.getId(), View.INVISIBLE);
                    } else {
                        constraintSet.setVisibility(tvEmpty.getId(), View.VISIBLE);
                    }
                    //6.更新布局数据
                    constraintSet.applyTo(clContent);
                }
            }

            // On failure the list, buttons and money label stay as they were.
            @Override
            public void onFailure(String msg) {

            }
        });
    }

    private void startCountDown() {
        // Guards against a second timer. The flag is cleared when an item ends or in onDestroy.
        if (timerRunning) return;
        timerRunning = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Long.MAX_VALUE keeps the timer ticking every second until it is cancelled, so onFinish
        // is not relied on.
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Every item with time left loses one second per tick. For example, 3 seconds goes
                // to 2 and 1 with a partial rebind each time, and the third tick reaches 0,
                // cancels the timer, sets drawDone and reloads without the ad-reward option.
                if (withDrawList != null) {
                    for (int i = 0; i < withDrawList.size(); i++) {
                        WithDrawItemBean item = withDrawList.get(i);
                        if (item.getRemainTimeSeconds() <= 0) continue;//已经结束的item跳过
                        item.setRemainTimeSeconds(item.getRemainTimeSeconds() - 1);
                        if (item.getRemainTimeSeconds() > 0) {
                            if (adapter != null) {
                                adapter.notifyItemChanged(i, "更新时间");
                            }
                        } else {
                            countDownTimer.cancel();
                            timerRunning = false;
                            drawDone = true;
                            loadWithDrawList();
                        }
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        };
        // Exceptions from starting the timer are printed and otherwise ignored.
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * URL-encodes as UTF-8, falling back to the platform-default overload if that charset is
     * reported unsupported. Used for the token query value in the mini-program path.
     */
    public String encodeUrl(String url) {
        try {
            return URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return URLEncoder.encode(url);
        }
    }

    /**
     * 监听当前金币，更新金币提现项
     */
    private void observeCoin() {
        // currentCoin is not updated here, so any later balance that differs from the build-time
        // snapshot refreshes the coin option.
        UserCenter.getInstance().observeWallet(this, new Observer<ApiResponse<WithdrawOverview>>() {
            @Override
            public void onChanged(ApiResponse<WithdrawOverview> apiResponse) {
                try {
                    // Null responses, a null ext, or a balance equal to the snapshot leave the UI
                    // untouched.
                    if (apiResponse == null || apiResponse.ext == null || apiResponse.ext.getCoin() == currentCoin)
                        return;//金币没有更新，则禁止更新UI
                    if (withDrawList == null) return;

                    for (int i = 0; i < withDrawList.size(); i++) {
                        WithDrawItemBean item = withDrawList.get(i);
                        // Updates every coin-type item and swaps the buttons only when that item
                        // is the selected one.
                        if (item.getType() == 2) {//找到商品类型为金币提现的item
                            item.setCurrentCoin(apiResponse.ext.getCoin());
                            if (adapter != null) {
                                adapter.notifyItemChanged(i, "金币更新");
                            }
                            if (i == selectedPosition) updateItemView(i);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 根据选中项切换微信提现按钮和余额按钮
     */
    private void updateItemView(int selected) {
        // Type 1 is always affordable, type 2 compares the current balance with minCoin, and type
        // 3 compares weight with awardWeight. For example, a balance of 800 against minCoin 1000
        // shows the balance button and pulses it.
        if (withDrawList != null) {
            // The index must point inside the list; callers pass the selected position or a loop
            // index.
            WithDrawItemBean item = withDrawList.get(selected);
            if (item.getType() == 1) {//流量主激励专享提现
                constraintSet.setVisibility(llWechatWithdraw.getId(), View.VISIBLE);
                constraintSet.setVisibility(ivBalanceTips.getId(), View.INVISIBLE);
                constraintSet.setVisibility(llBalance.getId(), View.INVISIBLE);
                animateButton(true);
            } else if (item.getType() == 2) {//金币提现
                if (item.getCurrentCoin() >= item.getMinCoin()) {
                    constraintSet.setVisibility(llWechatWithdraw.getId(), View.VISIBLE);
                    constraintSet.setVisibility(ivBalanceTips.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(llBalance.getId(), View.INVISIBLE);
                    animateButton(true);
                } else {
                    constraintSet.setVisibility(llWechatWithdraw.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(ivBalanceTips.getId(), View.VISIBLE);
                    constraintSet.setVisibility(llBalance.getId(), View.VISIBLE);
                    animateButton(false);
                }
            } else if (item.getType() == 3) {//大转盘提现
                if (weight >= (double) item.getAwardWeight()) {
                    constraintSet.setVisibility(llWechatWithdraw.getId(), View.VISIBLE);
                    constraintSet.setVisibility(ivBalanceTips.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(llBalance.getId(), View.INVISIBLE);
                    animateButton(true);
                } else {
                    constraintSet.setVisibility(llWechatWithdraw.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(ivBalanceTips.getId(), View.VISIBLE);
                    constraintSet.setVisibility(llBalance.getId(), View.VISIBLE);
                    animateButton(false);
                }
            }
        }
        // Runs even when the list is null or the type matches no case, so staged changes from
        // elsewhere still take effect.
        constraintSet.applyTo(clContent);
    }

    /**
     * animated=true，微信提现按钮做缩放动画
     * false，余额按钮做缩放动画
     */
    private void animateButton(boolean animated) {
        // A fresh animation is loaded each call, with infinite reverse repeats and 500 ms duration
        // set here on top of the resource.
        Animation scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setDuration(500);

        if (animated) {
            llBalance.clearAnimation();
            // Starting only when the view has no animation avoids restarting the pulse on repeated
            // calls. Clearing the other button keeps just one pulsing.
            if (llWechatWithdraw.getAnimation() == null) {
                llWechatWithdraw.startAnimation(scaleAnimation);
            }
        } else {
            llWechatWithdraw.clearAnimation();
            if (llBalance.getAnimation() == null) {
                llBalance.startAnimation(scaleAnimation);
            }
        }
    }

    private void onWithdrawRewardClick() {
        // With no missions left it shows a rest-until-tomorrow toast instead of loading a reward.
        if (remainMissionCount <= 0) {
            ToastUtils.showShort("休息一下吧，明天可继续领");
            return;
        }

        requestCoinLoad();
    }

    /**
     * 加载额外奖励
     */
    private void requestCoinLoad() {
        if (coinLoadFragment == null) {
            coinLoadFragment = new CoinLoadDialogFragment();
        }
        // The loading dialog is shown again on each tap if not already showing, but the load below
        // starts only once until its callback runs.
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadFragment.isAdded()) {
            coinLoadFragment.show(getSupportFragmentManager(), "coinLoading");
        }
        if (coinLoadRequested) return;
        coinLoadRequested = true;

        ExtraRewardManager.getInstance().loadExtraReward(this, new ResultCallback() {
            @Override
            public void onResult(boolean result) {
                // The in-flight flag is cleared and the dialog dismissed whatever the result is.
                coinLoadRequested = false;
                if (coinLoadFragment != null) coinLoadFragment.dismissAllowingStateLoss();
            }
        });
    }

    private void observeWechatLogin() {
        // WXEntryActivity hands its bind result to app.common.AdCacheStore; it reaches the
        // observer below as the signed-in state.
        app.common.AdCacheStore.getInstance().register(this, AccountManager.getInstance()::setLoggedIn);
        // A true sign-in value withdraws the selected option directly, without the rewarded video
        // used by onWithdrawClick. False values do nothing.
        AccountManager.getInstance().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                String msg = "微信绑定回调--->" + aBoolean;

                if (aBoolean != null && aBoolean) {
                    withdrawSelected();
                }
            }
        });
    }

    private void onWithdrawClick() {
        // Signed-in users either watch a rewarded video first or withdraw directly, chosen by
        // AdConfig. Others go to WeChat binding, and a successful binding withdraws through the
        // sign-in observer.
        if (UserCenter.getInstance().getCallback().isSuccess()) {//已登录则直接提现
            if (AdConfig.getInstance().isWithdrawNow()) {
                showRewardVideo();
            } else {
                withdrawSelected();
            }
        } else {//未登录则唤起微信绑定
            bindWechat();
        }
    }

    /**
     * 提现前，先显示激励视频
     */
    private void showRewardVideo() {
        if (coinLoadFragment == null) {
            coinLoadFragment = new CoinLoadDialogFragment();
        }
        // The loading dialog covers the wait for the video and is dismissed in onResponse either
        // way.
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadFragment.isAdded()) {
            coinLoadFragment.show(getSupportFragmentManager(), "coinLoading");
        }
        AdLauncher.loadRewardedVideoByCode(this, "chicken_wdrightnow_reward", new ErrorResponseCallback() {
            // Holds the latest message from onFailed. If a later response succeeds, it is
            // encrypted and recorded with the ad statistics.
            public String pendingPayload;

            @Override
            public void onResponse(boolean success, String payload) {
                if (coinLoadFragment != null && coinLoadFragment.isAdded()) {
                    coinLoadFragment.dismissAllowingStateLoss();
                }
                if (success) {
                    AdStatistics.record(payload, AdCacheStore.getVideoCount(4), 4,
                            (pendingPayload != null ? QfqAESUtil.encrypt(pendingPayload) : null));
                    try {
                        withdrawSelected();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A failed video shows a retry toast and does not withdraw.
                    ToastUtils.showShort("进账失败，请重新尝试");
                }
            }

            @Override
            public void onFailed(String msg) {
                pendingPayload = msg;
            }
        });
    }

    /**
     * 按选中项提现
     */
    private void withdrawSelected() {
        // The bounds check makes a tap with no selection, where the index is -1, do nothing.
        if (withDrawList != null && selectedPosition >= 0 && selectedPosition < withDrawList.size()) {
            WithDrawItemBean item = withDrawList.get(selectedPosition);
            // Ad-reward withdrawals use addWithdraw. Coin and wheel-draw use withdraw with the
            // option's flag.
            if (item.getType() == 1) {//流量主激励专享奖励提现
                withdrawByAd(item.getMinCoin());
            } else {
                withdrawCoin(item.getMinCoin(), item.getFlag());
            }
        }
    }

    /**
     * 提交提现
     */
    private void withdrawCoin(int coin, String flag) {
        ChickApi.getInstance().withdraw(coin, flag, 1, new AwardCallback() {
            @Override
            public void onSuccess(Object o) {
                openSuccess(coin);
            }

            @Override
            public void onFailure(String msg) {
                // Only a message equal to the withdraw_fail_tip resource opens the failure dialog.
                // Other messages become a toast, and an empty message shows nothing.
                if (!StringUtils.isEmpty(msg)) {
                    if (msg.equals(getResources().getString(R.string.withdraw_fail_tip))) {//如果匹配到微信提现失败的提示，则提示用户
                        if (withdrawFailFragment == null) {
                            withdrawFailFragment = new WithdrawFailDialogFragment();
                        }
                        if (!getSupportFragmentManager().isDestroyed() && !withdrawFailFragment.isAdded()) {
                            withdrawFailFragment.show(getSupportFragmentManager(), "withdrawFail");
                        }
                    } else {
                        ToastUtils.showShort(msg);
                    }
                }
            }
        });
    }

    /**
     * 流量主激励专享提现
     */
    private void withdrawByAd(int coin) {
        // The coin argument is not sent to the server here; it only sets the amount shown on
        // success.
        ChickApi.getInstance().addWithdraw(1, 1, 1, new AwardCallback() {
            @Override
            public void onSuccess(Object o) {
                // Persists a flag in MMKV's default store after a successful ad-reward withdrawal.
                MMKV.defaultMMKV().encode("reportRewardEcpm", true);
                openSuccess(coin);
            }

            @Override
            public void onFailure(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    if (msg.equals(getResources().getString(R.string.withdraw_fail_tip))) {//如果匹配到微信提现失败的提示，则提示用户
                        if (withdrawFailFragment == null) {
                            withdrawFailFragment = new WithdrawFailDialogFragment();
                        }
                        if (!getSupportFragmentManager().isDestroyed() && !withdrawFailFragment.isAdded()) {
                            withdrawFailFragment.show(getSupportFragmentManager(), "withdrawFail");
                        }
                    } else {
                        ToastUtils.showShort(msg);
                    }
                }
            }
        });
    }

    /**
     * 打开微信提现成功页面
     */
    private void openSuccess(int coin) {
        // indexReload tells observers outside this screen to refresh after a withdrawal.
        UserDataManager.getInstance().indexReload.setValue(true);//通知外部提现成功
        // Divides coins by 10000 to two decimals, rounding half up. For example, 3000 gives "0.30"
        // and 12345 gives "1.23".
        String withDrawMoney = new BigDecimal(coin).
                divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP)
                .toPlainString();

        Intent intent = new Intent(WithDrawActivityDialog.this, WithDrawSuccessActivityDialog.class);
        intent.putExtra("money", withDrawMoney);
        // The mission timer is not resumed on this path; the flag goes to the success screen
        // instead.
        intent.putExtra("isUpdateExtraDrawMissionTimer", updateMissionTimer);
        startActivity(intent);
        finish();
    }

    private void bindWechat() {
        Context context = getApplicationContext();
        String appId = SdkManager.getInstance().getWeChatAppId(context);
        // A missing app id shows a contact-support toast. It and a null API both set signed-out
        // and report the reason, and the false value makes the sign-in observer do nothing.
        if (TextUtils.isEmpty(appId)) {
            ToastUtil.showToast(context, "请联系客服绑定微信APPId");
            AccountManager.getInstance().setLoggedIn(false);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            return;
        }
        if (WxApiFactory.getApi(context, appId) == null) {
            AccountManager.getInstance().setLoggedIn(false);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            return;
        }
        String loginWay = LoginConfig.getInstance().getLoginWay();
        // Any login way other than "xcx", including an empty one, uses in-app WeChat
        // authorization. "xcx" opens a mini program with the URL-encoded env name as the token.
        if (StringUtils.isEmpty(loginWay) || !loginWay.equals("xcx")) {//app授权登录
            WxApiFactory.login(context, appId);
        } else {//小程序跳转
            WxApiFactory.launchMiniProgram(context, appId, "YOUR_MINI_PROGRAM_ID", "pages/xnkad2/a?a=1&" +
                    "_token=" + encodeUrl(UserCenter.getInstance().getEnvName()));
        }
    }


    private void showRuleDialog() {
        // One rule dialog instance is reused, and it is shown only if not already added.
        if (ruleFragment == null) {
            ruleFragment = new WithDrawRuleDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !ruleFragment.isAdded()) {
            ruleFragment.show(getSupportFragmentManager(), "withdraw_rule");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag and cancelling stop any pending tick from reloading after destroy.
        timerRunning = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        try {
            // Removes every wallet observer held by this screen and unregisters the sign-in
            // bridge. Exceptions here are printed so the animation cleanup still runs.
            UserCenter.getInstance().getWalletLiveData().removeObservers(this);

            AccountManager.getInstance().unregister(this);
            app.common.AdCacheStore.getInstance().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (llBalance != null && llBalance.getAnimation() != null) {
            llBalance.clearAnimation();
        }
        if (llWechatWithdraw != null && llWechatWithdraw.getAnimation() != null) {
            llWechatWithdraw.clearAnimation();
        }
    }

    private void onCloseClick() {
        MMKV mmkv = MMKV.defaultMMKV();
        // "isFirst" persists in MMKV across launches. The very first close leaves at once with no
        // ad, and later closes show a full-screen ad when AdConfig enables it.
        boolean isFirst =  mmkv.decodeBool("isFirst", true);
        if(isFirst){//首次关闭直接退出
            mmkv.encode("isFirst", false);
            resetMissionTimer();
            finish();
        } else if(AdConfig.getInstance().isAfterWithdrawClosed()){
            finishWithPopup("chicken_wdpopup_fullscreen");
        } else {
            resetMissionTimer();
            finish();
        }
    }

    /**
     * 需要时重置任务倒计时状态
     */
    private void resetMissionTimer() {
        // Resumes the mission timer only when the caller asked for it; otherwise the pause set in
        // initContent stays in place.
        if (updateMissionTimer) {
            UserDataManager.getInstance().durationTimerPaused.setValue(false);
        }
    }

    private void finishWithPopup(String flag) {
        // An empty placement code skips the ad and closes directly.
        if (StringUtils.isEmpty(flag)) {
            resetMissionTimer();
            finish();
            return;
        }
        // After the first request, later taps are ignored. The screen closes only in onResponse,
        // whatever its success value.
        if (finishRequested) return;//避免重复点击
        finishRequested = true;
        AdLauncher.loadFullScreenVideoByCode(this, flag, new ErrorResponseCallback() {
            @Override
            public void onResponse(boolean success, String payload) {
                resetMissionTimer();
                finish();
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }
}
