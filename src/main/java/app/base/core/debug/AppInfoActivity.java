/*
 * Hidden debug screen that reveals app and SDK diagnostics only after the typed password's MD5 hex
 * digest matches a stored digest. Before that, the screen shows just the password field, the
 * confirm button and a separate tap target. A matching password fills one text block synchronously
 * and five list views, two from cached JSON and three from asynchronous callbacks. Tapping the
 * text block or any list value copies it to the clipboard. Seven quick taps on the tap target
 * clear a login cache and set a preference flag.
 */
package app.base.core.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import melledor.yhf5.emn8.sdk.SdkManager;
import app.base.core.debug.widget.model.InfoItem;
import app.base.core.debug.widget.InfoListView;
import app.base.AppResources;

import app.ui.ToastUtil;

import app.velmetro.AdUtils;

import app.account.ConfigManager;

import app.adinit.AdManager;

import app.velmetro.ServiceLocator;

import repo.AdInfoRepo;
import repo.WithdrawInfoRepo;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import app.ads2.StringUtils2;

public class AppInfoActivity extends AppCompatActivity {
    /**
     * Tap-sequence state, read and written only by onSecretTap, so it survives across taps for the
     * lifetime of this activity instance.
     */
    private int clickCount = 0;
    private long lastClickTime = 0;

