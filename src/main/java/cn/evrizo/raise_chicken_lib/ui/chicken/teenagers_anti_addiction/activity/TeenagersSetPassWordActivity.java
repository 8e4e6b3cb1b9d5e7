/*
 * Takes a 4-digit teenager-mode password in two steps, each step in its own instance of this
 * activity. The type extra picks the step (default 1). Step 1 starts a new instance with type 2
 * and the typed code as firstPassWord. Step 2 compares the new code with firstPassWord and, on a
 * match, stores TEENAGERS_PASSWORD, sets JUST_SET_TEENAGER_MODE and posts OPEN_TEENAGERS_MODE.
 * Every instance subscribes to that event and finishes on it, so both steps close together, and
 * the splash screen reacts to the same event.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.view.CodeEditText;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import ui.activity.base.BaseToolbarActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.LocalStore;

import com.gyf.immersionbar.ImmersionBar;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TeenagersSetPassWordActivity extends BaseToolbarActivity {
    /**
     * 1 means entering, 2 means confirming; any other value leaves the title as laid out and the
     * next button inert.
     */
    private int step = 1;
    /**
     * Set only in step 2, from the previous instance's extra; null in step 1.
     */
    private String firstPassword;
    private CodeEditText codeEditText;
    private TextView nextButton;
    private ImageView backButton;
    private TextView titleView;

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        nextButton = findViewById(R.id.tv_next);
        codeEditText = findViewById(R.id.code_edit_text);
    }

    private void refreshTitle() {
        if (step == 1) {
            titleView.setText("设置密码");
            nextButton.setText("下一步");
        } else if (step == 2) {
            titleView.setText("请再次确认密码");
            nextButton.setText("确认");
        }
    }

    private void onBackClicked() {
        finish();
    }

    private void onNextClicked() {
        // Input under four characters does nothing, so the button stays inert until the code is
        // complete.
        if (codeEditText.getEditableText().toString().length() == 4) {
            if (step == 1) {
                String passWord = "passWord--->" + codeEditText.getEditableText().toString();
                Intent intent = new Intent(TeenagersSetPassWordActivity.this, TeenagersSetPassWordActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("firstPassWord", codeEditText.getEditableText().toString());
                // The step-1 instance is not finished, so going back from the confirmation returns
                // to the first entry; it closes only when OPEN_TEENAGERS_MODE arrives.
                startActivity(intent);
            } else if (step == 2) {
                // A null or empty firstPassword fails the check, so a step-2 instance started
                // without the extra never saves.
                if (!StringUtils.isEmpty(firstPassword) && firstPassword.equals(codeEditText.getEditableText().toString())) {
                    ToastUtils.showShort("青少年模式已开启");
                    MMKV defaultMMKV = MMKV.defaultMMKV();
                    // The password is stored before the event is posted, so subscribers that react
                    // to the event already find it saved.
                    defaultMMKV.encode("TEENAGERS_PASSWORD", firstPassword);
                    defaultMMKV.encode("JUST_SET_TEENAGER_MODE", true);
                    EventBus.getDefault().post(new LocalStore("OPEN_TEENAGERS_MODE", null));
                } else {
                    ToastUtils.showShort("与第一次输入的密码不一致");
                }
            }
        }
    }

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

        // Unlike the status screen, the color changes in every step: ff197ef3 when input finishes,
        // ffa4d8ee on any change.
        codeEditText.setOnTextFinishListener(new CodeEditText.TextFinishListener() {
            @Override
            public void onTextFinished(CharSequence sequence, int index) {
                nextButton.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
            }

            @Override
            public void onTextChanged(CharSequence sequence, int index) {
                nextButton.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Finishing here closes both this instance and the earlier step-1 instance, since both are
     * still registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocalStore localStore) {
        if (null == localStore || StringUtils.isEmpty(localStore.action)) { //参数包错误
            return;
        }

        if (localStore.action.equals("OPEN_TEENAGERS_MODE")) {
            finish();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_teenagers_common;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Missing extras leave step 1 and a null firstPassword.
            step = getIntent().getIntExtra("type", 1);
            firstPassword = getIntent().getStringExtra("firstPassWord");
        }

        findViews();
        bindListeners();
        refreshTitle();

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
