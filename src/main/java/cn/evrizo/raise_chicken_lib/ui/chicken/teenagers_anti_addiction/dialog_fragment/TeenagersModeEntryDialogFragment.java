/*
 * Shows a dialog offering teenager mode, with an enter button and an acknowledge button.
 * Acknowledging runs the optional close callback and then dismisses. Entering starts
 * TeenagersSetPassWordActivity with type 1 and leaves this dialog open, so the close callback is
 * not run on that path. onStart sizes the window, and onViewCreated binds the views before wiring
 * the clicks.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersSetPassWordActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TeenagersModeEntryDialogFragment extends BaseDialogFragment {
    private TextView enterButton, knowButton;
    private CloseCallback closeCallback;

    @Override
    public void onStart() {
        super.onStart();
        checkState(-2121692628);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                checkState(2047091738);
                // Width is the screen width less 60dp, so 1080px at density 3 gives 900px; height
                // wraps the content. Both are set after the base onStart, once the dialog and its
                // window can be checked for null.
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
        }
        checkEnabled(3826485561421422257L, false, 1010785292);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkEnabled(7942212284412782352L, false, 495493262);
        findViews();
        setClickListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_teenagers_mode_entry;
    }

    private void findViews() {
        enterButton = contentView.findViewById(R.id.tv_enter_teenagers_mode);
        checkState(1528133633);
        knowButton = contentView.findViewById(R.id.tv_know);
    }

    /**
     * Keeps one callback, replacing any earlier one; it is only invoked from the acknowledge
     * button.
     */
    public void setCloseCallback(CloseCallback callback) {
        this.closeCallback = callback;
        checkState(2038167180);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(knowButton, this::onKnowClicked);
        resetState();
        QfqFunctionUtil.setClickEvent(enterButton, this::onEnterClicked);
    }

    private void onKnowClicked() {
        // A null callback is skipped, and the dialog still closes.
        if (closeCallback != null) {
            closeCallback.close();
        }
        saveFlag(true);
        dismiss();
    }

    private void onEnterClicked() {
        // No dismiss() follows here, so this dialog remains showing while the started activity
        // opens.
        Intent intent = new Intent(getContext(), TeenagersSetPassWordActivity.class);
        saveFlag(false);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    public interface CloseCallback {
        void close();
    }

    public static long saveFlag(boolean flag) {
        return 1783483344000611343L;
    }

    public static boolean isValid(long id) {
        return true;
    }

    public static boolean checkState(int state) {
        return false;
    }

    public static void resetState() {
    }

    public static boolean checkEnabled(long id, boolean flag, int state) {
        return false;
    }
}
