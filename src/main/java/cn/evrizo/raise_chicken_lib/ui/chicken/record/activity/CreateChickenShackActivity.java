/*
 * Screen for creating a chicken shack from a name, a chicken count and a hide checkbox. On start
 * it shows a loading dialog while the factory records are read on an IO thread, then simply
 * dismisses it. The commit button runs validateInput, which also stores the trimmed name and count
 * in fields, and only then saveShack. saveShack reads those fields on the IO thread and inserts
 * the record. For a visible shack it also posts an ADD_NEW_CHICKEN_SHACK event carrying a
 * RecordItemBean, and then the screen closes. saveShack therefore depends on validateInput having
 * run first.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import chicken.db.ChickenRecordStore;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import ui.activity.base.BaseToolbarActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import event.MessageEvent;

import filter.LocalStore;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Description: 创建养鸡场
 */
public class CreateChickenShackActivity extends BaseToolbarActivity {
    private EditText shackNameInput;
    private EditText chickenCountInput;
    private TextView commitButton;
    private TextView titleView;
    private ImageView backIcon;
    /**
     * Filled by validateInput and read by saveShack's background task, which uses whatever the
     * last validation stored.
     */
    private String shackName;
    private String chickenCountText;
    private CheckBox hideCheckBox;
    /**
     * Created on first use and reused for every later load and save.
     */
    private LoadingDialogFragment loadingDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_create_chicken_shack;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        bindViews();
        bindClickListeners();
        loadRecords();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏使用深色文字和图标
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        // The guards keep the single instance from being shown twice and avoid committing to a
        // destroyed fragment manager.
        if (!loadingDialog.isAdded() && getSupportFragmentManager() != null && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            // Allowing state loss lets the dismissal go through even when the task callback
            // arrives after the activity saved its state.
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    private void bindViews() {
        shackNameInput = findViewById(R.id.et_shack_name);
        chickenCountInput = findViewById(R.id.et_chick_count);
        hideCheckBox = findViewById(R.id.cb_hide_shack);
        commitButton = findViewById(R.id.tv_commit);
        backIcon = findViewById(R.id.iv_back_icon);
        titleView = findViewById(R.id.tv_title);
        // The name field gets one input filter, the LocalStore built with 10 and this activity.
        shackNameInput.setFilters(new InputFilter[]{new LocalStore(10, this)});
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(commitButton, () -> {
            submit();
        });
        QfqFunctionUtil.setClickEvent(backIcon, () -> {
            goBack();
        });
    }

    /**
     * Only the title and a show/dismiss cycle of the loading dialog come out of this; the fetched
     * list is neither kept nor displayed.
     */
    private void loadRecords() {
        titleView.setText(getTitleText());
        showLoading();

        /**
         * 开启异步任务拉取所有养鸡场信息
         */
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ChickenFactoryRecord>>() {
            @Override
            public List<ChickenFactoryRecord> doInBackground() throws Throwable {
                return ChickenRecordStore.getInstance().listFactoryRecords();
            }

            @Override
            public void onSuccess(List<ChickenFactoryRecord> factoryRecords) {
                dismissLoading();
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                dismissLoading();
                // The message is logged and toasted as-is; concatenating with "" turns a null
                // message into the text "null".
                if (t != null) {
                    Log.e("DBHelper", t.getMessage() + "");
                    ToastUtils.showShort(t.getMessage() + "");
                }
            }
        });
    }

    public String getTitleText() {
        return getResources().getString(R.string.create_chicken_shack);
    }

    /**
     * 提交信息
     */
    private void submit() {
        // Passing true makes every failing check show a toast; saving starts only after all checks
        // pass.
        boolean validInput = validateInput(true);
        if (validInput) {
            saveShack();
        }
    }

