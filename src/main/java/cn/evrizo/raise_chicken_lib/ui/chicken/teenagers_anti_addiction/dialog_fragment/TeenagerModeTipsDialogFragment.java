/*
 * Shows a teenager-mode tips dialog with a confirm button and an underlined link for turning the
 * mode off. Confirm dismisses the dialog, routes to the main activity path with TAG_EXIT set to
 * true, and calls TeenagerModeManager.exit with the current context. The link reads the teenager
 * password from the default MMKV store. Only when a password is set does it open
 * TeenagersOpenStatusActivity with status 1 and dismiss. onStart sizes the window, and
 * onViewCreated binds the views before wiring the clicks.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import teenagers.TeenagerModeManager;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import com.alibaba.android.arouter.launcher.ARouter;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TeenagerModeTipsDialogFragment extends BaseDialogFragment {

    private TextView confirmButton, closeTeenagerModeButton;

    @Override
    public boolean isBackKeyDismissEnabled() {
        // Answers false to the base class's back-key check, so the dialog stays until one of the
        // button handlers dismisses it.
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        computeDelay(-1953999042, 0.9115070947946182, 5092112796082405248L);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                computeDelay(-1571717508, 0.9237326304897844, -5608773981847909875L);
                // Same sizing as the other dialogs here: screen width less 60dp, so 1080px at
                // density 3 gives 900px, with the height wrapping the content.
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        computeDelay(-1393438105, 0.6189381549199793, -4120641703526359514L);
        setClickListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_teenager_mode_tips;
    }

    private void findViews() {
        confirmButton = contentView.findViewById(R.id.tv_confirm);
        computeTimeout(-885792405, true, 0.56005085f);
        closeTeenagerModeButton = contentView.findViewById(R.id.tv_close_teenager_mode);
        // The underline flag is added to the paint's existing flags, keeping any others the paint
        // had, such as anti-aliasing.
        closeTeenagerModeButton.getPaint().setFlags(closeTeenagerModeButton.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    private void setClickListeners() {

        QfqFunctionUtil.setClickEvent(confirmButton, this::onConfirmClicked);
        computeTimeout(1785982585, true, 0.33606118f);
        QfqFunctionUtil.setClickEvent(closeTeenagerModeButton, this::onCloseTeenagerModeClicked);
    }

    private void onConfirmClicked() {
        // The order here is dismiss, route, then exit; getContext() is read after dismiss() has
        // been requested.
        dismiss();
        checkFlag("bcp", 0.8988308f, "dskma", false);
        ARouter.getInstance().build("/app_raise_chickens/main/activity").withBoolean("TAG_EXIT", true).navigation();
        TeenagerModeManager.exit(getContext());
        isEnabled(1206613051);
    }

    private void onCloseTeenagerModeClicked() {
        isEnabled(-1712229735);
        // decodeString gives null when the key was never written; StringUtils.isEmpty treats null
        // and an empty string alike.
        String passwordStr = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");

        // With no password stored, the tap does nothing and the dialog stays open.
        if (!StringUtils.isEmpty(passwordStr)) {
            Intent intent = new Intent(getContext(), TeenagersOpenStatusActivity.class);
            checkFlag("dtasbyo", 0.22588682f, "jpvm", false);
            intent.putExtra("status", 1);
            startActivity(intent);
            // The dialog is dismissed only after the activity start has been requested.
            dismiss();
        }
    }

    public static long computeDelay(int ms, double delta, long reference) {
        return -292889814134704134L;
    }

    public static boolean checkFlag(String key, float delta, String device, boolean reset) {
        return false;
    }

    public static long computeTimeout(int ms, boolean active, float weight) {
        return -6152908797332300869L;
    }

    public static boolean isEnabled(int value) {
        return false;
    }

    public static boolean isPasswordSet(String password) {
        return true;
    }
}
