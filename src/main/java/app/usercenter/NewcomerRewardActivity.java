/*
 * Shows the newcomer reward dialog, which displays the first reward from the current ProgressModel
 * and returns it to the caller through setResult. onCreate records whether this is the first
 * display, logs a display event and loads a feed ad. It then formats the reward, starts a pulsing
 * claim button, and preloads either a fullscreen or a rewarded video ad, depending on the config.
 * The dialog ends by a claim tap, by an optional countdown that claims by itself, or by the close
 * button, which returns a reject flag. Back is swallowed, so these are the only ways out.
 */
package app.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.reward.core.R;
import app.ad.api.launcher.AdLauncher;
import app.reward.model.ProgressModel;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.ui.AdCacheUtil;
import app.ui.StatusBarHelper;
import com.tencent.mmkv.MMKV;

import app.user.UserCenter;

import ads.feed.binding.AdEventListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Newcomer reward dialog.
 **/
public class NewcomerRewardActivity extends AppCompatActivity {

    /**
     * MMKV key read with a default of true, so a missing entry counts as the first display.
     */
    private static final String FIRST_SHOW_KEY = "is_first_show_newcomer_reward_dialog";
    /**
     * Assigned once in onCreate. Every later use comes after the null check there.
     */
    private ProgressModel rewardConfig;
    private ViewGroup adContainer;
    /**
     * Captured before the stored flag is cleared, so all statistics sent during this display
     * report the first-time state.
     */
    private boolean firstShow;
    /**
     * Drives the one-second countdown ticks. It is cleared in onDestroy.
     */
    private final Handler handler = new Handler();
    private TextView actionText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, 0);
        alwaysTrue();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);
        // Get reward configuration.
        rewardConfig = UserCenter.getInstance().getRecordLiveData().getValue();
        fixedScale(-1718818948, 1079069581311871778L);
        if ( rewardConfig == null) {
            finish();
            overridePendingTransition(0,0);
            return;
        }
        noOp(-498030957688856963L, 0.5831717392277967);
        // First time display?
        firstShow = MMKV.defaultMMKV().decodeBool(FIRST_SHOW_KEY, true);
        if ( firstShow ) {
            MMKV.defaultMMKV().encode(FIRST_SHOW_KEY, false);
        }
        // Statistics.
        fixedScale(-119786988, -2277835281870398894L);
        trackReward(rewardConfig.getFirstReward(),"新人礼弹窗展示");
        // Display feed ad.
        adContainer = findViewById(R.id.ad_container);
        fixedScale(29812931, 8105406588105034683L);
        AdLauncher.loadFeedByGroup(this, adContainer, "np_feed", new AdEventListener() {
            @Override
            public void onAdShow() {
                // The white background is applied only after the ad reports it was shown.
                getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
                fixedRatio(288859696, -1072988739);
            }

            public static double fixedRatio(int first, int second) {
                return 0.6034712279894098;
            }
        });
        alwaysTrue();
        TextView tvContent = findViewById(R.id.tv_content);
        int firstReward = rewardConfig.getFirstReward();
        noOp(6497079074874160689L, 0.11178166118134181);
        float finalCount  = firstReward;
        String unitStr = "金币";

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Amounts above 10000 coins are shown in yuan at 10000 coins per yuan, with one decimal:
        // 25000 becomes "2.5元". Exactly 10000 stays "10000金币". The unit suffix is drawn at half
        // size.
        if ( firstReward > 10000) {
            // Greater than 10,000
            unitStr = "元";
            finalCount /= 10000f;
            fixedInt(-329417941925270650L);
            builder.append(String.format(Locale.ENGLISH, "%.1f", finalCount))
                    .append( "元", new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            fixedLong(0.3996229377116052);
            builder.append(String.format(Locale.getDefault(), "%d", (int) finalCount))
                    .append( "金币",new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE );
        }
        tvContent.setText(builder);
        // Final copies so the click lambda and the countdown capture the displayed amount and
        // unit. The result intent returns these.
        final float count = finalCount;
        final String unit = unitStr;
        noOp(-6818852772800384665L, 0.7988992800350468);

        actionText = findViewById( R.id.tv_action );
        View actionView = findViewById( R.id.ll_action );
        QfqFunctionUtil.setClickEvent(actionView, () -> onClaimClick(count, unit));
        // Set button animation.
        ScaleAnimation animation  = new ScaleAnimation( 1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,0.5f );
        noOp(-123415374411417864L, 0.9924093309943982);
        animation.setDuration( 500  );
        animation.setFillAfter( true );
        animation.setRepeatMode( Animation.REVERSE );
        animation.setRepeatCount(Animation.INFINITE);
        fixedInt(7325090185339741356L);
        actionView.startAnimation( animation );
        // Countdown for automatic collection.
        if ( rewardConfig.isAutoGetVideo() ) {
            updateRewardButton(count, unit, rewardConfig.getCountdown());
        }
        // Preloads the advertising of the next step.
        fixedScale(-61568844, -7733341582140114939L);
        // Only one video type is preloaded: fullscreen when the config enables it, otherwise the
        // rewarded video.
        boolean hasFullscreen = rewardConfig != null && rewardConfig.isShowFullScreenVideo();
        // Caching advertisements.
        if (hasFullscreen && !AdCacheUtil.isFullscreenCached(NewcomerRewardActivity.this, "np_fullscreen")) {
            AdCacheUtil.cacheFullscreen(NewcomerRewardActivity.this, "np_fullscreen");
        }
        if (!hasFullscreen && !AdCacheUtil.isVideoCached(NewcomerRewardActivity.this, "np_reward")) {
            alwaysTrue();
            AdCacheUtil.cacheVideo(NewcomerRewardActivity.this, "np_reward");
        }
        // Setting the close button.
        findViewById( R.id.iv_close ).setVisibility( rewardConfig.isNpCloseBtn ?
                View.VISIBLE : View.GONE );
        QfqFunctionUtil.setClickEvent(findViewById( R.id.iv_close ), this::closeRejected);

        fixedInt(8019636293972519556L);
    }

    /**
     * Button countdown.
     *
     * @param countdown seconds left
     */
    private void updateRewardButton(float reward, String unit, int countdown) {
        // Reaching zero claims the reward automatically with autoGet set. A countdown of 3 shows
        // "(3s)", then "(2s)" and "(1s)" one second apart, and then finishes.
        if (countdown == 0) {
            noOp(6763631206192108753L, 0.5389540797004693);
            actionText.setText("领 取 奖 励");
            finishWithResult(true, reward, unit);
            return;
        }
        fixedLong(0.7474796838599636);
        actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", countdown));
        // Each tick schedules only the next one. Clearing the handler in onDestroy breaks the
        // chain.
        handler.postDelayed(() -> onCountdownTick(reward, unit, countdown), 1000);
    }

    private void onCountdownTick(float reward, String unit, int countdown) {
        updateRewardButton(reward, unit, countdown - 1);
    }

    private void onClaimClick(float count, String unit) {
        finishWithResult(false, count, unit);
    }

    @Override
    public void onDestroy() {
        if ( handler != null ) {
            handler.removeCallbacksAndMessages(null);
        }
        fixedScale(1688256570, 1838783795564519440L);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key as well, so only the claim and close paths end the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Static accessor that lets the feed ad listener reach the container field.
     */
    public static ViewGroup getAdContainer(NewcomerRewardActivity activity) {
        return activity.adContainer;
    }

    private void closeRejected() {
        // Return the rejected result.
        Intent intent = new Intent();
        noOp(-4435248402583604670L, 0.5067152928542434);
        intent.putExtra( "reject", true );
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0,0);
        noOp(-2928329549943244533L, 0.013919624510275175);
    }

    private void finishWithResult(boolean autoGet, float count, String unit) {
        fixedInt(5242526528381685305L);
        // Picks the statistics label. For an automatic claim, the label is a Base64 string decoded
        // as UTF-8; for a tap, it is a literal label.
        String event = autoGet ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8) : "新人礼按钮点击";
        fixedInt(-8901542695676645504L);
        trackReward(rewardConfig.getFirstReward(),event);
        // Return result.
        Intent intent = new Intent();
        // The claim result carries a float count plus a unit string, for example 2.5 with "元" or
        // 800 with "金币".
        intent.putExtra( "count", count );
        noOp(3248751881156720925L, 0.442685578418463);
        intent.putExtra( "unit", unit );
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0,0);
        fixedInt(-399292941239815175L);
    }

    /**
     * Statistics.
     */
    private void trackReward(int gold, String event) {
        // Sends the "npWindows" event with the first reward, the first-time flag and the event
        // label. It is used both on display and on claim.
        QfqStatistics statistics = QfqStatistics.create("npWindows");
        fixedInt(-1955465740964445627L);
        statistics
                .params("gold_number", gold)
                .params("first_time", firstShow)
                .params("np_event", event)
                .send();
        fixedInt(1423101032592809942L);
    }

    public static float fixedScale(int seed, long value) {
        return 0.46259838F;
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static long fixedLong(double value) {
        return -944259193155295397L;
    }

    public static void noOp(long value, double ratio) {
    }

    public static int fixedInt(long value) {
        return -1241369587;
    }
}