    /**
     * 保存养鸡场信息
     */
    public void saveShack() {
        showLoading();
        //开启异步线程，添加新的养鸡场
        ThreadUtils.executeByIo(new ThreadUtils.Task<RecordItemBean>() {
            @Override
            public RecordItemBean doInBackground() throws Throwable {
                RecordItemBean addedShackInfo = null;
                // The checkbox becomes a 0/1 short for storage; it is read when the IO task runs,
                // not when the button was tapped.
                short isHide = (short) (hideCheckBox.isChecked() ? 1 : 0);
                ChickenFactoryRecord chickenFactoryRecord = new ChickenFactoryRecord();
                chickenFactoryRecord.setName(shackName);
                // validateInput(true) already parsed the same text, e.g. "25" to 25L; a parse
                // failure here would reach onFail and show the add-failed toast.
                chickenFactoryRecord.setSurvivalCount(Long.parseLong(chickenCountText));
                chickenFactoryRecord.setHide(isHide);
                chickenFactoryRecord.setCreateTime(System.currentTimeMillis());
                long factoryRecordId = ChickenRecordStore.getInstance().insertFactoryRecord(chickenFactoryRecord);
                // The id returned by the insert is copied back so the event bean can point at the
                // new row.
                chickenFactoryRecord.setId(factoryRecordId);
                // A hidden shack is stored but yields null, so no event is posted for it.
                if (isHide == 0) {
                    addedShackInfo = new RecordItemBean();
                    addedShackInfo.setFactoryId(factoryRecordId);
                    // A null survival count becomes 0 instead of unboxing null.
                    addedShackInfo.setSurvivalCount(chickenFactoryRecord.getSurvivalCount() == null ? 0L : chickenFactoryRecord.getSurvivalCount().longValue());
                    addedShackInfo.setName(shackName);
                    addedShackInfo.setHide(isHide != 0);
                    addedShackInfo.setCreateTime(chickenFactoryRecord.getCreateTime());
                }
                return addedShackInfo;
            }

            @Override
            public void onSuccess(RecordItemBean result) {
                dismissLoading();
                // Both outcomes close the screen; listeners receive the new shack only when it is
                // visible.
                if (result != null) {
                    MessageEvent busEvent = new MessageEvent("ADD_NEW_CHICKEN_SHACK", result);
                    EventBus.getDefault().post(busEvent);
                }
                finish();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {
                // On failure the screen stays open with its inputs kept, so the user can submit
                // again.
                dismissLoading();
                if (t != null) {
                    Log.e("DBHelper", t.getMessage() + "");
                    ToastUtils.showShort("添加失败");
                }
            }
        });

    }

    /**
     * 校验输入的内容
     */
    public boolean validateInput(boolean showToast) {
        //校验养鸡场的名字
        shackName = shackNameInput.getText().toString().trim();
        if (StringUtils.isEmpty(shackName)) {
            if (showToast)
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            return false;
        }
        // Duplicates are found by comparing the trimmed input with each stored record that has a
        // non-empty name. The store is queried on the calling thread, once for the null check and
        // again for the loop.
        if (ChickenRecordStore.getInstance().listFactoryRecords() != null) {
            for (ChickenFactoryRecord chickenFactoryRecord : ChickenRecordStore.getInstance().listFactoryRecords()) {
                if (chickenFactoryRecord != null && !StringUtils.isEmpty(chickenFactoryRecord.getName()) && shackName.equals(chickenFactoryRecord.getName())) {
                    if (showToast)
                        ToastUtils.showShort(getResources().getString(R.string.shack_name_error_toast));
                    return false;
                }
            }
        }
        //校验养鸡的数量
        chickenCountText = chickenCountInput.getText().toString().trim();
        if (StringUtils.isEmpty(chickenCountText)) {
            if (showToast)
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            return false;
        }
        // The numeric check runs only when showToast is true; with false, any non-empty text
        // passes, e.g. "12a" returns true.
        if (showToast) {
            try {
                Long.parseLong(chickenCountText);
            } catch (NumberFormatException numberFormatException) {
                ToastUtils.showShort("输入数据有误，请重新输入");
                //如果非number字符串，则不生效
                numberFormatException.printStackTrace();
                return false;
            }
        }
        return true;
    }

    private void goBack(){
        // The back icon behaves the same as the system back button.
        onBackPressed();
    }
}
