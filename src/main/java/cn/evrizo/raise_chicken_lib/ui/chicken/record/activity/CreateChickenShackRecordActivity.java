/*
 * A form screen that creates a breeding record for one chicken shack or edits an existing one.
 * initContent looks up the views, wires the commit and back clicks, then fills the form from
 * intent extras: shack name, shack id, an optional existing record and two list positions. Commit
 * runs validateInput, which stores the trimmed field texts in fields that saveRecord then parses.
 * saveRecord runs on an IO thread. It inserts or updates the record, recomputes the shack's alive
 * count and posts EventBus messages carrying the list positions. On success the screen closes.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RefreshFormBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import ui.activity.base.BaseToolbarActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import chicken.db.ChickenRecordStore;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CreateChickenShackRecordActivity extends BaseToolbarActivity {
    /**
     * Raw trimmed text of the egg field, stored by validateInput and parsed again in saveRecord.
     */
    private String eggCount;
    private TextView tvTitle;
    /**
     * Set once in initData and used as the record time only when a new record is created.
     */
    private long recordTimeMillis;

    private EditText etAliveCount;
    private EditText etEgg;
    /**
     * Set in saveRecord when an existing record was passed in. It selects update instead of insert
     * and keeps the stored record time.
     */
    private boolean isUpdate;
    private String feedAmount;
    private EditText etDied;
    private TextView tvShackName;
    private String survivalCount;
    private TextView tvDate;
    /**
     * Stays -1 when the intent has no "factoryId" extra, and validateInput rejects that value.
     */
    private long factoryId=-1;
    /**
     * Taken from the intent with a default of -1 and returned unchanged in the UPDATE_RECORD_ITEM
     * event.
     */
    private int recordItemPosition;
    private ImageView ivBackIcon;
    private int itemPosition;
    private CheckBox cbHideShack;
    /**
     * Non-null only when the intent carries a "data" record, meaning this screen edits that
     * record.
     */
    private ChickenBreedRecord record;
    /**
     * Blocks a second save while one is running. It is reset only on cancel or failure, because
     * success closes the screen.
     */
    private boolean isSaving;

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        // White status bar, paired with the light-status-bar flag set in onCreate so the icons
        // draw dark.
        return Color.WHITE;
    }

    private TextView tvCommit;
    private EditText etLoss;
    private String deadCount;

    /**
     * 给控件设置点击事件
     */
    private void initListeners() {
        QfqFunctionUtil.setClickEvent(tvCommit, () -> onCommitClicked());
        QfqFunctionUtil.setClickEvent(ivBackIcon, () -> onBackIconClicked());
    }

    private void onBackIconClicked() {
        onBackPressed();
    }

    private void onCommitClicked() {
        // Tips are shown here, so the user sees why a commit did nothing.
        if (validateInput(true)) {
            saveRecord();
        }
    }

    /**
     * Checks the fields in order and stops at the first empty one, showing a toast only when
     * isShowTips is true. It also stores the trimmed texts that saveRecord depends on, so it must
     * run before each save.
     */
    private boolean validateInput(boolean isShowTips) {
        String shackName = tvShackName.getText().toString().trim();
        if (StringUtils.isEmpty(shackName)) {
            if (isShowTips) {
                ToastUtils.showShort(getResources().getString(R.string.shack_name_empty_tips));
            }
            return false;
        }

        String dateStr = tvDate.getText().toString().trim();
        if (StringUtils.isEmpty(dateStr)) {
            if (isShowTips) {
                ToastUtils.showShort(getResources().getString(R.string.date_empty_tips));
            }
            return false;
        }
        survivalCount = etAliveCount.getText().toString().trim();
        if (StringUtils.isEmpty(survivalCount)) {
            if (isShowTips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }
        feedAmount = etLoss.getText().toString().trim();
        if (StringUtils.isEmpty(feedAmount)) {
            if (isShowTips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }
        eggCount = etEgg.getText().toString().trim();
        if (StringUtils.isEmpty(eggCount)) {
            if (isShowTips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }
        deadCount = etDied.getText().toString().trim();
        if (StringUtils.isEmpty(deadCount)) {
            if (isShowTips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }
        // The parsed values are discarded. This only proves the text parses, so the same parses in
        // saveRecord cannot throw; for example "12a" in the egg field fails here.
        try {
            long i_survivalCount = Long.parseLong(survivalCount);
            double i_feedAmount = Double.parseDouble(feedAmount);
            long i_eggCount = Long.parseLong(eggCount);
            long i_deadCount = Long.parseLong(deadCount);

        } catch (NumberFormatException e) {
            ToastUtils.showShort("输入数据有误，请重新输入");
            e.printStackTrace();
            return false;
        }

        if(factoryId ==-1){
            if (isShowTips) {
                ToastUtils.showShort("id不存在，请退出页面重试");
            }
            return false;
        }


        return true;
    }

    public void saveRecord() {
        // Repeated taps during a running save return here without doing anything.
        if (isSaving) {
            return;
        }
        isSaving = true;
        ThreadUtils.executeByIo(new ThreadUtils.Task<ChickenBreedRecord>() {

            @Override
            public ChickenBreedRecord doInBackground() throws Throwable {
                boolean hideChecked = cbHideShack.isChecked();

                // The local variable shadows the field. An edited record is changed in place;
                // otherwise a fresh one is created.
                ChickenBreedRecord record = CreateChickenShackRecordActivity.this.record;
                if (record != null) {
                    isUpdate = true;
                } else {
                    record = new ChickenBreedRecord();
                }
                record.setFactoryId(factoryId);
                // An edited record keeps its original time unless that time is null. A new record
                // gets the time the form was opened.
                record.setRecordTime(isUpdate && record.getRecordTime() != null ? record.getRecordTime() : recordTimeMillis);
                record.setSurvivalCount(Long.parseLong(survivalCount));
                // Rounds the feed amount to two decimals, half up; for example 3.456 becomes 3.46
                // and 12.5 becomes 12.50.
                BigDecimal decimal = new BigDecimal(Double.parseDouble(feedAmount));
                BigDecimal bigDecimal = decimal.multiply(BigDecimal.ONE).setScale(2, RoundingMode.HALF_UP);
                record.setFeedAmount(bigDecimal.doubleValue());
                record.setEggCount(Long.parseLong(eggCount));
                record.setDeadCount(Long.parseLong(deadCount));
                // The hide flag is stored as a short, 1 for checked and 0 for unchecked.
                if (hideChecked) {
                    record.setHide((short) 1);
                } else {
                    record.setHide((short) 0);
                }


                if (isUpdate) {
                    ChickenRecordStore.getInstance().updateBreedRecord(record);
                } else {
                    // The generated id is set on the record so the UPDATE_RECORD_ITEM event
                    // carries it.
                    long recordId = ChickenRecordStore.getInstance().insertBreedRecord(record);
                    record.setId(recordId);
                }

                // The recomputed alive count for the shack is sent with itemPosition so the shack
                // list can refresh its row. This post is made from the IO thread.
                long aliveCount = ChickenRecordStore.getInstance().syncSurvivalCount(factoryId);


                RefreshFormBean refreshFormBean = new RefreshFormBean();
                refreshFormBean.setItemPosition(itemPosition);
                refreshFormBean.setAliveCount(aliveCount);

                EventBus.getDefault().post(new MessageEvent("UPDATE_FACTORY_ALIVE_COUNT", refreshFormBean));


                return record;
            }

            @Override
            public void onSuccess(ChickenBreedRecord result) {
                RefreshFormBean refreshFormBean = new RefreshFormBean();
                refreshFormBean.setItemPosition(itemPosition);
                refreshFormBean.setRecordItemPosition(recordItemPosition);
                refreshFormBean.setChickenBreedRecord(result);

                EventBus.getDefault().post(new MessageEvent("UPDATE_RECORD_ITEM", refreshFormBean));

                finish();

            }

            @Override
            public void onCancel() {
                isSaving = false;
            }

            @Override
            public void onFail(Throwable t) {
                // Clearing the flag lets the user tap commit again after a failed write.
                isSaving = false;
                ToastUtils.showShort("添加失败");
                if (t != null) {
                    Log.e("TAG", "" + t.getMessage());
                }
            }
        });
    }

    /**
     * 此方法用于初始化布局后实例化View对象
     */
    private void initViews() {
        // These views must be assigned before initListeners and initData, which both use them.
        tvTitle = (TextView) findViewById(R.id.tv_title);


        tvShackName = (TextView) findViewById(R.id.tv_shack_name);
        tvDate = (TextView) findViewById(R.id.tv_date);
        tvCommit = (TextView) findViewById(R.id.tv_commit);
        etAliveCount = (EditText) findViewById(R.id.et_alive_count);
        etLoss = (EditText) findViewById(R.id.et_loss);
        etEgg = (EditText) findViewById(R.id.et_egg);
        etDied = (EditText) findViewById(R.id.et_died);
        cbHideShack = (CheckBox) findViewById(R.id.cb_hide_shack);
        ivBackIcon = (ImageView) findViewById(R.id.iv_back_icon);




    }

    /**
     * 假定鸡舍名称、鸡舍id、以及添加日期已知
     */
    private void initData() {
        tvTitle.setText(getTodayTitle());

        // Without an intent, factoryId stays -1 and validation refuses to save.
        if (getIntent() != null) {
            String factoryName = getIntent().getStringExtra("factoryName");
            if (StringUtils.isEmpty(factoryName)) {
                tvShackName.setText("");
            } else {
                tvShackName.setText(factoryName);
            }

            factoryId = getIntent().getLongExtra("factoryId", -1);
            // A record present here puts the screen in edit mode, and its values prefill the form
            // below.
            record = getIntent().getParcelableExtra("data");

            itemPosition = getIntent().getIntExtra("itemPosition", -1);
            recordItemPosition = getIntent().getIntExtra("recordItemPosition", -1);
        }
        // The time a new record gets in saveRecord; it is taken when the form opens.
        recordTimeMillis = System.currentTimeMillis();

        if (record != null) {
            if (record.getRecordTime() != null) {
                // Formats the stored time as, for example, "2023/05/01"-style year/month/day text.
                String timeStr = TimeUtils.millis2String(record.getRecordTime(), "yyyy/MM/dd");
                tvDate.setText(timeStr + "");
            }

            if (record.getSurvivalCount() != null) {
                // setText takes a CharSequence, so the numeric values are turned into Strings by
                // concatenation.
                etAliveCount.setText(record.getSurvivalCount() + "");//we need that ""
            }
            if (record.getFeedAmount() != null) {
                etLoss.setText(record.getFeedAmount() + "");//we need that ""
            }
            if (record.getEggCount() != null) {
                etEgg.setText(record.getEggCount() + "");//we need that ""
            }
            if (record.getDeadCount() != null) {
                etDied.setText(record.getDeadCount() + "");//we need that ""
            }
            // The checkbox is only ever set to checked here, so an unhidden record leaves it in
            // its default state.
            if (record.getHide() == 1) {
                cbHideShack.setChecked(true);
            }


        } else {
            // A new record shows the date the form was opened, which is the same instant saved as
            // its time.
            String dateStr = TimeUtils.millis2String(recordTimeMillis, "yyyy/MM/dd");
            tvDate.setText(dateStr + "");
        }


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }


    public String getTodayTitle() {
        return getResources().getString(R.string.today_record);
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // Views, then listeners, then data: the later steps rely on the views found first.
        this.initViews();
        this.initListeners();

        this.initData();

    }

    /**
     * @return 主体布局
     */
    @Override
    public int getLayoutResId() {
        // The layout must contain every id looked up in initViews, or the casts there receive null
        // views.
        return R.layout.activity_create_chicken_shack_record;
    }
}
