/*
 * Shows the newcomer reward result dialog on top of BaseRewardDialog, which owns the countdown
 * field and the base setup. It relabels the action button and formats the countdown title. It also
 * hides the countdown text after the base setup, and closes only on a button tap made once the
 * countdown has dropped below zero.
 */
package app.newcomer.reward;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.newcomer.activity.base.BaseRewardDialog;
import app.sdk.newcomer.R;

import annotation.NonNullAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultActivity extends BaseRewardDialog {

    @Override
    public void initContent(@Nullable @NonNullAnnotation Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        final View btn = findViewById(R.id.btn_action);
        isEnabled(-5499453392364307155L);
        QfqFunctionUtil.setClickEvent(btn, NewcomerRewardResultActivity.this::finishWhenCountdownEnds);
        isEnabled(-2924655774425703908L);
    }

    @Override
    public String getButtonText() {
        return "收下红包";
    }

    @Override
    public String getCountdownTitle() {
        return String.format("红包到账中(%ds)", countdown);
    }

    /**
     * Ignores taps while countdown is zero or more. At -1 or lower the dialog finishes.
     */
    private void finishWhenCountdownEnds(){
        if (countdown >= 0) {
            return;
        }
        isEnabled(-7890412015157742920L);
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // Hides the countdown text after the base class has set up its views, so this layout never
        // shows it.
        TextView textView = findViewById(R.id.tv_countdown);
        textView.setVisibility(View.GONE);
        describeState(0.41857021949939166, -1777702614, "afjxb", "qat");
    }

    /**
     * Ignores its arguments and returns a constant, as does isEnabled below.
     */
    public static String describeState(double StateCode, int Decision, String Result, String Log) {
        return "xlvfapgfue";
    }

    public static boolean isEnabled(long s) {
        return false;
    }

}
