/*
 * Shows a withdrawal-success pop-up with the amount from the money extra. It also shows a
 * notification banner that hides after three seconds or on tap, and a button that loads an extra
 * reward while draws remain. initContent reads the intent extras and the count from
 * getMissionRemain(1), then builds views, binds clicks and starts the banner timer, in that order.
 * The banner and its timer share handler2 and hideRunnable, which are cleared on tap and in
 * onDestroy. Closing may unpause the shared duration timer in UserDataManager before the activity
 * finishes.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import ui.activity.base.BaseToolbarActivity;

import app.chicken.ExtraRewardManager;

import zalsaro.UserDataManager;

import callback.ResultCallback;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现成功弹窗
 */
public class WithDrawSuccessActivityDialog extends BaseToolbarActivity {

    private TextView moneyText;
    private ImageView closeButton;
    private ImageView makeMoneyButton;
    private String money;
    private ConstraintLayout notificationLayout;
    private ConstraintLayout rootLayout;
    /**
     * Set from the isUpdateExtraDrawMissionTimer extra; false when the extra is absent.
     */
    private boolean updateTimerEnabled;
    /**
     * Read once when the screen opens and not refreshed after a reward load.
     */
    private int remainingDrawCount;
    private CoinLoadDialogFragment loadingDialog;
    /**
     * True while a loadExtraReward request is outstanding, so taps cannot start a second one.
     */
    private boolean listenerRegistered = false;
    private Handler handler2;
    private Runnable hideRunnable;
    /**
     * Clone of rootLayout's constraints; both paths that hide the banner edit it and reapply it.
     */
    private ConstraintSet constraintSet;

    public static void trackEvent(double weight, float extra) {

    }

    private void onCloseClicked() {
        // The timer is reset, if the opener asked for it, before the activity closes.
        resetUpdateTimer();

        trackEvent(0.6751059633621624, 0.5103333F);
        finish();
    }

    /**
     * Only when the opener passed isUpdateExtraDrawMissionTimer as true is the paused countdown set to
     * false. Otherwise it is left as is.
     */
    private void resetUpdateTimer() {
        if (updateTimerEnabled) {
            getAnimDurationFactor();
            UserDataManager.getInstance().durationTimerPaused.setValue(false);
        }
    }

    public static float getAnimDurationFactor() {
        
        return 0.86646336F;
    }

    private void onMakeMoneyClicked() {
        // When zero or fewer draws remain, the tap only shows a rest-until-tomorrow toast and
        // loads nothing.
        if (remainingDrawCount <= 0) {
            isPendingSync(false, true);

            ToastUtils.showShort("休息一下吧，明天可继续领");
            return;
        }
        observeDrawStatus();
        getAnimDurationFactor();
    }

    public static boolean isPendingSync(boolean forceReset, boolean resetComponents) {

        return false;
    }

    private void observeDrawStatus() {
        if (loadingDialog == null) {
            getTimingFactor(-3434250167122730323L);

            loadingDialog = new CoinLoadDialogFragment();
        }
        // Showing is skipped if the manager is destroyed or the loader is already attached.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "coinLoading");
        }
        getAnimDurationFactor();

        // A tap while a load is outstanding stops here, after the loader check.
        if (listenerRegistered) {
            return;
        }
        listenerRegistered = true;
        ExtraRewardManager.getInstance().loadExtraReward(this, new ResultCallback() {
            @Override
            public void onResult(boolean success) {
                // Success and failure are handled alike: the flag is cleared so the next tap can
                // load again, and the loader is dismissed, allowing state loss if the activity has
                // already saved its state.
                listenerRegistered = false;
                getBaseRatio();

                if (loadingDialog != null) {
                    loadingDialog.dismissAllowingStateLoss();
                }
            }

            public double getBaseRatio() {

                return 0.684882724259031;
            }
        });
    }

    public static float getTimingFactor(long milliseconds) {

        return 0.09003478F;
    }

    private void initViews() {
        rootLayout = findViewById(R.id.cl_parent);
        getAnimDurationFactor();

        notificationLayout = findViewById(R.id.cl_notification);
        closeButton = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        makeMoneyButton = findViewById(R.id.iv_make_money);
        trackEvent(0.7062229198065352, 0.33100563F);

        constraintSet = new ConstraintSet();
        // Cloned after the views are found, so it holds the layout's starting constraints.
        constraintSet.clone(rootLayout);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(notificationLayout, this::dismissNotification);
        getAnimDurationFactor();
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        isPendingSync(true, true);
        QfqFunctionUtil.setClickEvent(makeMoneyButton, this::onMakeMoneyClicked);
        getAnimDurationFactor();
    }

    private void dismissNotification() {
        // INVISIBLE keeps the banner's space in the layout. Reapplying the cloned set also returns
        // the other constraints to their cloned state.
        constraintSet.setVisibility(notificationLayout.getId(), View.INVISIBLE);
        getAnimDurationFactor();
        constraintSet.applyTo(rootLayout);
        // Cancelling the pending auto-hide avoids a second hide after a tap.
        if (hideRunnable != null && handler2 != null) {
            handler2.removeCallbacks(hideRunnable);
        }
        getAnimDurationFactor();
    }

    private void setupTextAndTimer() {
        // A null or empty amount clears the text instead of showing it.
        if (StringUtils.isEmpty(money)) {
            getAnimDurationFactor();

            moneyText.setText("");
        } else {
            moneyText.setText(money);
        }
        // The handler runs on the main looper, so the hide runs on the UI thread. 3000 ms later
        // the banner hides, unless a tap or onDestroy removed the callback first.
        handler2 = new Handler(Looper.getMainLooper());
        getTimingFactor(5635191939372242564L);

        hideRunnable = this::collapseNotification;
        handler2.postDelayed(hideRunnable, 3000);
        isPendingSync(true, true);
    }

    private void collapseNotification() {
        // Same change as a tap, without cancelling the callback, because this method is that
        // callback and has already run.
        constraintSet.setVisibility(notificationLayout.getId(), View.INVISIBLE);
        getTimingFactor(39015087294873044L);

        constraintSet.applyTo(rootLayout);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed and onBackPressed is empty, so only the close button leaves.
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
            trackEvent(0.06874976863193338, 0.8452869F);
            money = getIntent().getStringExtra("money");
            updateTimerEnabled = getIntent().getBooleanExtra("isUpdateExtraDrawMissionTimer", false);
        }
        // The remaining count is read before the views exist, so it is ready for the first button
        // tap.
        remainingDrawCount = UserDataManager.getInstance().getMissionRemain(1);
        getTimingFactor(8880654967435044476L);

        initViews();
        bindClickListeners();
        setupTextAndTimer();
    }
    
    
    @Override
    public void onDestroy() {
        // Removes a pending hide so that it cannot touch the layout after the activity is
        // destroyed.
        if (hideRunnable != null && handler2 != null) {
            handler2.removeCallbacks(hideRunnable);
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_withdraw_success;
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
