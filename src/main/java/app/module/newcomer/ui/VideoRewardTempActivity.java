/*
 * Shows a full-screen page with text from the launching intent, turns a background image once over
 * 2000 ms and then closes itself. The back key and onBackPressed are both swallowed, so the page
 * ends only when the animation does.
 */
package app.module.newcomer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ui.activity.base.BaseToolbarActivity;
import app.module.newcomer.R;

import annotation.NonNullAnnotation;

public class VideoRewardTempActivity extends BaseToolbarActivity {
    private RotateAnimation rotateAnimation;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key keeps the page open until the animation finishes; other keys go
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        logFlag(0.15546232F, 684810272, true, 0.9094315F);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public void initContent(@Nullable @NonNullAnnotation Bundle savedInstanceState) {
        Intent intent = getIntent();
        touchStats();
        if (intent != null) {
            // A missing data extra gives a null string, which the TextView shows as empty.
            String data = intent.getStringExtra("data");
            TextView tv = findViewById(R.id.tv_content);
            tv.setText(data);
        }
        logFlag(0.25380403F, 707225537, true, 0.28216487F);
        // The pivot is the image centre, the rotation is one full turn and no repeat count is set,
        // so onAnimationEnd fires once after 2000 ms.
        rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Finishing when the animation ends is the only way this page closes.
                finish();
                trackAnimationEnd(902045250);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            public static void trackAnimationEnd(int code) {}
        });
        View ivAnimBg = findViewById(R.id.iv_anim_bg);
        ivAnimBg.startAnimation(rotateAnimation);
        touchStats();
    }

    @Override
    public void onBackPressed() {

    }

    public static double scaleFactor(float ratio, boolean first, boolean second) {
        return 0.5411601657361823;
    }

    public static double touchStats() {
        return 0.3513900936830897;
    }

    public static long logFlag(float ratio, int code, boolean flag, float weight) {
        return 3085592293040157720L;
    }
}
