/*
 * Decides whether to prompt the user to enable notifications and, if so, shows a dialog-style
 * screen that leads to the system settings. requestNotificationPermission stops early when
 * notifications are already on or a prompt was recorded today. It then reads the startup
 * provider's meta-data to see which push initializers are registered, and launches this activity
 * either directly or after a remote config check. Confirming opens settings and, 800 ms later, the
 * guide overlay.
 */
package app.pub.main.ui.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import ui.activity.base.BaseToolbarActivity;
import app.pub.main.R;

import melledor.yhf5.emn8.sdk.SdkManager;

import app.ads2.StringUtils2;
import util.AdLoader;
import app.util.DateUtils2;

import app.ui.NotificationHelper;

import api.ApiService;

import annotation.NonNullAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NotificationPermissionActivity extends BaseToolbarActivity {

    public static void requestNotificationPermission(Context context) {
        if (context == null) {
            return;
        }
        if (NotificationHelper.areNotificationsEnabled2(context)) {
            return;
        }
        // Ask at most once per day
        String currDate = DateUtils2.getCurrentDateTime("yyyy-MM-dd");
        String timeAskPermission = MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "");
        if (timeAskPermission.equals(currDate)) {
            return;
        }
        // The date is saved before any launch decision. So even when neither push path starts the
        // dialog, no further check happens until the date string changes.
        MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", currDate);

        boolean getuiSdkInited = false;
        boolean umengSdkInited = false;

        // Check which push SDK initializers are registered with the startup provider
        try {
            // Any failure here, such as the provider not being found, is only logged. Both flags
            // then stay false and no dialog is shown.
            ComponentName cn = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
            ProviderInfo pi = context.getPackageManager().getProviderInfo(cn, PackageManager.GET_META_DATA);
            Bundle bundle = pi.metaData;
            if (bundle != null) {
                getuiSdkInited = bundle.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                umengSdkInited = bundle.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The umengSdkInited path is checked first. When its app key is non-empty the dialog
        // starts and the config fetch below is skipped.
        if (umengSdkInited) {
            String umengAppKey = SdkManager.getInstance().getAppConfig().getAppKey();
            if (!TextUtils.isEmpty(umengAppKey)) {
                startSelf(context);
                return;
            }
        }

        if (getuiSdkInited) {
            String getuiAppId = StringUtils2.getMetaData(context, "GETUI_APPID");
            if (!TextUtils.isEmpty(getuiAppId)) {
                ApiService.getInstance().fetchConfig(AdLoader.getConfigValue(context, "ABTEST_4_OPEN_GETUI"), configStr -> {
                    // An empty config result also counts as a yes. Only a non-empty value other
                    // than geTuiTrue stops the dialog.
                    if (TextUtils.isEmpty(configStr) || "geTuiTrue".equals(configStr)) {
                        startSelf(context);
                    }
                });
            }
        }
    }

    private static void startSelf(Context context) {
        Intent intent = new Intent(context, NotificationPermissionActivity.class);
        // A context that is not an Activity, such as an application context, needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public void initContent(@Nullable @NonNullAnnotation Bundle savedInstanceState) {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), () -> onConfirm());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onCloseClicked());
    }

    private void onConfirm() {
        if (!NotificationHelper.areNotificationsEnabled2(this)) {
            NotificationHelper.openNotificationSettings(this);
            // The guide is posted with an 800 ms delay so that it opens after the settings screen
            // has started.
            handler.postDelayed(() -> openGuide(), 800);
        }
        finish();
    }

    private void onCloseClicked() {
        finish();
    }

    private void openGuide() {
        NotificationGuideActivity.start(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, and onBackPressed below is empty. The dialog can
        // therefore only be left through its two buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
