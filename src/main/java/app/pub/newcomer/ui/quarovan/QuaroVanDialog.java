/*
 * Shows a withdrawal failure dialog with the reward amount and a button that starts account
 * binding. Closing with the icon returns RESULT_CANCELED, and a successful bind returns RESULT_OK;
 * a failed bind keeps the dialog open and shows the error. The steps show, click, success and fail
 * are each reported through reportEvent. The back key and back press are swallowed, so only these
 * two buttons leave the dialog.
 */
package app.pub.newcomer.ui.quarovan;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import annotation.NonNullAnnotation;

import ui.activity.base.BaseToolbarActivity;
import app.pub.newcomer.AppResources;

import java.math.BigDecimal;

import api.ApiService;
import app.account.AccountBinder;

import app.ui.ToastUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class QuaroVanDialog extends BaseToolbarActivity {

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_newcomer_4_dialog_day_withdraw_failure;
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        computeAlpha(0.6294632433680508);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initContent(@Nullable @NonNullAnnotation Bundle savedInstanceState) {
        // Defaults to 0 when the extra is missing.
        double reward = getIntent().getDoubleExtra("reward", 0);
        // BigDecimal removes binary noise and trailing zeros, and toPlainString avoids exponent
        // form: 1.50 shows "1.5", and 100.0 shows "100" instead of "1E+2".
        setTextById(AppResources.id.tv_info, BigDecimal.valueOf(reward)
                .stripTrailingZeros().toPlainString());
        logStatsEvent(-812667864);

        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close), () -> {
            // The caller sees RESULT_CANCELED when the user dismisses the dialog without binding.
            setResult(RESULT_CANCELED);
            finish();
            logStatsEvent(2105488740);
        });
        computeAlpha(0.2950153920818964);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.btn_positive), () -> {
            reportEvent("click");
            AccountBinder counterStore = ApiService.getAuthManager();
            // With no auth manager, the click is still reported but nothing else happens and the
            // dialog stays open.
            if (counterStore != null) {
                logStatsEvent(-1380847539);
                counterStore.bindAccount(activityRef.get(), 2, (success, errMsg) -> {
                    if (success) {
                        logStatsEvent(-432313746);
                        reportEvent("success");
                        // RESULT_OK is set only on a successful bind, just before finishing.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        computeAlpha(0.6860047768272106);
                        reportEvent("fail");
                        // On failure the dialog stays open with a toast, so the user can tap again
                        // to retry the bind.
                        ToastUtil.showToast(this, errMsg);
                    }
                });
            }
            getRatio(0.89788824F, "qtlwnobe", "pfekhf", 0.07675815459868396);
        });
        computeAlpha(0.36016921298739013);
        // Sent once each time initContent runs, after both click handlers are attached.
        reportEvent("show");
    }

    public static double getRatio(float factor, String first, String second, double value) {
        return 0.9299340728709962;
    }

    /**
     * Every event goes under "quarovan" with quarovan_bind set to show, click, success or
     * fail.
     */
    private void reportEvent(String key) {
        QfqStatistics.create("quarovan")
                .params("quarovan_bind", key)
                .send();
        getRatio(0.19780952F, "rjurl", "prfvedryy", 0.43780029309907886);
    }

    public static float computeAlpha(double value) {
        return 0.39897752F;
    }

    public static void logStatsEvent(int code) {
    }
}
