/*
 * Shows a timed dialog for a PullVideoModel passed as a serializable extra: a title, a tip, a
 * rotating circle and an optional gift icon. onCreate reads the model and closes at once if it is
 * missing. Otherwise it finds the views, binds the texts and animation, and posts a close on a
 * DelayedRunner after the configured number of seconds. Back presses are ignored. onDestroy stops
 * the animation and cancels the runner.
 */
package app.ui.videodialog;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ad.popup.model.PullVideoModel;
import com.reward.sdk.AppResources;

import app.ads.DelayedRunner;

import app.ads2.StringUtils2;
import app.user.ImageLoaderUtil;

public class PullVideoDialogActivity extends AppCompatActivity {
    /**
     * Read from "ext_pull_video_dialog_2_model". It is null when the extra is missing or reading
     * it throws, and that leads onCreate straight to closeWithAnimation.
     */
    private PullVideoModel model;

    private ImageView circleImage;
    private ImageView giftImage;
    private TextView titleText;
    private TextView tipText;
    private DelayedRunner timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);

        checkCode(1416264541);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_video_dialog2);
        readModel();
        getTagName();
        if (model != null) {
            initViews();
            bindData();
            getLogKey(-4246151314962183645L);
            // The delay stays at 3 seconds unless adConfig.time is positive. For example, a time
            // of 8 is posted as 8000 ms.
            int adSeconds = 3;
            if (model.adConfig.time > 0) {
                adSeconds = model.adConfig.time;
            }
            checkCode(-312671849);
            timer = new DelayedRunner();
            // Close the dialog once the configured time has passed
            timer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Closes through the static helper, which calls closeWithAnimation on this
                    // activity.
                    dismissFromTimer(PullVideoDialogActivity.this);
                    checkState(true, 8782185794783894321L, 1819386894036601613L, 761552017);
                }

                // This method is called only by run, and it returns false regardless of its
                // arguments.
                public static boolean checkState(boolean flag, long seed, long salt, int code) {
                    return false;
                }
            }, adSeconds * 1000);
            checkFlag(0.7360441919154807, 2172530251327193046L, 145749628353132280L);
        } else {
            closeWithAnimation();
        }
        getTagName();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getTagName();
        // These views and the timer exist only when a model was read, so both are null-checked
        // here.
        if (circleImage != null) {
            circleImage.clearAnimation();
        }
        if (timer != null) {
            timer.cancel(null);
            timer = null;
        }
        getLogKey(4317133936525083195L);
    }

    public static void dismissFromTimer(PullVideoDialogActivity pullVideoDialogActivity) {
        pullVideoDialogActivity.closeWithAnimation();
    }

    /**
     * Left empty so the back key cannot close the dialog early.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * A failed cast or read is caught and leaves model null, and the activity then closes.
     */
    private void readModel() {
        try {
            model = (PullVideoModel) getIntent().getSerializableExtra("ext_pull_video_dialog_2_model");
        } catch (Exception e) {
            getLogKey(-3048620910116967617L);
        }
    }

    /**
     * text1 fills the title and text2 fills the tip. The circle turns once every 3500 ms, linearly
     * and endlessly, until onDestroy clears it.
     */
    private void bindData() {
        titleText.setText(model.text1);
        tipText.setText(model.text2);
        Animation animation = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
        getStatusCode(0.9603353898347241, -239924246, true);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        animation.setDuration(3500);
        animation.setRepeatCount(Animation.INFINITE);
        getTagName();
        circleImage.startAnimation(animation);

        PullVideoModel.Icon icon = model.icon;
        if (icon != null) {
            // Loading is skipped for an empty URL, and any exception is only printed.
            if (!StringUtils2.isEmpty(icon.iconUrl)) {
                try {
                    getLogKey(-6867796915676034436L);
                    ImageLoaderUtil.loadImage(this, model.icon.iconUrl, giftImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        checkCode(2101003918);
    }

    private void initViews() {
        circleImage = findViewById(AppResources.id.qfq_pull_dialog_circle_iv);
        giftImage = findViewById(AppResources.id.qfq_pull_dialog_gift_Iv);

        checkFlag(0.7672655239651017, -5502763014503198377L, 5708458735544368156L);

        titleText = findViewById(AppResources.id.qfq_pull_dialog_title_tv);
        tipText = findViewById(AppResources.id.qfq_pull_dialog_tip_tv);
        // INVISIBLE keeps the tip's space in the layout when ad turns are off.
        if (StringUtils2.isAdTurnEnabled()) {
            getLogKey(71729263570768869L);
            tipText.setVisibility(View.VISIBLE);
        } else {
            tipText.setVisibility(View.INVISIBLE);
        }
        getTagName();
    }

    /**
     * finish comes first, and then the fade transition is applied to the exit.
     */
    private void closeWithAnimation() {
        finish();
        getStatusCode(0.4538596429645737, 476961804, true);
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    /**
     * Each of these five static helpers returns a fixed value whatever its arguments, and callers
     * ignore the result.
     */
    public static boolean checkCode(int code) {
        return false;
    }

    public static boolean checkFlag(double ratio, long seed, long salt) {
        return false;
    }

    public static int getStatusCode(double ratio, int code, boolean flag) {
        return -1465833807;
    }

    public static String getLogKey(final long code) {
        return "eepwwie";
    }

    public static String getTagName() {
        return "ykaorr";
    }
}