    /**
     * A null context returns without launching; NEW_TASK lets callers that are not activities,
     * such as an application context, start this screen.
     */
    public static void start(Context context) {
        if (context == null) {
            nop();
            return;
        }
        Intent intent = new Intent(context, AppInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        nop();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_test);
        // Only this button leads to showAppInfo, so every info view stays empty until a password
        // matches.
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.btn_positive), () -> checkPassword());
        bindWechatToggle();
    }

    private void bindWechatToggle() {
        View toogleWechat = findViewById(AppResources.id.toogle_wechat_tv);
        toogleWechat.setOnClickListener(view -> onSecretTap(view));
    }

    private void bindCopyOnClick(final TextView textView) {
        textView.setOnClickListener(view -> copyText(textView, view));
    }

    private void bindCopyListener(InfoListView listView) {
        listView.setOnValueClickListener(infoItem -> copyRightText(infoItem));
    }

    // Reveals the app info once the MD5 of the entered password matches.
    private void checkPassword() {
        String password = ((EditText) findViewById(AppResources.id.edit_pwd)).getText().toString();
        String secretPwd = "c0dc15ce093469c18646d44e9268b0d1";
        String md5Pwd = EncryptUtils.encryptMD5ToString(password);
        // Case-insensitive comparison accepts the digest in either upper or lower hex case; a
        // wrong password does nothing and shows no message.
        if (secretPwd.equalsIgnoreCase(md5Pwd)) {
            showAppInfo();
            // Hiding the input and button after success means the info views are filled and their
            // listeners bound only once per screen.
            findViewById(AppResources.id.edit_pwd).setVisibility(View.GONE);
            findViewById(AppResources.id.btn_positive).setVisibility(View.GONE);
        }
    }

    /**
     * Each list is skipped when its data is null or empty, leaving that view blank. The last three
     * lists are filled inside callbacks, so they may appear after this method returns.
     */
    private void showAppInfo() {
        TextView tvInfo = findViewById(AppResources.id.tv_app_info);
        StringBuilder sb = new StringBuilder();
        sb.append("\u5e94\u7528\u4fe1\u606f:\n");
        sb.append("appId: ").append(AdUtils.getAppId()).append("\n");
        sb.append("packageName: ").append(getPackageName()).append("\n");
        sb.append("channelId: ").append(SdkManager.getInstance().getAppConfig().getTag()).append("\n");
        sb.append("umengChannel: ").append(StringUtils2.getMetaData(getApplicationContext(), "UMENG_CHANNEL")).append("\n");
        sb.append("memberId: ").append(AdUtils.getMemberId()).append("\n");
        sb.append("token: ").append(AdUtils.getToken()).append("\n");
        sb.append("sdkVersion: ").append(AdUtils.getVersionName()).append("\n");
        sb.append("componentVersion: ").append("melledor.yhf5.emn8").append("-").append("5.3.8").append("\n");
        sb.append("ExAdVersion: ").append(getExAdVersion()).append("\n");
        sb.append("hasDaemon: ").append(isDaemonPresent()).append("\n");
        sb.append("oaid: ").append(AdManager.getInstance().getDeviceOaid()).append("\n");
        sb.append("_gmMediationAdSdk: ").append(GMMediationAdSdk.getSdkVersion());
        tvInfo.setText(sb);
        // The listener is bound after setText so a tap copies the whole assembled block.
        bindCopyOnClick(tvInfo);

        InfoListView infoListView = findViewById(AppResources.id.rv_template_info);
        infoListView.setTextSize(16.0F);
        String configJson = QfqStringUtil.toJson(ServiceLocator.getBridge().getConfig());
        if (!TextUtils.isEmpty(configJson)) {
            infoListView.setJson(configJson);
        }
        bindCopyListener(infoListView);
        InfoListView adViewById = findViewById(AppResources.id.rv_ad_info);
        adViewById.setTextSize(16.0F);
        String adInfoJson = AdUtils.getCachedAdInfo();
        if (!TextUtils.isEmpty(adInfoJson)) {
            adViewById.setJson(adInfoJson);
        }
        bindCopyListener(adViewById);
        InfoListView adViewById2 = findViewById(AppResources.id.rv_function_info);
        adViewById2.setTextSize(16.0F);
        new ConfigManager().fetchDefaultConfig(functionInfo -> {
            // A null result becomes a null string, which TextUtils.isEmpty treats as empty, so the
            // view is left untouched.
            String functionJson = functionInfo == null ? null : functionInfo.toString();
            nop();
            if (!TextUtils.isEmpty(functionJson)) {
                adViewById2.setJson(functionJson);
            }
        });
        // The copy listener is bound right away, before the asynchronous data arrives.
        bindCopyListener(adViewById2);
        InfoListView adViewById3 = findViewById(AppResources.id.rv_function_info2);
        adViewById3.setTextSize(16.0F);
        AdInfoRepo.getInstance().fetchInfo(adInfo -> {
            if (adInfo != null) {
                adViewById3.setValue(adInfo);
            }
            nop();
        });
        bindCopyListener(adViewById3);
        InfoListView adViewById4 = findViewById(AppResources.id.rv_withdraw_info);
        adViewById4.setTextSize(16.0F);
        WithdrawInfoRepo.getInstance().fetchInfo(withdrawInfo -> {
            if (withdrawInfo != null) {
                adViewById4.setValue(withdrawInfo);
            }
            nop();
        });
        bindCopyListener(adViewById4);
    }

    private String getExAdVersion() {
        // MMKV returns null when the key is absent; StringBuilder.append then writes the text
        // "null" into the info block.
        String exVer = MMKV.defaultMMKV().decodeString("ev");
        return exVer;
    }

    /**
     * Reports whether the named class can be loaded. Any Exception, including
     * ClassNotFoundException, yields false.
     */
    private boolean isDaemonPresent() {
        try {
            Class.forName("androidx.tool.kit.cp");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    // Seven taps, each within 800 ms of the previous one, reset the WeChat login state.
    private void onSecretTap(View view) {
        long now = System.currentTimeMillis();
        // A gap over 800 ms starts a new sequence. For example, with taps at 0, 700 and 1600 ms,
        // the third gap is 900 ms, so that tap counts as 1 again.
        if (now - this.lastClickTime > 800) {
            this.clickCount = 0;
        }
        int i = this.clickCount + 1;
        this.clickCount = i;
        if (i == 7) {
            // The count resets on the seventh tap, so an eighth quick tap starts a new sequence
            // instead of firing again.
            this.clickCount = 0;
            SdkManager.getInstance().clearWeChatCache(getApplicationContext());
            QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_with_wx_once", true);
            ToastUtil.showToast(getApplicationContext(), "请重新打开APP");
        }
        // The time is read again after the work, so a slow seventh tap is measured from when it
        // finished.
        this.lastClickTime = System.currentTimeMillis();
    }

    private void copyText(TextView textView, View view) {
        CharSequence text = textView.getText();
        copyToClipboard(text);
    }

    private void copyRightText(InfoItem item) {
        copyToClipboard(item.getRightText());
    }

    private void copyToClipboard(CharSequence text) {
        // getSystemService may return null, and the guard below then skips both the copy and the
        // toast.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService("clipboard");
        nop();
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text));
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this, "复制成功", 0).show();
        }
        nop();
    }

    /**
     * Empty method, so every call to it has no effect.
     */
    public static void nop() {}
}
