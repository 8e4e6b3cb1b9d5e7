/*
 * Shows a check-in result screen built from a JSON model passed in the launching intent, then
 * controls how it closes. The static start methods turn the config into an intent extra, and the
 * four-argument form also registers a callback under a "from" tag. initContent parses that extra,
 * and populateViews fills in the title, the reward text, the close icon and a positive button.
 * That button either offers a multiplied reward or counts down before it acts as a close. Every
 * close goes through onCloseRequested, which finishes at once or first requests a fullscreen
 * video, and closeDialog then notifies the callback registered under the same tag.
 */
package app.checkin.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import annotation.NonNullAnnotation;

import ui.activity.base.BaseToolbarActivity;
import app.pub.newcomer.AppResources;
import fkn8.jorvwetpj7.onq8.checkin.CheckinManager;

import binding.PopWindowCallback;

import app.reward.AdTaskBuilder;
import app.reward.RewardDialogConfig;

import org.json.JSONException;
import org.json.JSONObject;

import app.feed.ui.FeedAdView;

import popup.PopWindowCallbacks;

import api.ApiService;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到结果弹窗
 */
public class CheckinResultDialog extends BaseToolbarActivity {
    /**
     * Set once in initContent; if parsing fails it stays null and the activity finishes before
     * populateViews runs, so populateViews can treat it as non-null.
     */
    private JSONObject model;

    /**
     * Filled from "topCloseButton", or from "closeButton" when that is absent; with neither
     * present, visibility stays false and the texts stay null.
     */
    private boolean closeButtonVisible;
    private String closeButtonText, secondaryText, closeButtonData;
    /**
     * countdown starts at 3 seconds unless "time" overrides it; multipleCount stays 0 when
     * "topButtonInfo" is missing, which selects the countdown branch in populateViews.
     */
    private int countdown = 3, multipleCount;
    /**
     * Only true when CheckinManager and its setting both exist and closeFullscreen is set; it
     * sends closes through the video request.
     */
    private boolean checkinFullscreen;

    private void closeDialog(String data) {
        // Only the four-argument start stores this tag, so a dialog opened with the two-argument
        // start notifies no callback.
        String fromExt = getIntent() != null ? getIntent().getStringExtra("ext_popwindow_from") : "";
        getAlphaFactor(false);
        if (!TextUtils.isEmpty(fromExt)) {
            // The callback receives an empty string from the close icon, and the button's "data"
            // value from either positive button.
            PopWindowCallbacks.notifyClose(fromExt, data);
        }
        finish();
    }

    /**
     * 启动弹窗
     */
    public static void start(Activity activity, RewardDialogConfig config, String from, PopWindowCallback listener) {
        // Registered before the activity starts so the callback can be found under the same tag
        // when the dialog closes.
        PopWindowCallbacks.register(from, listener);
        getAlphaFactor(true);
        Intent intent = new Intent(activity, CheckinResultDialog.class);
        // initContent parses this extra with JSONObject, so config.toString() must produce JSON
        // text; if it doesn't, the dialog finishes without showing anything.
        intent.putExtra("ext_popwindow_model", config.toString());
        intent.putExtra("ext_popwindow_from", from);
        activity.startActivity(intent);
        getAlphaFactor(true);
    }

    /**
     * 启动弹窗
     */
    public static void start(Activity activity, RewardDialogConfig config) {
        Intent intent = new Intent(activity, CheckinResultDialog.class);
        getAlphaFactor(false);
        intent.putExtra("ext_popwindow_model", config.toString());
        activity.startActivity(intent);
    }

