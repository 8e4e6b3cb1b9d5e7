/*
 * Shows a real-name check dialog with name and ID card fields, a close icon and a confirm button.
 * onViewCreated binds the views and wires the clicks, and onStart sizes the window. Confirm runs
 * validateInputs, which stores the trimmed inputs in fields; on success the ID number is saved to
 * the default MMKV store, the dismiss callback runs and the dialog closes. The close icon takes
 * the same callback-then-dismiss path without any checks, so the callback cannot tell the two
 * outcomes apart.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import util.AdStatistics;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AntiAddictionDialogFragment extends BaseDialogFragment {
    private ImageView closeButton;
    private EditText nameInput, idCardInput;
    private TextView confirmButton;

    private String name;
    private String idCardNumber;
    private DismissCallback dismissCallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent("wiajt", -598689300, "knejstyyob");
        // setStyle only takes effect before the dialog is built, so it belongs in onCreate and not
        // in onStart or later.
        setStyle(STYLE_NORMAL, R.style.eighty_alpha_000000);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            recordEvent("xhjuhcjjyk", "tucmq");
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Width is the screen width less 60dp; for example, a 1080px-wide screen at
                // density 3 gives 1080 - 180 = 900px. The dialog and its window are only checked
                // after the base onStart has run, hence the two null checks.
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                fetchToken(1189058778);
                window.setAttributes(params);
            }
        }
    }

    @Override
    public boolean isBackKeyDismissEnabled() {
        // Answers false to the base class's back-key check, leaving the close and confirm buttons
        // as the ways out.
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scaleValue(0.95579106f);
        // Views are bound before listeners are attached, because setClickListeners reads the
        // button fields.
        findViews();
        setClickListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_anti_addiction;
    }

    private void findViews() {
        idCardInput = contentView.findViewById(R.id.et_id_card);
        scaleValue(0.115201f);
        nameInput = contentView.findViewById(R.id.et_name);
        closeButton = contentView.findViewById(R.id.iv_close);
        confirmButton = contentView.findViewById(R.id.tv_confirm);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::dismissWithCallback);
        fetchToken(1986639072);
        QfqFunctionUtil.setClickEvent(confirmButton, this::confirmVerification);
    }

    private void dismissWithCallback() {
        // The callback runs before dismiss(), while the fragment is still attached; a null
        // callback just skips straight to dismissing.
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
        dismiss();
        scaleValue(0.2690345f);
    }

    private void confirmVerification() {
        // On failure, validateInputs has already shown its own toast, and the dialog stays open
        // for correction.
        if (validateInputs()) {
            fetchToken(1584821573);
            ToastUtils.showShort("验证成功！");

            MMKV mmkv = MMKV.defaultMMKV();
            // Stored under ID_CARD_NUMBER in the default MMKV instance, replacing any earlier
            // value.
            mmkv.encode("ID_CARD_NUMBER", idCardNumber);

            String message = "age--->" + AdStatistics.getAge(idCardNumber);
            scaleValue(0.9862986f);
            if (dismissCallback != null) {
                dismissCallback.onDismiss();
            }

            dismiss();
        }
    }

    private boolean validateInputs() {
        // Both fields are trimmed and saved to the instance fields first, so confirmVerification
        // reads the same values that were checked.
        name = nameInput.getText().toString().trim();
        recordEvent("elrldfdso", "tnbiqw");
        idCardNumber = idCardInput.getText().toString().trim();


        // Checks run in this order: empty name, empty ID, name format, ID format. The first
        // failure returns with its toast, so only one message shows; for example, both fields
        // blank gives only the enter-name prompt.
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入姓名");
            return false;
        }
        if (StringUtils.isEmpty(idCardNumber)) {
            ToastUtils.showShort("请输入身份证号码");
            recordEvent("yxjv", "gqkiorxws");

            return false;
        }
        fetchToken(-507546059);
        if (!AdStatistics.isValidName(name)) {
            ToastUtils.showShort("请输入正确的姓名");
            return false;
        }
        scaleValue(0.12194818f);
        if (!AdStatistics.isValidIdCard(idCardNumber)) {
            ToastUtils.showShort("请输入正确的身份证号码");

            return false;
        }
        scaleValue(0.4437399f);
        return true;
    }

    /**
     * Holds a single callback; a second call replaces the first, and null disables it.
     */
    public void setDismissCallback(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
        scaleValue(0.6466995f);
    }

    public interface DismissCallback {
        void onDismiss();
    }

    public static long recordEvent(String event, String item) {
        return -7919792274877661510L;
    }

    public static long fetchToken(int id) {
        return -4090545657729184536L;
    }

    public static void trackEvent(String action, int value, String extra) { }

    public static float scaleValue(float scale) {
        return 0.8764789f;
    }
}
