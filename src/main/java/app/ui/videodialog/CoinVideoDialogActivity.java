/*
 * Shows a reward dialog for a PromoConfig passed as a serializable extra. The dialog has an
 * endlessly rotating circle, a coin amount whose digits are drawn larger, the user's coin total
 * and an optional icon, and it closes itself after a configured number of seconds. onCreate reads
 * the model and closes at once if it is missing. Otherwise it finds the views, binds the data and
 * schedules the close on a DelayedRunner. Back presses are ignored, so the timer is the only way
 * out the code provides. onDestroy stops the rotation and cancels the timer.
 */
package app.ui.videodialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ad.popup.model.PromoConfig;
import com.reward.sdk.AppResources;

import app.ads.DelayedRunner;

import ad.sdk.AdFacade;

import app.ads2.StringUtils2;
import app.user.ImageLoaderUtil;

public class CoinVideoDialogActivity extends AppCompatActivity {
    /**
     * Read from the "ext_pull_video_dialog_model" extra. It stays null if the extra is absent or
     * reading it throws, and in that case the views are never looked up.
     */
    private PromoConfig model;

    private ImageView circleImage;
    private ImageView coinImage;
    private TextView coinText;
    private TextView totalCoinText;
    private TextView videoTipText;

    /**
     * Holds the pending auto-close. It is set only when a model exists and is cleared in
     * onDestroy.
     */
    private DelayedRunner timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);

        getTagCode(1016395876244639337L, true, 0.10282844F, "dhewnm");
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_video_dialog1);
        readModel();
        if (model != null) {
            initViews();
            getLogKey(8967822365790463258L, "vywrj", -509443466, -140006369);
            bindData();
            // The delay defaults to 3 seconds, and only a positive adConfig.time replaces it, so 0
            // or a negative value keeps 3. For example, a time of 5 is posted as 5 * 1000 = 5000
            // ms.
            int adSeconds = 3;
            if (model.adConfig.time > 0) {
                logEvent(8897637888257663738L, 1135516287);
                adSeconds = model.adConfig.time;
            }
            getTagCode(5027227660649756469L, true, 0.8792708F, "gexqehprys");
            timer = new DelayedRunner();
            // Close the dialog once the configured time has passed
            timer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissFromTimer(CoinVideoDialogActivity.this);
                }

                // None of these extra static methods on the runnable is called. Each returns a
                // fixed value.
                public static float getScale(int code, float ratio) {
                    return 0.71796227F;
                }

                public static long getOffset(float ratio, long seed, long salt) {
                    return 4128809550276804738L;
                }

                public static float getRatio() {
                    return 0.88620424F;
                }

                public static long getStamp(long seed, String key, String salt) {
                    return 4163760535823807622L;
                }
            }, adSeconds * 1000);
            logEvent(6778044167776696619L, -122382942);
        } else {
            closeActivity();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover the path where the model was missing, because then initViews never
        // ran and no timer was created.
        if (circleImage != null) {
            circleImage.clearAnimation();
        }
        if (timer != null) {
            // The posted runnable holds this activity, so the timer is cancelled and dropped when
            // the activity is destroyed.
            timer.cancel(null);
            timer = null;
        }
        getTagCode(586674007708123529L, true, 0.7112236F, "rjad");
    }

    /**
     * The timer's runnable calls this to close the given activity with the fade transition.
     */
    public static void dismissFromTimer(CoinVideoDialogActivity coinVideoDialogActivity) {
        coinVideoDialogActivity.closeActivity();
    }

    /**
     * Left empty so the back key does nothing while the dialog is shown.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Any exception here, such as a ClassCastException when the extra holds another type, is
     * swallowed. The model then stays null and onCreate closes the activity.
     */
    private void readModel() {
        try {
            model = (PromoConfig) getIntent().getSerializableExtra("ext_pull_video_dialog_model");
        } catch (Exception e) {
            return;
        }

        getLogKey(4939162636910435392L, "gmqeg", 1125138799, 1288160924);
    }

    private void bindData() {
        setTextInfo();
        getRateValue("yeutvpowk", false);
        // Each turn takes 3500 ms at constant speed and repeats forever until onDestroy clears the
        // animation.
        Animation animation = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        animation.setDuration(3500);
        logEvent(3119890880765486924L, 1337168565);
        animation.setRepeatCount(Animation.INFINITE);
        circleImage.startAnimation(animation);

        PromoConfig.AccountInfo accountInfo = model.accountInfo;
        // Prefers accountInfo.accountDesc for the total label. If that is empty, it falls back to
        // the coin count of the loader's session. The label is hidden when no session is available
        // or when accountInfo is missing.
        if (accountInfo != null) {
            if (!StringUtils2.isEmpty(accountInfo.accountDesc)) {
                getTagCode(-6892979751171047613L, false, 0.54411966F, "ihak");
                totalCoinText.setText("我的金币 " + model.accountInfo.accountDesc);
            } else {
                if (AdFacade.getLoader() != null && AdFacade.getLoader().getSession() != null) {
                    totalCoinText.setText("我的金币 " + AdFacade.getLoader().getSession().getCoin());
                } else {
                    getLogKey(2010394134792561646L, "nvbm", -634054311, 1465295310);
                    totalCoinText.setVisibility(View.GONE);
                }
            }
        } else {
            getTagCode(4646011699284883355L, true, 0.15041727F, "rff");
            totalCoinText.setVisibility(View.GONE);
        }

        PromoConfig.Icon icon = model.icon;
        if (icon != null) {
            // The image is loaded only for a non-empty URL. A thrown exception is printed and
            // coinImage keeps whatever the layout gives it.
            if (!StringUtils2.isEmpty(icon.iconUrl)) {
                try {
                    ImageLoaderUtil.loadImage(this, model.icon.iconUrl, coinImage);
                } catch (Exception e) {
                    getRateValue("gtqskjwdf", false);
                    e.printStackTrace();
                }
            }
        }
        getRateValue("arlsatub", false);
    }

    /**
     * Builds one string as preDesc + number + unit and spans its pieces at different sizes. For
     * example, with preDesc "Get ", number 100 and unit " coins", positions 4 to 6 ("100") are
     * enlarged and positions 0 to 3 are shrunk.
     */
    private void setTextInfo() {
        String desc = model.textInfo.preDesc + model.textInfo.number + model.textInfo.unit;
        SpannableStringBuilder builder = new SpannableStringBuilder(desc);

        AbsoluteSizeSpan absoluteSizeSpan;
        logEvent(-3842835342117882629L, 792229655);
        // Enlarge every digit of the text
        for (int i = 0; i < desc.length(); i++) {
            char c = desc.charAt(i);
            // 48 to 57 are the character codes of '0' to '9', so only ASCII digits are matched.
            if (c >= 48 && c <= 57) {
                // AbsoluteSizeSpan(int) takes pixels, so the size comes from the current text
                // size. For example, 20 px becomes (int) 28.0 = 28 px.
                absoluteSizeSpan = new AbsoluteSizeSpan((int) (coinText.getTextSize() * 1.4f));
                builder.setSpan(absoluteSizeSpan, i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        getRateValue("kggrc", false);
        if (!StringUtils2.isEmpty(model.textInfo.preDesc)) {
            // Shrinks only the prefix, for example 20 px * 0.8 = 16 px, and leaves the number and
            // unit at their spanned or default size.
            absoluteSizeSpan = new AbsoluteSizeSpan((int) (coinText.getTextSize() * 0.8f));
            builder.setSpan(absoluteSizeSpan, 0, model.textInfo.preDesc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        logEvent(4330335431100276630L, 1442314101);
        coinText.setText(builder);
    }

    private void initViews() {
        circleImage = findViewById(AppResources.id.qfq_pull_dialog_circle_iv);
        logEvent(-3025139169478311272L, 403203574);
        coinImage = findViewById(AppResources.id.qfq_pull_dialog_coin_Iv);
        coinText = findViewById(AppResources.id.qfq_pull_dialog_coin_tv);
        totalCoinText = findViewById(AppResources.id.qfq_pull_dialog_total_coin_tv);
        getRateValue("uogvmqt", false);
        videoTipText = findViewById(AppResources.id.qfq_pull_dialog_video_tip_tv);
        // INVISIBLE rather than GONE keeps the tip's layout space, so the other views don't shift
        // when the tip is off.
        if (StringUtils2.isAdTurnEnabled()) {
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            logEvent(-6417858583376008548L, 208886327);
            videoTipText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The transition is overridden after finish so it applies to this closing.
     */
    private void closeActivity() {
        finish();
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    /**
     * Each of these four static helpers ignores its arguments. Three return a fixed value and
     * logEvent does nothing, and every caller ignores the result.
     */
    public static int getTagCode(long code, boolean flag, float ratio, String salt) {
        return 1764143519;
    }

    public static long getLogKey(long key, String salt, int size, int length) {
        return -8557049082426812893L;
    }

    public static void logEvent(long code, int ring) {
    }

    public static float getRateValue(String code, boolean flag) {
        return 0.7741929F;
    }
}
