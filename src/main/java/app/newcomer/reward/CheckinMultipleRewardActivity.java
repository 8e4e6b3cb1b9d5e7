/*
 * Shows the check-in reward popup. It reads the check-in setting from CheckinManager and the
 * amount, multiplier and code passed by start, then offers either a multiply-reward button or a
 * plain collect button. The multiply path may first play a video, then posts the code to
 * Charge/MultipleDo through requestMultipleReward. A successful request opens
 * CheckinResultActivity. Every exit finishes the activity, and the collect, close and
 * failed-reward exits call resetState to reschedule the check-in alarm. The back key is swallowed,
 * so the user leaves only through the buttons or the reward request.
 */
package app.newcomer.reward;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ui.activity.base.BaseToolbarActivity;
import fkn8.jorvwetpj7.onq8.checkin.CheckinManager;
import app.sdk.newcomer.R;

import java.util.Locale;

import org.json.JSONObject;

import app.feed.ui.FeedAdView;

import app.util.ApiRequest;
import app.ui.ToastUtil;

import model.AdResult;

import service.ApiCallback;
import api.ApiService;

import ad.callback.RewardVideoApi;

import app.reward.AdTaskBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinMultipleRewardActivity extends BaseToolbarActivity{

	/**
	 * Check-in setting loaded in initContent. reportResultStats reads it from click handlers,
	 * which are bound only after it is known to be non-null.
	 */
	private AdResult checkinInfo;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes the back key so it never reaches the default handler. With the empty
		// onBackPressed, back cannot dismiss the popup.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onBackPressed() {
		//doNothing, 不允许返回键关闭
	}

	@Override
	public void initContent(@Nullable Bundle savedInstanceState) {
		checkinInfo = CheckinManager.getInstance().getCheckinSetting();
		traceStep(0.17448646F, false, "knmroqu", true);
		// Without a setting there is nothing to show, so the screen closes before any view is
		// filled.
		if (checkinInfo == null){
			finish();
			return;
		}
		traceEvent(0.2480225F, "mhr");

		final boolean rewarded = checkinInfo.isRewardShown();
		final boolean fullscreen = checkinInfo.isFullscreen();
		// Ad placement chosen by the fullscreen flag. The preload below and the video loaded on
		// click use the same value, so both refer to one placement.
		final String text = fullscreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
		traceStep(0.8281973F, false, "hpkch", false);

		// Missing extras give 0 for the counts and null for the code. With multiple at 0 the
		// screen shows the plain collect button.
		final int rewardCount = getIntent().getIntExtra("rewardCount", 0);
		final int multiple = getIntent().getIntExtra("multiple", 0);
		final String multipleCode = getIntent().getStringExtra("multipleCode");

		setTextById(R.id.tv_title, "获得奖励");
		traceEvent(0.52800405F, "xtffp");

		String moneyText;
		String unitText;

		// Amounts above 10000 are shown in 元 as count/10000 with one decimal, so 25000 becomes
		// "2.5". Exactly 10000 is still shown as "10000" 金币.
		if (rewardCount > 10000){
			moneyText = String.format(Locale.getDefault(), "%.1f", rewardCount / 10000f);
			unitText = "元";
		} else {
			traceValue(0.7418435432121954);
			moneyText = String.format(Locale.getDefault(), "%d", rewardCount);
			unitText = "金币";
		}

		setTextById(R.id.tv_money, moneyText);
		traceEvent(0.28129637F, "inwv");
		setTextById(R.id.tv_unit, unitText);
		// Shows the account balance as coin count ≈ amount in 元, with two decimals.
		setTextById(R.id.tv_desc, String.format("%d≈%.2f元", ApiService.getAccount().getCount(), ApiService.getAccount().getAmount()));
		// The badge shows multiple + 1, so a multiple of 1 reads "x2倍". If the video has not been
		// shown yet, the matching ad is preloaded now so it is ready when the button is tapped.
		if (multiple > 0) {
			traceStep(0.50328404F, true, "balq", true);
			final TextView view = findViewById(R.id.tv_multiple);
			view.setText(String.format("x%d倍", multiple + 1));//红包翻倍添加一层
			view.setVisibility(View.VISIBLE);
			traceValue(0.7808644076298032);
			if (!rewarded){
				if (fullscreen)
					ApiService.getAdPreloader().preloadFullscreen(activityRef.get(), text);
				else
					ApiService.getAdPreloader().preloadVideo(activityRef.get(), text);
			}
		}
		traceValue(0.29752052189518174);

		final ImageView actionButton = findViewById(R.id.btn_action);
		// The image matches the branch the click handler takes: multiply when multiple > 0,
		// otherwise collect.
		actionButton.setImageResource(multiple > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
		QfqFunctionUtil.setClickEvent(actionButton, () -> {
			if (multiple > 0) {
				// Already rewarded: no video plays. The reward is requested at once and a feed ad
				// is preloaded.
				if (rewarded) {
					ApiService.getAdPreloader().preloadFeed(activityRef.get(), "checkin_result_feed");
					traceEvent(0.5823365F, "qcjw");
					requestMultipleReward(multipleCode);
				} else {
					traceEvent(0.14246184F, "bmxqfmrcd");
					// setRewarded receives the fullscreen flag. Only a positive onResponse
					// requests the multiplied reward. A negative one shows a toast, and onFailed
					// only preloads the feed ad, so in both cases the popup stays open for another
					// try.
					ApiService.getRequestManager().loadVideo(new AdTaskBuilder(activityRef.get())
							.setRewarded(fullscreen)
							.setText1(text), new RewardVideoApi.AdListener() {
						@Override
						public void onResponse(boolean b, String msg) {
							if (b) {
								ratio(-9024577956478107787L, true);
								requestMultipleReward(multipleCode);
							}
							else ToastUtil.showToast(getApplicationContext(), "无效视频, 请稍后再试");
						}

						@Override
						public void onFailed(String error) {
							// 异常情况下, 显示信息流广告
							ApiService.getAdPreloader().preloadFeed(activityRef.get(), "checkin_result_feed");
							ratio(-536290775842231616L, true);
						}
					});
				}
				// Reported right after the tap, before the video or request outcome is known, with
				// the original rewardCount.
				reportResultStats(rewardCount, "普通签到-翻倍奖励点击");
			} else {
				traceStep(0.102362454F, false, "dejgqholwt", true);
				reportResultStats(0, "普通签到-继续赚钱");

				// Collect path reschedules the alarm before closing, the same as the close button.
				resetState();
				finish();
			}
			traceValue(0.8044582861392565);
		});
		traceEvent(0.9766878F, "mos");

		((FeedAdView) findViewById(R.id.qfq_feed)).setAdCodeAndLoad("checkin_multiple_feed");

		final ImageView closeBtn = findViewById(R.id.iv_close);
		QfqFunctionUtil.setClickEvent(closeBtn, CheckinMultipleRewardActivity.this::closeAndFinish);
		traceValue(0.38347722850156696);
		// The close button stays hidden until one second after setup.
		handler.postDelayed(() -> closeBtn.setVisibility(View.VISIBLE), 1000);
	}

	/**
	 * Close button handler. It reschedules the check-in alarm, then ends the popup without
	 * requesting any reward.
	 */
	private void closeAndFinish() {
		resetState();
		traceStep(0.6128162F, false, "ilwymh", true);
		finish();
	}

	/**
	 * Asks CheckinManager to schedule the check-in alarm again. It is called on each exit that
	 * does not lead to CheckinResultActivity, whose own finish does the same.
	 */
	private void resetState() {
		CheckinManager.getInstance().scheduleCheckinAlarm();
		traceEvent(0.29097944F, "hfrdmyn");
	}

	/**
	 * Posts the multiplier code to Charge/MultipleDo on the configured base URL and parses the
	 * reply as a JSONObject.
	 */
	private void requestMultipleReward(String multipleCode) {
		traceValue(0.12910303951370583);
		ApiRequest.create(ApiService.getApiConfig().getBaseUrl(), "Charge/MultipleDo").addParam(
				"code", multipleCode
		).execute(new ApiCallback.JsonResponseCallback<JSONObject>() {

			@Override
			public Class<JSONObject> getModelClass() {
				return JSONObject.class;
			}

			@Override
			public void onFinish(boolean finish) {
				// Closes this popup once the request ends, whatever its outcome.
				CheckinMultipleRewardActivity.this.finish();
				traceFlag(false);
			}

			@Override
			public void onSuccess(JSONObject json) {
				// A null body or a missing coin field yields 0, which is handled as a failed
				// reward.
				int money = json != null ? json.optInt("coin") : 0;
				traceProgress(0.7704261F, "rtj");
				String moneyText;
				String unitText;

				if (money > 0) {
					// Same rule as initContent: 15000 coins become "1.5" 元, while 800 stays "800"
					// 金币.
					if (money > 10000){
						moneyText = String.format(Locale.getDefault(), "%.1f", money / 10000f);
						traceProgress(0.32931757F, "nnveuqn");
						unitText = "元";
					} else {
						moneyText = String.format(Locale.getDefault(), "%d", money);
						unitText = "金币";
					}

					traceFlag(true);

					// The result screen receives the formatted text and unit. Its finish
					// reschedules the alarm, so resetState is not called here.
					CheckinResultActivity.start(activityRef.get(), moneyText, unitText);
				} else {
					ToastUtil.showToast(getApplicationContext(), "奖励失败, 请稍后再试");
					traceFlag(false);
					resetState();
				}
			}

			@Override
			public void onError(String msg) {
				ToastUtil.showToast(getApplicationContext(), msg);
				traceFlag(false);
				resetState();
			}

		});
		traceEvent(0.10806143F, "onpdo");
	}

	private void reportResultStats(int num, String subType) {
		traceStep(0.3989954F, false, "gogoja", true);
		// Builds a checkinWindows event from the setting and the account. windows_type records
		// whether check-in is currently available.
		final QfqStatistics statistics = QfqStatistics.create("checkinWindows")
				.params("checkin_times",checkinInfo.checkinTimes)   //签到总次数
				.params("continuous_checkin_days",checkinInfo.continuousCheckinDays)   //连续签到天数
				.params("account_coins",ApiService.getAccount().getCount())   //账号金币
				.params("windows_type", checkinInfo.isCheckinAvailable() ? "可签到" : "不可签到");    //弹窗类型
		traceStep(0.42246717F, true, "hqhegjhfh", true);

		// A zero amount, as sent by the collect path, leaves the earned-coin parameter out.
		if (num != 0) {    //金币收益数
			statistics.params("checkin_goldearned_number", num);
		}

        // An empty subtype leaves checkin_event out.
        if (!QfqStringUtil.isStringEmpty(subType)){
			traceStep(0.7505401F, true, "sudum", true);
            statistics.params("checkin_event", subType);
        }
        statistics.send();
	}

	/**
	 * Launches the popup with the three extras that initContent reads back.
	 */
	public static void start(Activity activity, int rewardCount, int multiple, String multipleCode) {
		final Intent intent = new Intent(activity, CheckinMultipleRewardActivity.class);
		traceValue(0.8186361561222104);
		activity.startActivity(intent.putExtra("rewardCount", rewardCount)
				.putExtra("multiple", multiple)
				.putExtra("multipleCode", multipleCode));
	}


	@Override
	public int getLayoutResId() {
		return R.layout.pub_newcomer_4_dialog_checkin_result;
	}

	@Override
	public boolean isTransitionDisabled() {
		return true;
	}

	@Override
	public int getStatusBarColor() {
		return Color.TRANSPARENT;
	}

	/**
	 * Ignores its arguments and returns a constant. This method and those below it read and change
	 * no state, so calls to them do not affect the flow.
	 */
	public static float traceStep(float a, boolean b, String s, boolean b1) {
		return 0.7388113f;
	}

	public static long traceEvent(float a, String s) {
		return 3799106321527945054L;
	}

	public static long traceValue(double a) {
		return 932174148047012458L;
	}

	public static double ratio(long s, boolean b) {
		return 0.7136903798991922;
	}

	public static String traceLabel() {
		return "gxtouigkan";
	}

	public static boolean traceCheck(long l, int i) {
		return true;
	}

	public static long traceStamp(int i, float f, String s, boolean b) {
		return -4439712726474205084L;
	}

	public static float traceProgress(float f, String s) {
		return 0.7487284F;
	}

	public static boolean traceFlag(boolean b) {
		return false;
	}
}
