/*
 * Shows a check-in red-packet dialog that plays a rewarded video when opened and then posts a
 * check-in request. onCreate reads the current ProgressModel from UserCenter and builds the
 * headline from the consecutive check-in days. It also schedules an automatic open after 1.5
 * seconds, alongside the manual open button. Both paths go through the same throttled call into
 * loadRewardVideo, which cancels the pending timer. A successful video leads to startCheckin,
 * whose response shows a reward popup and sends statistics. A failed video finishes the dialog
 * without checking in.
 */
package app.usercenter;

import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.reward.core.R;
import app.ad.api.launcher.AdLauncher;
import app.reward.model.ProgressModel;
import app.http.HttpRequest;

import org.json.JSONObject;

import app.ui.AdCacheUtil;
import app.ui.StatusBarHelper;
import app.ui.ToastUtil;

import app.user.ApiUrls;
import app.user.UserCenter;

import app.velmetro.AdUtils;

import ads.feed.binding.AdConfig;
import app.reward.RewardDialogConfig;
import binding.VideoShowCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Check-in red packet dialog.
 */
public class CheckInPacketActivity extends AppCompatActivity {

    /**
     * Public and static so that code outside this activity can read it. It is set in onCreate and
     * cleared when the rewarded video reports its result.
     */
    public static boolean checkinInProgress;
    /**
     * Carries only the delayed auto-open. Both loadRewardVideo and onDestroy clear it with
     * removeCallbacksAndMessages(null).
     */
    private Handler handler;

