/*
 * Shows a seven-day withdrawal screen, loads the day list from the server and lets the user
 * withdraw the current day's amount. A click goes through tryWithdraw, which either checks the
 * account at once or first loads an ad through AdTaskBuilder; handleVideoResult, reached via the
 * public onVideoResult, continues after the ad. checkAlipayBinding then either posts the
 * withdrawal in startWithdraw or opens QuaroVanDialog, whose result in onActivityResult chooses
 * between withdrawing and exitPage. The list callback sets dataLoaded, selectedDay and
 * fullWithdrawEnabled, and the click path reads them, so a click before the response only shows a
 * toast.
 */
package app.quarovan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import ui.activity.base.BaseToolbarActivity;
import app.newcomer.view.NewcomerDayView;
import app.pub.newcomer.ui.quarovan.QuaroVanDialog;
import fkn8.jorvwetpj7.onq8.checkin.CheckinManager;
import com.app.newcomer.R;

import java.util.ArrayList;

import org.json.JSONObject;

import app.feed.ui.FeedAdView;

import app.util.ApiRequest;
import app.ui.ToastUtil;

import service.ApiCallback;
import api.ApiService;

import model.DayWithdrawInfo;
import model.DayWithdrawListResponse;

import app.reward.AdTaskBuilder;

import annotation.NonNullAnnotation;
import listener.WithdrawDialogListener;
import model.AdResult;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 每日提现
 */
public class QuaroVanActivity extends BaseToolbarActivity {

