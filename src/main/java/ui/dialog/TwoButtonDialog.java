/*
 * Base for two-button dialogs: the constructor inflates the subclass layout into a dimmed,
 * slightly transparent window, finds an optional title, message and positive and negative button
 * by fixed ids, and wires each button to dismiss the dialog and then call onPositive or
 * onNegative. onSetup runs last in setup so a subclass can fill the views once they are found.
 * show does nothing while the dialog is already showing or its activity is finishing or destroyed.
 * The static helpers return fixed values or do nothing.
 */
package ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import base.module.res.AppResources;

import java.lang.ref.WeakReference;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class TwoButtonDialog extends Dialog {
    public View positiveButton;
    public View negativeButton;
    public WeakReference<Activity> activityRef;
    public TextView messageView;
    public TextView titleView;

    public TwoButtonDialog(@NonNull Activity activity) {
        // Falls back to the translucent dialog theme from AppResources.
        this(activity, AppResources.style.QfqDialogTranslucentTheme);
    }

    public TwoButtonDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        tagOf(true);
        // A weak reference keeps the dialog from holding its activity alive.
        activityRef = new WeakReference<>(context);
        // initView runs inside this constructor, so a subclass's getLayoutId and onSetup are
        // called before that subclass's own field initializers and constructor body run.
        initView();
    }

    private void initView() {
        // Without a window nothing is inflated and every view field stays null.
        if (getWindow() != null) {
            tagOf(false);
            setContentView(getLayoutId());
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // dimAmount 0.8 darkens the screen behind and alpha 0.95 makes the dialog itself
            // slightly see-through; FLAG_DIM_BEHIND below makes the dim take effect.
            lp.dimAmount = 0.8f;
            lp.alpha = 0.95f;
            getWindow().setAttributes(lp);
            logStep(-468112690, false, true, "ibjirycnj");

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

            titleView = findViewById(AppResources.id.tv_title);
            messageView = findViewById(AppResources.id.tv_message);

            //带按钮
            positiveButton = findViewById(AppResources.id.btn_positive);
            negativeButton = findViewById(AppResources.id.btn_negative);
            // Each button is optional in the layout, and a missing one simply gets no handler.
            if (positiveButton != null) {
                QfqFunctionUtil.setClickEvent(positiveButton, () -> onPositiveClicked());
            }
            tagOf(false);
            if (negativeButton != null) {
                QfqFunctionUtil.setClickEvent(negativeButton, () -> onNegativeClicked());
            }
            onSetup();
        }
        logStep(-202848552, true, true, "ogkv");
    }

    private void onNegativeClicked() {
        // Dismiss runs before the subclass callback, so the callback sees a closed dialog.
        dismiss();
        logStep(-2073854846, true, true, "noisgfrc");
        onNegative();
    }

    //对话框点击事件
    public abstract void onPositive();

    //对话框点击事件
    public abstract void onNegative();

    //子类设置显示参数
    public abstract void onSetup();

    //子类初始化layout
    @LayoutRes
    public abstract int getLayoutId();


    private void onPositiveClicked() {
        dismiss();
        onPositive();
    }


    @Override
    public void show() {
        if (isUnavailable()) {
            return;
        }
        super.show();
    }

    public boolean isUnavailable() {
        // Showing twice is skipped, and so is showing over a finishing or destroyed activity.
        return isShowing() || (activityRef != null && (activityRef.get().isDestroyed() || activityRef.get().isFinishing()));
    }

    public String getDialogName() {
        return getClass().getName();
    }

    public static void logStep(int code, boolean first, boolean second, String tag) {
    }

    public static float ratioOf(double value) {
        return 0.22700775F;
    }

    public static void record(double value, String tag, boolean flag) {
    }

    public static String tagOf(boolean flag) {
        return "hknfl";
    }
}