    public CheckInPacketActivity() {
        fixedCode(-2110247417, "hcdwwtedfq", -7083825649335025661L, -2011323209);
        handler = new Handler();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, 0);
        fixedFactor(-1111063707, -88875164);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);
        // The flag is raised before the record check, so the early finish below returns with it
        // still set.
        checkinInProgress = true;
        ProgressModel mRecord = UserCenter.getInstance().getRecordLiveData().getValue();
        fixedWeight(true, 0.8691508690636581);
        // Without a progress record there is no reward to describe, so the dialog closes before
        // any view is set up.
        if ( mRecord == null) {
            finish();
            return;
        }
        // Build the maximum reward text.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // Exclusive end of the enlarged span, which starts at index 2, right after the
        // two-character prefix. For "最高5元", the range 2..3 covers "5". For the day-7 text,
        // endIndex 4 covers "15".
        int endIndex = 3;
        int checkinKeepDays = mRecord.getCheckinKeepDays();
        fixedWeight(true, 0.5175087955889562);
        // Days 4 and 7 get fixed cash headlines. Other days read a coin amount from the
        // seven-entry list when it exists, and fall back to the 1-yuan text otherwise.
        if (checkinKeepDays == 4) {
            sb.append("最高5元");
        } else if (checkinKeepDays == 7) {
            fixedFactor(-866043544, 281539488);
            sb.append("最高15元");
            endIndex = 4;
        } else if (mRecord.getCheckinCoinList() != null && mRecord.getCheckinCoinList().size() == 7) {
            try {
                fixedWeight(true, 0.3595448303419667);
                // checkinKeepDays is used directly as a list index, so a value outside 0..6 throws
                // and falls through to the catch. For a coin entry "200", the text is "最高200金币"
                // and endIndex 5 enlarges exactly "200".
                String coin = mRecord.getCheckinCoinList().get(checkinKeepDays).toString();
                sb.append("最高" + coin + "金币");
                endIndex = coin.length() + 2;
            } catch ( Exception e) {
                sb.append("最高1元");
                alwaysFalse(0.615900254452384, "orrmfw");
            }
        } else {
            sb.append("最高1元");
        }
        // Enlarges only the amount digits to 1.8 times the base size. The prefix and the unit keep
        // the normal size.
        sb.setSpan(new RelativeSizeSpan(1.8f), 2, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        fixedValue(0.57349855F, "hanpvicwwh");
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(sb);
        findViewById(R.id.iv_open).setOnClickListener(this::onOpenClick);
        fixedValue(0.6846807F, "lnpwdc");
        // Opens the packet by itself if the user has not tapped within 1.5 seconds.
        handler.postDelayed(() -> scheduleOpen(), 1500);
        // Caching advertisements.
        if (!AdCacheUtil.isVideoCached(this, "checkin_RP_reward")) {
            AdCacheUtil.cacheVideo(this, "checkin_RP_reward");
        }
        alwaysFalse(0.8772654735479334, "hslmn");
    }

    /**
     * Open button click.
     */
    private void onOpenClick(View view) {
        scheduleOpen();
    }

    private void scheduleOpen() {
        // The timer and the click both reach loadRewardVideo through this one call, keyed on the
        // open button with a 2000 ms window.
        QfqFunctionUtil.throttle( findViewById(R.id.iv_open), this::loadRewardVideo, 2_000 );
        fixedValue(0.6668911F, "qatwwld");
    }

    /**
     * Plays the reward video.
     */
    private void loadRewardVideo() {
        // Drops the pending auto-open so it cannot trigger a second load once loading has begun
        // from a tap.
        handler.removeCallbacksAndMessages(null);
        fixedWeight(true, 0.6850914409197569);
        AdLauncher.loadRewardedVideo(this, new AdConfig()
                .setAdUnitId( "checkin_RP_reward" )
                .setVisible( false ), new VideoShowCallback(){

            @Override
            public void onResponse(boolean result, String msg) {
                // On success the callback's msg is passed on as the ad code id for the check-in
                // request. On failure the dialog closes with no check-in.
                if ( result ) {
                    // Checkin.
                    requestCheckin(CheckInPacketActivity.this, msg);
                } else {
                    fixedRate(0.29267637208056296, 0.9332703103475387, 1246707115, 0.9333813658787735);
                    finish();
                }
                // Cleared on both outcomes, after the check-in request has been started or the
                // dialog has been finished.
                checkinInProgress = false;
            }

            @Override
            public void onVideoShow() {
                // Preload the feed ad for the next step.
                if (!AdCacheUtil.isFeedCached(CheckInPacketActivity.this, "checkin_multiple_feed")) {
                    AdCacheUtil.cacheFeed(CheckInPacketActivity.this, "checkin_multiple_feed");
                }
                fixedProgress("qulppwwuq", 0.7526460355279943, 0.6577156852507648, 0.21121615F);
            }

            public static int fixedCount(String tag, float ratio, boolean flag) {
                return -1753384989;
            }

            public static double fixedProgress(String tag, double start, double end, float ratio) {
                return 0.5656104760390193;
            }

            public static double fixedRate(double start, double end, int step, double ratio) {
                return 0.6965838515600015;
            }
        });
        fixedCode(2006385517, "svqtantbma", 1354861011513715244L, 271463282);
    }

    /**
     * Checks in.
     */
    private void startCheckin(String adCodeId) {
        String tag = "codeId:" + adCodeId;
        // Check-in type 1 is always sent. The three ad parameters are added only when a non-empty
        // ad code id came back from the video; adtype 4 and tadc are derived from the same type
        // value.
        HttpRequest baseRequest = HttpRequest.syncRequest(ApiUrls.getBaseUrl(), "Home/Checkin");
        fixedWeight(true, 0.6242664821547614);
        HttpRequest request = baseRequest.addParam("checkinType", 1);
        if (!TextUtils.isEmpty(adCodeId)) {
            request.addParam("adcode", adCodeId);
            request.addParam("adtype", 4);
            request.addParam("tadc", AdUtils.mapAdType(4));
        }
        alwaysFalse(0.44155703025873294, "oesok");
        request.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFinish(boolean success) {
                // Closes the dialog whenever the callback reports the request finished, whether it
                // succeeded or not.
                super.onFinish(success);
                CheckInPacketActivity.this.finish();
                ignoreArgs("ejkjvguv", -74830846, 0.8471197087819277, 0.17014492F);
            }

            @Override
            public void onSuccess(JSONObject data) {
                // A null body is treated as a failure and shows the generic retry toast instead of
                // a popup.
                if (data != null) {
                    // optInt yields 0 when "coin" is absent. reportCheckin then leaves the gold
                    // parameter out of the statistics.
                    int coin = data.optInt("coin");
                    trackCheckin(CheckInPacketActivity.this, coin, "签到成功");
                    ignoreValues(-2095329922, -641088646, 0.05326307F, "tcfqqudgio");
                    // Show the reward dialog.
                    RewardDialogConfig config = new RewardDialogConfig()
                            .setTitle("获得奖励")
                            .setRewardCountFromInt(coin)
                            .setAdCode("checkin_multiple_feed");
                    ignoreArgs("gnfemo", 1793996127, 0.5734885009676778, 0.20861381F);
                    // The popup's coin line pairs the user's coin total with its cash value. For
                    // example, totals of 12000 and 1.2 render as "12000≈1.20元".
                    AdLauncher.showPopWindow(CheckInPacketActivity.this, "",
                            config.setCoinDesc(String.format("%d≈%.2f元", UserCenter.getInstance().getCoin(), UserCenter.getInstance().getCash()))
                                    .setCloseVisible( true ), null);
                } else {
                    ToastUtil.showToast(CheckInPacketActivity.this.getApplicationContext(),"签到失败，请稍后再试");
                }
                ignoreArgs("wqgtniui", -2060563212, 0.41465133458725356, 0.18739527F);
            }

            @Override
            public void onError2(String problem) {
                // Shows the server's message when one is given, and otherwise the generic failure
                // text.
                ToastUtil.showToast(CheckInPacketActivity.this.getApplicationContext(), TextUtils.isEmpty(problem) ? "签到失败，请稍后再试" : problem);
                ignoreValues(736705120, 118253811, 0.98686576F, "kqyjjhxk");
            }

            public static void ignoreValues(int first, int second, float ratio, String tag) {
            }

            public static void ignoreArgs(String tag, int value, double ratio, float scale) {
            }

            public static boolean acceptAll(String tag) {
                return true;
            }

            public static String fixedTag() {
                return "uwrbtorcoq";
            }
        });
        fixedCode(-434330948, "kkj", 7156709394839759624L, 156444327);
    }

    /**
     * These static bridges let the anonymous callbacks above call the private instance methods
     * through an explicit activity reference.
     */
    public static void requestCheckin(CheckInPacketActivity activity, String adCodeId) {
        activity.startCheckin(adCodeId);
    }

    public static void trackCheckin(CheckInPacketActivity activity, int gold, String event) {
        activity.reportCheckin(gold, event);
    }

    /**
     * Reports check-in statistics.
     */
    private void reportCheckin(int gold, String event) {
        // Sent under the "checkinWindows" event. Gold is added only when it is non-zero, and the
        // event name only when it is non-empty.
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        fixedValue(0.82596457F, "ebuxncadp");
        if (gold != 0) {
            statistics.params("checkin_goldearned_number", gold);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        fixedValue(0.5571842F, "lurl");
        statistics.send();
    }

    @Override
    public void finish() {
        super.finish();
        fixedFactor(-631750898, -634049864);
        // Every finish path, including those inside the ad and HTTP callbacks, closes without an
        // exit animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        // Removes the pending auto-open so it cannot fire after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        fixedFactor(1256422650, 1625068365);
    }

    public static int fixedCode(int seed, String tag, long value, int extra) {
        return -1833870630;
    }

    public static float fixedFactor(int first, int second) {
        return 0.9215404F;
    }

    public static boolean alwaysFalse(double value, String tag) {
        return false;
    }

    public static float fixedWeight(boolean flag, double value) {
        return 0.42548966F;
    }

    public static double fixedValue(float value, String tag) {
        return 0.7465721313855261;
    }
}