    /**
     * Set true on any successful list response, even one that then exits, and checked first by
     * tryWithdraw.
     */
    private boolean dataLoaded;
    /**
     * Entry for the 1-based currentDay; its ratio and additionalInfo feed startWithdraw and
     * startRewardActivity.
     */
    private DayWithdrawInfo selectedDay;
    /**
     * Server flag that, together with a ratio of exactly 1.0, lets tryWithdraw skip the ad.
     */
    private boolean fullWithdrawEnabled;
    /**
     * The seven day slots in layout order, so index i shows day i + 1.
     */
    private ArrayList<NewcomerDayView> dayViews = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_day_withdraw;
    }

    /**
     * Back is ignored, so the close button, which reports "close" and runs check-in, is the only
     * way out.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here as well, covering devices that deliver it as a key event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initContent(@Nullable @NonNullAnnotation Bundle savedInstanceState) {
        // Called before any data arrives, so the popup counts as shown even if the page exits
        // right away.
        CheckinManager.getInstance().markPopupShown();

        dayViews.add(findViewById(R.id.view_day_1));
        dayViews.add(findViewById(R.id.view_day_2));
        dayViews.add(findViewById(R.id.view_day_3));
        dayViews.add(findViewById(R.id.view_day_4));
        dayViews.add(findViewById(R.id.view_day_5));
        dayViews.add(findViewById(R.id.view_day_6));
        dayViews.add(findViewById(R.id.view_day_7));

        // The request runs while the click handlers below are still being set; the response can
        // arrive at any later time, which is why tryWithdraw checks dataLoaded.
        ApiRequest.create(ApiService.getApi().getApiUrl(), "application/alipay-every-day-withdraw-list")
                .execute(new ApiCallback.JsonResponseCallback<DayWithdrawListResponse>() {
                    @Override
                    public Class<DayWithdrawListResponse> getModelClass() {
                        return DayWithdrawListResponse.class;
                    }

                    @Override
                    public void onSuccess(DayWithdrawListResponse result) {
                        dataLoaded = true;
                        // A missing or empty list, or an activity already destroyed, closes the
                        // page and hands on to check-in.
                        if (result == null || result.days == null || result.days.isEmpty() || isActivityDestroyed()) {
                            exitPage();
                            return;
                        }
                        // Only today's entry of type 3 may be withdrawn here
                        if (result.currentDay > result.days.size() || result.days.get(result.currentDay - 1).type != 3) {
                            exitPage();
                            return;
                        }
                        fullWithdrawEnabled = result.fullWithdraw;
                        selectedDay = result.days.get(result.currentDay - 1);
                        // Days beyond the seven views are skipped; with nine days only the first
                        // seven are bound.
                        for (int i = 0; i < result.days.size(); i++) {
                            if (i >= dayViews.size()) {
                                continue;
                            }
                            DayWithdrawInfo info = result.days.get(i);
                            boolean selected = result.currentDay == i + 1;
                            if (selected) {
                                selectedDay = info;
                            }
                            // Each view gets whether it is today, a label such as 第3天 for i = 2,
                            // and its entry.
                            dayViews.get(i).bind(result.currentDay == i + 1, String.format("第%d天", i + 1), info);
                        }
                        // The root stays hidden until the days are bound, and the feed ad loads
                        // only on this path.
                        findViewById(R.id.root).setVisibility(View.VISIBLE);
                        ((FeedAdView) findViewById(R.id.qfq_feed)).loadAd();
                    }

                    @Override
                    public void onError(String error) {
                        // Any request error closes the page the same way as bad data.
                        exitPage();
                    }
                });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onPositiveClick);
        // "show" is reported at once, whatever the list request later returns.
        reportEvent("show");
    }

    private void onPositiveClick() {
        tryWithdraw();
    }

    private void tryWithdraw() {
        if (!dataLoaded) {
            ToastUtil.showToast(this, "数据加载中");
            return;
        }
        reportEvent("click");
        AdResult result = CheckinManager.getInstance().getCheckinSetting();
        // Check-in status -1, or full withdraw with a ratio of exactly 1.0, skips the ad and goes
        // straight to the account check.
        if ((result != null && result.status == -1) || (fullWithdrawEnabled && selectedDay.ratio == 1d)) {
            checkAlipayBinding();
            return;
        }
        AdTaskBuilder builder = new AdTaskBuilder(activityRef.get());
        // Status 2 shows a rewarded ad tagged quarovan_full. Any other status or a null setting
        // uses quarovan_reward.
        if (result != null && result.status == 2) {
            builder.setRewarded(true);
            builder.setText1("quarovan_full");
        } else {
            builder.setRewarded(false);
            builder.setText1("quarovan_reward");
        }
        // The listener gets this activity so the ad outcome can come back to it.
        ApiService.getInstance().loadRewardVideo(builder, new WithdrawDialogListener(this));
    }

    private void onCloseClick() {
        reportEvent("close");
        exitPage();
    }

    /**
     * Finishes first, then runs check-in; the showAfterNp flag is passed as false when there is no
     * check-in setting.
     */
    private void exitPage() {
        finish();
        CheckinManager.getInstance().doCheckin(activityRef.get(), CheckinManager.getInstance().getCheckinSetting() != null && CheckinManager.getInstance().getCheckinSetting().showAfterNp);
    }

    public void onVideoResult(boolean rewarded, String msg) {
        handleVideoResult(rewarded, msg);
    }

    /**
     * Only a rewarded outcome continues; otherwise the user stays on the page and may click again.
     */
    private void handleVideoResult(boolean rewarded, String msg) {
        if (rewarded) {
            checkAlipayBinding();
        } else {
            ToastUtil.showToast(this, "视频播放无效,请稍后重试");
        }
    }

    /**
     * optInt gives 0 when "alipay" is missing, so an account not marked 1, or a request error,
     * opens the dialog instead of withdrawing.
     */
    private void checkAlipayBinding() {
        ApiRequest.create(ApiService.getApi().getAccountBaseUrl(), "v1/getuser")
                .execute(new ApiCallback.JsonResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getModelClass() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        if (result != null && result.optInt("alipay") == 1) {
                            startWithdraw();
                        } else {
                            startRewardActivity();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        startRewardActivity();
                    }
                });
    }

    /**
     * The dialog gets today's ratio as "reward"; its result comes back to onActivityResult under
     * request code 18.
     */
    private void startRewardActivity() {
        Intent intent = new Intent(activityRef.get(), QuaroVanDialog.class);
        intent.putExtra("reward", selectedDay.ratio);
        startActivityForResult(intent, 18);
    }

    /**
     * Posts the withdrawal with drawtype 2 and the day's additional info, then opens
     * WithdrawResultActivity with the outcome.
     */
    private void startWithdraw() {
        // coin is the ratio times 10000, rounded to the nearest integer. For example, 0.5 gives 5000 and
        // 1.0 gives 10000.
        ApiRequest.create(ApiService.getApi().getWithdrawServiceUrl(), "Withdraw/Withdraw")
                .addParam("additional", selectedDay.additionalInfo)
                .addParam("coin", (int) Math.round(selectedDay.ratio * 10000d))
                .addParam("drawtype", 2)
                .execute(new ApiCallback.JsonResponseCallback<String>() {
                    @Override
                    public Class<String> getModelClass() {
                        return String.class;
                    }

                    @Override
                    public void onSuccess(String result) {
                        // A success is counted with the ratio that was withdrawn.
                        QfqStatistics.create("quarovan")
                                .params("quarovan_don", selectedDay.ratio)
                                .send();
                        startActivity(new Intent(activityRef.get(), WithdrawResultActivity.class)
                                .putExtra("success", true));
                    }

                    @Override
                    public void onError(String error) {
                        startActivity(new Intent(activityRef.get(), WithdrawResultActivity.class)
                                .putExtra("success", false)
                                .putExtra("errorMsg", error));
                    }

                    @Override
                    public void onFinish(boolean hasError) {
                        // Plain finish, not exitPage, so check-in on this path comes from
                        // WithdrawResultActivity's own finish.
                        finish();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNullAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is read: RESULT_OK from the dialog withdraws, anything else,
        // including a dismissed dialog, exits.
        if (resultCode == Activity.RESULT_OK) {
            startWithdraw();
        } else {
            exitPage();
        }
    }

    /**
     * Screen events are all sent under "quarovan" with key quarovan_win and values "show", "click"
     * or "close".
     */
    private void reportEvent(String action) {
        QfqStatistics.create("quarovan")
                .params("quarovan_win", action)
                .send();
    }
}
