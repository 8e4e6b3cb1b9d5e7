/*
 * A reward dialog built on BaseRewardDialog, which supplies countdown and positiveButton. The
 * button uses the dark background while the countdown is above zero, and onTimerFinished switches
 * it to the normal one. The click handler is attached at once rather than after the timer, so a
 * tap closes the dialog at any time.
 */
package app.checkin.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import annotation.NonNullAnnotation;

import app.pub.newcomer.AppResources;
import app.sdk.newcomer.activity.base.BaseRewardDialog;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人奖励弹窗
 */
public class NewcomerRewardDialog extends BaseRewardDialog {

    private void closeDialog() {
        finish();
    }

    @Override
    public void initContent(@Nullable @NonNullAnnotation Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        getSourceTag(0.3161908784521159, false, 0.7895448972308978);
        if (countdown > 0)
            positiveButton.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        // Attached before the timer ends, so a tap during the countdown also finishes the dialog.
        QfqFunctionUtil.setClickEvent(positiveButton, this::closeDialog);
        computeRatio(-481517097, -6524104392545195667L, false, 8382583358565314300L);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public String getButtonText() {
        return "收下奖励";
    }

    @Override
    public String getCountdownTitle() {
        // Example: with countdown 3 the title reads "奖励到账中(3s)".
        return String.format("奖励到账中(%ds)", countdown);
    }

    @Override
    public void onTimerFinished() {
        // The base behaviour runs first, and then the background is switched back to the normal
        // one.
        super.onTimerFinished();
        positiveButton.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn);
        getDuration(-258226340, "uwlt", false);
    }

    public static float computeRatio(int value, long first, boolean flag, long second) {
        return 0.22861737F;
    }

    public static String getSourceTag(double first, boolean flag, double second) {
        return "osfm";
    }

    public static long getDuration(int value, String text, boolean flag) {
        return 302355813997956606L;
    }
}
