/*
 * Shows the result of a withdrawal from the "success" and "errorMsg" extras that
 * QuaroVanActivity.startWithdraw sets. Back is blocked, and both buttons call finish, which is
 * overridden to run the check-in step after closing.
 */
package app.quarovan;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import ui.activity.base.BaseToolbarActivity;
import fkn8.jorvwetpj7.onq8.checkin.CheckinManager;
import com.app.newcomer.R;

import annotation.NonNullAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现结果
 */
public class WithdrawResultActivity extends BaseToolbarActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_day_withdraw_result;
    }

    @Override
    public void initContent(@Nullable @NonNullAnnotation Bundle savedInstanceState) {
        // A missing "success" extra counts as false, so the failure text is shown.
        boolean success = getIntent().getBooleanExtra("success", false);
        String errorMsg = getIntent().getStringExtra("errorMsg");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onConfirmClick);
        if (success) {
            setTextById(R.id.tv_title, "提现成功");
            setTextById(R.id.tv_desc, "提款将在1-3个工作日入账您的\n支付宝账号！");
        } else {
            setTextById(R.id.tv_title, "提现失败");
            // A null or empty error message falls back to the generic retry text.
            setTextById(R.id.tv_desc, TextUtils.isEmpty(errorMsg) ? "请求异常,请稍后再试" : errorMsg);
        }
    }

    @Override
    public void onBackPressed() {
        //doNothing
    }

    @Override
    public void finish() {
        // Both buttons route through here, so check-in follows either way of closing; the setting
        // is read without a null check, unlike in QuaroVanActivity.exitPage.
        super.finish();
        CheckinManager.getInstance().doCheckin(activityRef.get(), CheckinManager.getInstance().getCheckinSetting().showAfterNp);
    }

    private void onConfirmClick() {
        finish();
    }

    private void onCloseClick() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses arriving as key events are consumed too, matching onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }
}
