/*
 * Gates the splash ad behind the anti-addiction and teenager-mode prompts by overriding
 * openSplashAd, so the superclass's ad opens only after these checks. With no stored
 * ID_CARD_NUMBER, it shows the age icon and the health advice, then the anti-addiction dialog.
 * When that dialog is dismissed, or when an ID number is already stored, the ad opens at once if a
 * teenager password exists; otherwise the teenager entry dialog appears. Closing that dialog, or
 * an OPEN_TEENAGERS_MODE event received over EventBus between onCreate and onDestroy, also calls
 * the superclass's openSplashAd.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.velmetro.AdUtils;
import app.velmetro.ServiceLocator;
import annotation.NonNullAnnotation;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.AntiAddictionDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.TeenagersModeEntryDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.base.core.ui.splash.QfqSplashActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.LocalStore;

import vch.qfq.raise_chicken_lib.R;

// 自定义开屏页面
public class CustomSplashActivity extends QfqSplashActivity {

    private LinearLayout healthAdviceLayout;
    /**
     * Both dialogs are created on first use and then reused, so each callback is attached only
     * once.
     */
    private TeenagersModeEntryDialogFragment teenagersEntryDialog;
    private AntiAddictionDialogFragment antiAddictionDialog;
    private ImageView appropriateAgeIcon;

    private void showTeenagersEntryDialog() {
        if (teenagersEntryDialog == null) {
            teenagersEntryDialog = new TeenagersModeEntryDialogFragment();
            teenagersEntryDialog.setCloseCallback(new TeenagersModeEntryDialogFragment.CloseCallback() {
                @Override
                public void close() {
                    // Calls the superclass directly, not this class's override, so closing the
                    // dialog opens the ad without running the age checks again.
                    CustomSplashActivity.super.openSplashAd();
                }
            });
        }
        // Guards against showing a fragment that is already added, and against showing after the
        // fragment manager is destroyed.
        if (!teenagersEntryDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            teenagersEntryDialog.show(getSupportFragmentManager(), "teenager_entry");
        }
    }

    private void showAntiAddictionDialog() {
        if (antiAddictionDialog == null) {
            antiAddictionDialog = new AntiAddictionDialogFragment();
            antiAddictionDialog.setDismissCallback(new AntiAddictionDialogFragment.DismissCallback() {
                @Override
                public void onDismiss() {
                    // After the notice, a stored password means teenager mode is already set, so
                    // the ad opens; otherwise the user is offered the mode first.
                    if (hasTeenagersPassword()) {
                        CustomSplashActivity.super.openSplashAd();
                    } else {
                        showTeenagersEntryDialog();
                    }
                }
            });
        }
        if (!antiAddictionDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            antiAddictionDialog.show(getSupportFragmentManager(), "anti-addiction");
        }
    }

    /**
     * A missing key decodes to the empty default and gives false, as does the empty string that
     * TeenagersOpenStatusActivity writes when the mode is turned off.
     */
    private boolean hasTeenagersPassword() {
        MMKV defaultMMKV = MMKV.defaultMMKV();
        String teenagersPassword = defaultMMKV.decodeString("TEENAGERS_PASSWORD", "");
        return !StringUtils.isEmpty(teenagersPassword);
    }

    /**
     * Runs on the main thread because it dismisses a dialog and opens the ad.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(LocalStore localStore) {
        if (null == localStore || StringUtils.isEmpty(localStore.action)) { //参数包错误
            return;
        }
        // Posted by the password screen once a new password is confirmed; the entry dialog is
        // dismissed only if it was ever created.
        if (localStore.action.equals("OPEN_TEENAGERS_MODE")) {
            if (teenagersEntryDialog != null) {
                teenagersEntryDialog.dismiss();
            }
            super.openSplashAd();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_splash;
    }

    @Override
    public void onCreate(@Nullable @NonNullAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check avoids a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onAuthorized() {
        startLoad(true);
    }

    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onSplashEnd() {
    }

    @Override
    public void initViews() {
        super.initViews();
        appropriateAgeIcon = findViewById(R.id.iv_appropriate_age_icon);
        healthAdviceLayout = findViewById(R.id.ll_health_advice);
    }

    @Override
    public void onLoadResult(boolean success) {
        String message = "onSdkInitResult--->" + success;
    }

    @Override
    public boolean isSplashAdEnabled() {
        // Ads are enabled only when the channel is exactly "0" and the bridge reports a logged-in
        // user; a null or empty channel, any other channel, or a logged-out user gives false.
        String categoryId = AdUtils.getChannel();
        if (StringUtils.isEmpty(categoryId)) {
            return false;
        }
        if (!categoryId.equals("0")) {
            return false;
        }
        if (ServiceLocator.getBridge().isLoggedIn()) {
            return true;
        }
        return false;
    }

    @Override
    public void openSplashAd() {
        MMKV defaultMMKV = MMKV.defaultMMKV();
        // Decoded without a default; StringUtils.isEmpty treats both null and empty as an unknown
        // age.
        String identityLevel = defaultMMKV.decodeString("ID_CARD_NUMBER");
        String message = "id_card_number--->" + identityLevel;
        if (StringUtils.isEmpty(identityLevel)) { //不知道年龄段
            // The views are null-checked because they are assigned only in initViews.
            if (appropriateAgeIcon != null) {
                appropriateAgeIcon.setVisibility(View.VISIBLE);
            }
            if (healthAdviceLayout != null) {
                healthAdviceLayout.setVisibility(View.VISIBLE);
            }
            showAntiAddictionDialog();
        } else {
            if (hasTeenagersPassword()) { // 已设置密码，直接开屏
                super.openSplashAd();
            } else { //未设置密码
                showTeenagersEntryDialog();
            }
        }
    }
}
