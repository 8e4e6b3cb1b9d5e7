package app.sdk.newcomer.activity.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.newcomer.R;
import ui.activity.base.BaseToolbarActivity;

/**
 * The newcomer reward result: shows the amount and unit it is started with (extras "coin" and
 * "unit") under a title that counts down a second at a time (3, 2, 1, 0); onTimerFinished
 * follows, and countdown then stands below zero.
 */
public abstract class BaseRewardDialog extends BaseToolbarActivity {
    public int countdown = 3;
    public View positiveButton;

    public abstract String getButtonText();

    public abstract String getCountdownTitle();

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        setupViews();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (countdown >= 0) {
                    setTextById(R.id.tv_title, getCountdownTitle());
                    countdown--;
                    handler.postDelayed(this, 1000L);
                } else {
                    onTimerFinished();
                }
            }
        });
    }

    public void setupViews() {
        setTextById(R.id.tv_money, getIntent().getStringExtra("coin"));
        setTextById(R.id.tv_unit, getIntent().getStringExtra("unit"));
        positiveButton = findViewById(R.id.btn_action);
        TextView buttonText = findViewById(R.id.tv_positive_text);
        if (buttonText != null) {
            buttonText.setText(getButtonText());
        }
    }

    public void onTimerFinished() {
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
}
