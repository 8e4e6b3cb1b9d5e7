/*
 * Shows a centered, wrap-content dialog that tells the user a withdrawal failed and closes when
 * its single button is tapped. The layout comes from getLayoutId, onStart resizes the window, and
 * onViewCreated wires the button.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现失败dialog
 */
public class WithdrawFailDialogFragment extends BaseDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_withdraw_fail;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.CENTER;
                // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the window takes the size of
                // the inflated layout in both directions.
                lp.width = -2;
                lp.height = -2;
                // A transparent window background lets only the layout's own drawing show around
                // its edges, instead of the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
                window.setAttributes(lp);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
    }

    private void dismissDialog() {
        dismiss();
    }

    private void bindViews() {
        // Relies on the inherited contentView being set by the time onViewCreated runs; otherwise
        // this lookup fails.
        TextView tvKnow = contentView.findViewById(R.id.tv_know);
        QfqFunctionUtil.setClickEvent(tvKnow, this::dismissDialog);
    }
}
