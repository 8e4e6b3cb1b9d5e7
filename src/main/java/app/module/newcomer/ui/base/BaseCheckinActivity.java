package app.module.newcomer.ui.base;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import java.util.List;

import app.module.newcomer.R;
import app.reward.model.ProgressModel;
import app.ui.ToastUtil;
import app.user.UserCenter;
import app.util.ApiRequest;
import app.util.DateUtils2;
import fkn8.jorvwetpj7.onq8.checkin.CheckinManager;
import service.ApiCallback;
import api.ApiService;
import ui.activity.base.BaseToolbarActivity;
import vch.qqf.common.QfqStatistics;

/**
 * The check-in popups' base: reads the check-in setting (the user centre's record, reloaded
 * unless the launch says it is the latest), draws the 7-day strip through bindDayItem, and sends
 * the check-in (Home/Checkin) whose answer goes to onCheckinResult.
 */
public abstract class BaseCheckinActivity extends BaseToolbarActivity {
    /** True while a check-in popup is open, so a second launch is dropped. */
    public static boolean launching;

    public Store store;
    public Runnable countdownTask;
    public int countdownSeconds;
    /** Set when the popup is closing: a running countdown then ends at its next tick. */
    public boolean stopped;
    /** A countdown ended while the popup was paused; onResume replays it. */
    public boolean reloadPending;
    public boolean multipleMode;
    public View[] dayViews;
    public CountDownTimer dayTimer;
    private boolean viewsReady;

    /**
     * The check-in state of the day, read from the setting.
     */
    public static class Store {
        /** The doubling (video) check-in is offered. */
        public boolean multipleEnabled;
        /** The red-packet button is shown. */
        public boolean displayRpButton;
        public boolean normalEnabled;
        public int normalCoin;
        public boolean autoCountdown;
        /** 1-based day of the 7-day round that the next or today's check-in falls on. */
        public int currentDay;
        public List<Integer> dayCoins;
        public int remainingTimes;
        public long nextCheckinSeconds;
        private boolean noVideo;
        private boolean fullscreen;

        public Store(ProgressModel model) {
            multipleEnabled = model.isDoubleCheckin;
            displayRpButton = model.isDisplayRPBtn();
            normalEnabled = model.isCheckinIsOpen();
            autoCountdown = model.isIsautocheckin();
            dayCoins = model.getCheckinCoinList();
            remainingTimes = model.getCheckinRemain();
            nextCheckinSeconds = model.getCheckinCountdown();
            noVideo = model.noVideo4Checkin();
            fullscreen = model.showFullScreen4Checkin();
            int keepDays = model.getCheckinKeepDays();
            currentDay = Math.max(1, Math.min(7, model.isIscheckin() ? keepDays : keepDays + 1));
            normalCoin = dayCoins != null && dayCoins.size() >= currentDay ? dayCoins.get(currentDay - 1) : 0;
        }

        public boolean canCheckin() {
            return remainingTimes > 0 && nextCheckinSeconds <= 0;
        }

        public boolean skipVideo() {
            return noVideo;
        }

        public boolean useFullscreen() {
            return fullscreen;
        }
    }

    public abstract void onCheckinResult(boolean multiple, JSONObject result);

    public abstract void initView();

    public void requestCheckinData() {
    }

    public abstract void bindDayItem(int day, int coin);

    public abstract int getLayoutId();

    @Override
    public int getLayoutResId() {
        return getLayoutId();
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        launching = true;
        dayViews = new View[]{findViewById(R.id.view_day_1), findViewById(R.id.view_day_2),
                findViewById(R.id.view_day_3), findViewById(R.id.view_day_4), findViewById(R.id.view_day_5),
                findViewById(R.id.view_day_6), findViewById(R.id.view_day_7)};
        if (!getIntent().getBooleanExtra("isLatestData", false)) {
            UserCenter.getInstance().bindRequestCode(null, 0);
        }
        UserCenter.getInstance().getRecordLiveData().observe(this, this::onSetting);
    }

    private void onSetting(ProgressModel model) {
        if (model == null || isFinishing()) {
            return;
        }
        store = new Store(model);
        if (!viewsReady) {
            viewsReady = true;
            initView();
            requestCheckinData();
        }
        updateUi();
    }

    /**
     * Draws the seven days of the strip.
     */
    public void updateUi() {
        for (int day = 1; day <= dayViews.length; day++) {
            int coin = store.dayCoins != null && store.dayCoins.size() >= day ? store.dayCoins.get(day - 1) : 0;
            bindDayItem(day, coin);
        }
    }

    /**
     * Reports a click or an automatic action of the popup.
     */
    public void setButtonText(int coin, String event) {
        QfqStatistics.create("checkinWindows")
                .params("gold_number", coin)
                .params("checkin_event", event)
                .send();
    }

    /**
     * The plain check-in, which offers the doubling afterwards.
     */
    public void scheduleAutoCheckin() {
        submitCheckin(true, true, "");
    }

    /**
     * Sends the check-in: the plain one (checkinType 0) or the red-packet one after its video
     * (checkinType 1 with the ad's code).
     */
    public void submitCheckin(boolean normal, boolean multiple, String adCode) {
        ApiRequest request = ApiRequest.create(ApiService.getApiConfig().getBaseUrl(), "Home/Checkin")
                .addParam("checkinType", normal ? 0 : 1);
        if (adCode != null && !adCode.isEmpty()) {
            request.addParam("adcode", adCode);
        }
        request.execute(new ApiCallback.JsonResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getModelClass() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (isActivityDestroyed()) {
                    return;
                }
                onCheckinResult(normal || multiple, response == null ? new JSONObject() : response);
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtil.showToast(getApplicationContext(), errorMessage);
                closeDialog();
                finish();
            }
        });
    }

    /**
     * Leaving without a check-in: the check-in alarm is armed again.
     */
    public void closeDialog() {
        CheckinManager.getInstance().scheduleCheckinAlarm();
    }

    public String formatSeconds(int seconds) {
        return DateUtils2.formatDuration(seconds);
    }

    /**
     * Stops the countdowns before the popup closes.
     */
    public void cleanupTasks() {
        stopped = true;
        if (countdownTask != null) {
            handler.removeCallbacks(countdownTask);
        }
        if (dayTimer != null) {
            dayTimer.cancel();
        }
        launching = false;
        release();
    }

    public void release() {
    }

    @Override
    public void onDestroy() {
        cleanupTasks();
        super.onDestroy();
    }
}
