/*
 * Shows whether teenager mode is on and lets the user switch it. The status extra (0 off, 1 on,
 * default 0) sets the labels, the visibility of the 4-digit code field and the button color. It
 * also decides what the next button does. In state 0 it opens TeenagersSetPassWordActivity at step
 * 1 and finishes. In state 1 it compares the typed code with the stored TEENAGERS_PASSWORD and, on
 * a match, clears it to an empty string and finishes.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.view.CodeEditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import ui.activity.base.BaseToolbarActivity;

import com.gyf.immersionbar.ImmersionBar;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Registered with ARouter under this path, so the screen can be opened by route instead of by
 * class.
 */
@Route(path = "/z_common/teenagers_mode_open_status/activity")
public class TeenagersOpenStatusActivity extends BaseToolbarActivity {
    private CodeEditText codeEditText;
    private TextView nextButton;
    private ImageView backButton;
    private TextView titleView;
    /**
     * 0 means off and 1 means on; any other value leaves the views as laid out and the next button
     * inert.
     */
    private int status = 0;

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(
                backButton,
                () -> {
                    onBackClicked();
                });

        QfqFunctionUtil.setClickEvent(
                nextButton,
                () -> {
                    onNextClicked();
                });

        codeEditText.setOnTextFinishListener(new CodeEditText.TextFinishListener() {
            @Override
            public void onTextFinished(CharSequence sequence, int index) {
                // Only state 1 shows the code field, so the color changes only there: ff197ef3
                // once all digits are entered, back to ffa4d8ee on any change.
                if (status == 1) {
                    nextButton.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
                }
            }

            @Override
            public void onTextChanged(CharSequence sequence, int index) {
                if (status == 1) {
                    nextButton.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
                }
            }
        });
    }

    private void onBackClicked() {
        finish();
    }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        nextButton = findViewById(R.id.tv_next);
        codeEditText = findViewById(R.id.code_edit_text);
    }

    private void onNextClicked() {
        if (status == 0) {
            Intent intent = new Intent(TeenagersOpenStatusActivity.this, TeenagersSetPassWordActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
            finish();
        } else if (status == 1) {
            // Shorter input is ignored silently; only exactly four characters are checked.
            if (codeEditText.getEditableText().toString().length() == 4) {
                MMKV defaultMMKV = MMKV.defaultMMKV();
                String teenagersPassword = defaultMMKV.decodeString("TEENAGERS_PASSWORD");
                // An empty stored password never matches, so with no password saved the mode
                // cannot be closed here and the error toast shows.
                if (!StringUtils.isEmpty(teenagersPassword) && teenagersPassword.equals(codeEditText.getEditableText().toString())) {
                    // An empty string, not a removed key, marks the mode as off;
                    // CustomSplashActivity reads it as no password.
                    defaultMMKV.encode("TEENAGERS_PASSWORD", "");
                    ToastUtils.showShort("青少年模式已关闭");
                    finish();
                } else {
                    ToastUtils.showShort("密码错误");
                }
            }
        }
    }

    private void refreshViews() {
        if (status == 1) {
            nextButton.setText("关闭青少年模式");
            titleView.setText("已开启");
            codeEditText.setVisibility(View.VISIBLE);
            nextButton.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
        } else if (status == 0) {
            nextButton.setText("开启青少年模式");
            titleView.setText("未开启");
            codeEditText.setVisibility(View.GONE);
            nextButton.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_teenagers_common;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Read before the views are set up, so refreshViews sees the right state.
            status = getIntent().getIntExtra("status", 0);
        }
        findViews();
        bindListeners();
        refreshViews();

        // Resets earlier status-bar settings, keeps content out from under the bar and uses light
        // status-bar text.
        ImmersionBar.with(this)
                .reset()
                .fitsSystemWindows(true)
                .statusBarColor(R.color.ff000000)
                .statusBarDarkFont(false)
                .init();
    }

    public int getToolbarType() {
        return 0;
    }

}
