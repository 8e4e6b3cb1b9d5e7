/*
 * Base for full-screen dialog fragments: a subclass supplies a layout id, and the base inflates
 * it, builds the Dialog with outside touches disabled, and in onStart sizes its window to fill the
 * screen over a transparent background. onCreateDialog stores the Dialog in the shared dialog
 * field, which onStart and both dismiss methods use. Subclasses that override onStart call super
 * first and then adjust the same window.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import vch.qfq.raise_chicken_lib.R;

public abstract class BaseDialogFragment extends DialogFragment {
    public View contentView;
    private String logTag = BaseDialogFragment.class.getSimpleName();
    /**
     * Null until onCreateDialog runs, hence the null checks wherever it is used.
     */
    public Dialog dialog = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, so it is called in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.eighty_alpha_000000);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // When a subclass returns false from isBackKeyDismissEnabled, a listener here consumes the
        // back-key release.
        if (!isBackKeyDismissEnabled()) {
            // swallow the back key release so it never reaches the dialog
            dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                // Back-key presses (ACTION_DOWN) and every other key still go to the dialog.
                return false;
            });
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(getLayoutId(), container, false);
        return contentView;
    }

    public abstract int getLayoutId();

    public void onResult(int code) {
    }

    public void onMessage(String msg) {
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        // executePendingTransactions runs the add before show returns, so the dialog and views
        // exist right away; FeedTipDialogFragment.showWithCount relies on this.
        transaction.commitAllowingStateLoss();
        manager.executePendingTransactions();
    }

    @Override
    public void dismiss() {
        try {
            // Closes the stored Dialog rather than calling super.dismiss; any exception is printed
            // and swallowed.
            if (dialog != null) dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissIfShowing() {
        try {
            // Unlike dismiss, this acts only while the dialog is on screen, so it does nothing
            // once the dialog is already closed.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public boolean isBackKeyDismissEnabled() {
        return true;
    }
}
