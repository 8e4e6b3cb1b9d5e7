/*
 * Shows a full-screen withdraw prompt, styled for Alipay or for WeChat by the "withdrawType"
 * extra, and reports the outcome to a caller-supplied WithdrawCallback. start() parks the callback
 * in a static map under a string key and passes only that key in the Intent; initContent() looks
 * it up again, and onDestroy() removes the entry. Confirming may first require a ticked privacy
 * checkbox. It then asks the auth manager to bind an account for a channel chosen by the type and
 * closes at once, and the bind result reaches the callback later through notifyResult(). The back
 * key is swallowed, so only the two buttons close the prompt.
 */
package app.core.main.ui.dialog.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import ui.activity.base.BaseToolbarActivity;

import app.core.main.R;

import melledor.yhf5.emn8.sdk.SdkManager;

import java.util.HashMap;
import java.util.Map;

import app.privacy.PrivacyActivity;

import app.ui.PageRouter;
import app.ui.ToastUtil;

import api.ApiService;

import annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawDialog extends BaseToolbarActivity {
    /**
     * Holds callbacks between start() and initContent(), since Intent extras cannot carry the
     * callback object; an entry lives until the dialog using its key is destroyed.
     */
    private static final Map<String, WithdrawCallback> callbackRegistry = new HashMap<>();

    private String listenKey;
    private String withdrawType;
    private WithdrawCallback callback;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    private CheckBox privacyCheck;

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (this.getIntent() != null) {
            this.listenKey = this.getIntent().getStringExtra("listenKey");
            this.withdrawType = this.getIntent().getStringExtra("withdrawType");

            // If start() was given a null callback there is no "listenKey" extra, so callback
            // stays null and every report below is skipped.
            if (callbackRegistry.containsKey(listenKey)) {
                this.callback = callbackRegistry.get(listenKey);
            }
            String msg = "listenKey:" + this.listenKey;
        }
        // A missing or empty type falls back to "wechat". Any value other than "alipay", including
        // "xcx", gets the WeChat text, button background and icon.
        if (TextUtils.isEmpty(withdrawType)) {
            withdrawType = "wechat";
        }
        LinearLayout btn_yes = (LinearLayout) this.findViewById(R.id.btn_positive);

        switch (withdrawType) {
            case "alipay":
                this.setTextById(R.id.tv_message, "支付宝提现立马到账");
                this.setTextById(R.id.tv_btn, "支付宝提现");
                btn_yes.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ImageView iv = (ImageView) this.findViewById(R.id.iv_positive);
                iv.setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);

                break;
            default:
                this.setTextById(R.id.tv_message, "微信提现立马到账");
                this.setTextById(R.id.tv_btn, "微信提现");
                btn_yes.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                iv = (ImageView) this.findViewById(R.id.iv_positive);
                iv.setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
        }

        QfqFunctionUtil.setClickEvent(this.findViewById(R.id.btn_positive), () -> {
            onConfirmClicked();
        });
        QfqFunctionUtil.setClickEvent(this.findViewById(R.id.btn_negative), () -> {
            onCancelClicked();
        });

        // The agreement row is shown only when privacy has not been accepted yet or the app config
        // insists on agreement; privacyCheck is assigned only here, so otherwise it stays null.
        if (!PrivacyActivity.isPrivacyAccepted(this.getApplicationContext()) || SdkManager.getInstance().getAppConfig().isMustAgreeProtocol()) {
            this.privacyCheck = (CheckBox) this.findViewById(R.id.cbx_privacy);
            this.privacyCheck.setButtonDrawable("alipay".equals(this.withdrawType) ?
                    R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            QfqFunctionUtil.setClickEvent(this.findViewById(R.id.tv_privacy), () -> {
                this.onPrivacyClicked();
            });
            QfqFunctionUtil.setClickEvent(this.findViewById(R.id.tv_protocol), () -> {
                this.onProtocolClicked();
            });

            this.findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
    }

    private void onCancelClicked() {
        if (this.callback != null) {
            this.callback.onResult(false, "用户取消");
        }
        finish();
    }

    private void onProtocolClicked() {
        PageRouter.openProtocol(activityRef.get());
    }

    private void onPrivacyClicked() {
        PageRouter.openPrivacyProtocol(activityRef.get());
    }

    private void onConfirmClicked() {
        // Same test as in initContent(); when it holds, confirming is refused with a toast until
        // the box is ticked. If privacyCheck is null, the box check is passed over.
        if (!PrivacyActivity.isPrivacyAccepted(this.getApplicationContext()) || SdkManager.getInstance().getAppConfig().isMustAgreeProtocol()) {
            if (this.privacyCheck != null && !this.privacyCheck.isChecked()) {
                ToastUtil.showToast(this.getApplicationContext(), "请勾选同意协议");
                return;
            }
        }
        int channelType;
        // Type to channel: "alipay" gives 2, "xcx" gives 10, and anything else gives 1; the two
        // WeChat paths also show a toast.
        switch (withdrawType) {
            case "alipay":
                channelType = 2;
                break;
            case "xcx":
                channelType = 10;
                ToastUtil.showToast(this.getApplicationContext(), "打开微信小程序中");
                break;
            default:
                channelType = 1;
                ToastUtil.showToast(this.getApplicationContext(), "打开微信中");

        }

        // The activity finishes right after this call, so the result arrives later. notifyResult
        // reads the instance field, which still holds the callback after onDestroy() has dropped
        // the map entry.
        ApiService.getAuthManager().bindAccount(this.activityRef.get(), channelType, (success, msg) -> {
            notifyResult(success, msg);
        });
        this.finish();
    }

    private void notifyResult(boolean success, String error) {
        if (callback != null) {
            callback.onResult(success, error);
        }
    }

    public static void start(Activity activity, String withdrawType, WithdrawCallback callback) {
        Intent intent = new Intent(activity, WithdrawDialog.class);

        intent.putExtra("withdrawType", withdrawType);

        if (callback != null) {
            // The key is the callback's hash code as a string, so starting twice with the same
            // callback reuses one key, and register() keeps the first object stored under it.
            String key = String.valueOf(callback.hashCode());

            intent.putExtra("listenKey", key);
            register(key, callback);
        }

        activity.startActivity(intent);
    }

    public static void register(String listenKey, WithdrawCallback callback) {
        if (!callbackRegistry.containsKey(listenKey)) {
            callbackRegistry.put(listenKey, callback);
        }
    }

    @Override
    public void onDestroy() {
        if (callbackRegistry.containsKey(listenKey)) {
            callbackRegistry.remove(listenKey);
        }

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key, together with the empty onBackPressed(), leaves the two buttons
        // as the only in-app way to close the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    public interface WithdrawCallback {
        void onResult(boolean success, String error);
    }
}