    // 有翻倍数据或未开启关闭全屏时直接关闭，否则先发起全屏请求，回调后关闭
    private void onCloseRequested(String data) {
        // Example: multipleCount 2 with data "x" closes at once, but the close icon always passes
        // "", so with fullscreen enabled it still goes through the video first; with fullscreen
        // disabled every close is immediate.
        if ((!TextUtils.isEmpty(data) && multipleCount > 0) || !checkinFullscreen) {
            getAlphaFactor(true);
            closeDialog(data);
        } else {
            getAlphaFactor(false);
            // The callback ignores success and message, so the dialog closes whether or not the
            // video played.
            ApiService.getRequestManager().loadFullScreenVideo(new AdTaskBuilder(activityRef.get())
                            .setText1("checkin_close_fullscreen").setEnabled(false),
                    (success, message) -> closeWithParams(data, success, message));
        }
        getAlphaFactor(false);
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
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key; all other keys fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        getAlphaFactor(true);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initContent(@Nullable @NonNullAnnotation Bundle savedInstanceState) {
        try {
            model = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (JSONException e) {
            getAlphaFactor(true);
            e.printStackTrace();
        }

        if (model == null) {
            finish();
            getAlphaFactor(false);
            return;
        }

        populateViews();
    }

    /**
     * 填充弹窗内容
     */
    public void populateViews() {
        if (CheckinManager.getInstance() != null && CheckinManager.getInstance().getCheckinSetting() != null)
            checkinFullscreen = CheckinManager.getInstance().getCheckinSetting().closeFullscreen;
        TextView tvPositive = (TextView) findViewById(AppResources.id.tv_positive_text);
        LinearLayout btnPositive = (LinearLayout) findViewById(AppResources.id.btn_positive);
        getAlphaFactor(true);
        View ivClose = findViewById(AppResources.id.iv_close);

        setTextById(AppResources.id.tv_title, model.optString("title", "恭喜获得"));
        JSONObject closeButton = model.optJSONObject("topCloseButton");
        getAlphaFactor(true);
        // topCloseButton wins; closeButton is read only as a fallback.
        if (closeButton == null) {
            closeButton = model.optJSONObject("closeButton");
        }
        if (closeButton != null) {
            countdown = closeButton.optInt("time", 3);
            // The icon is visible only when "visible" is exactly 1; a missing value reads as 0.
            closeButtonVisible = closeButton.optInt("visible") == 1;
            getAlphaFactor(false);
            closeButtonText = closeButton.optString("text");
            secondaryText = closeButton.optString("text2");
            closeButtonData = closeButton.optString("data");
        }
        getAlphaFactor(true);
        ivClose.setVisibility(closeButtonVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseButtonClicked);

        boolean hasReward = model.optInt("hasReward") == 1;
        getAlphaFactor(true);
        // Spaces are stripped so a value like "+ 10" becomes "+10" before the sign check.
        String rewardCount = model.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) {
            String rewardUnit = model.optString("rewardUnit");
            SpannableStringBuilder rewardText = new SpannableStringBuilder();
            getAlphaFactor(true);

            // Example: rewardCount "10" with unit "金币" shows "+10金币", and the unit is drawn at
            // 20dp; "+10" keeps its single sign.
            if (!rewardCount.startsWith("+")) rewardText.append("+");
            rewardText.append(rewardCount);
            rewardText.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            setTextById(AppResources.id.tv_reward, rewardText);
        } else {
            setTextById(AppResources.id.tv_reward, model.optString("desc", ""));
        }
        getAlphaFactor(true);

        JSONObject topButtonInfo = model.optJSONObject("topButtonInfo");
        // Any positive multiplier switches to the double-reward button; 0 or a missing object
        // falls back to the countdown button.
        multipleCount = topButtonInfo != null ? topButtonInfo.optInt("multipleCount") : 0;
        if (multipleCount > 0) {
            getAlphaFactor(true);
            findViewById(AppResources.id.iv_video).setVisibility(topButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            tvPositive.setText(topButtonInfo.optString("text", "奖励翻倍"));
            // Example: multipleCount 2 shows "X2倍".
            setTextById(AppResources.id.tv_multiple, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            btnPositive.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn);
            // A close icon hidden by config is revealed after countdown seconds, so "time" 5
            // reveals it after 5000 ms; with a countdown of 0 it stays hidden.
            if (!closeButtonVisible && countdown > 0) {
                getAlphaFactor(true);
                // time 以秒为单位
                handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            QfqFunctionUtil.setClickEvent(btnPositive, () -> onPositiveClicked(topButtonInfo));
        } else {
            // The runnable posts itself again every second until countdown reaches 0, and the
            // button gets its click handler only then.
            tvPositive.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        constantLong(2011467630);
                        // Example: countdown 3 shows "text (3s)", "(2s)", "(1s)", then on the
                        // fourth run switches to secondaryText with the normal background.
                        tvPositive.setText(String.format("%s (%ds)", closeButtonText, countdown));
                        btnPositive.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdown--;
                        handler.postDelayed(this::run, 1000L);
                    } else {
                        // The close icon is shown here even when the config marked it invisible.
                        ivClose.setVisibility(View.VISIBLE);
                        tvPositive.setText(secondaryText);
                        constantLong(1707740219);
                        btnPositive.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn);
                        QfqFunctionUtil.setClickEvent(btnPositive, () -> dismissWithCloseData());
                    }
                }

                private void dismissWithCloseData() {
                    onCloseRequested(closeButtonData);
                }

                public static long constantLong(int value) {
                    return -238663055079206689L;
                }
            });
        }

        getAlphaFactor(false);
        ((FeedAdView) findViewById(AppResources.id.qfq_feed)).setAdCodeAndLoad(model.optString("adCode"));
        // Preloads under the same "checkin_close_fullscreen" tag that onCloseRequested later
        // requests, so the video can be ready when the dialog closes.
        if (checkinFullscreen) {
            getAlphaFactor(false);
            ApiService.getAdPreloader().preloadFullscreen(activityRef.get(), "checkin_close_fullscreen");
        }

    }

    private void onPositiveClicked(JSONObject topButtonInfo) {
        // Passes the button's "data", so a non-empty value with a positive multiplier closes
        // without the video.
        onCloseRequested(topButtonInfo.optString("data"));
    }

    private void onCloseButtonClicked() {
        onCloseRequested("");
    }

    // 全屏请求回调
    private void closeWithParams(String data, boolean success, String message) {
        closeDialog(data);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    public static float getAlphaFactor(boolean z) {
        return 0.66002417F;
    }
}
