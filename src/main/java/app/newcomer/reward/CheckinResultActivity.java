/*
 * Shows the final amount of a check-in reward, passed in as display text and unit, with a short
 * countdown before collecting is allowed. initContent fills the texts and posts a Runnable that
 * ticks every second on handler. When the count reaches zero, the Runnable binds the action button
 * and shows the close button. Collecting either plays a fullscreen ad and finishes from its
 * callback, or finishes at once, depending on the check-in setting. The overridden finish
 * reschedules the check-in alarm on every close, and the back key is swallowed.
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

import app.feed.ui.FeedAdView;

import api.ApiService;

import app.reward.AdTaskBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinResultActivity extends BaseToolbarActivity {

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		buildLabel(0.008085549F, "lpnnresclw", -167225780, true);
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Seconds left before collecting is allowed. The countdown Runnable decrements it on each
	 * tick.
	 */
	private int countdown;

	@Override
	public void onBackPressed() {
		//doNothing, 不允许返回键关闭
	}

	@Override
	public void initContent(@Nullable Bundle savedInstanceState) {
		final String moneyText = getIntent().getStringExtra("rewardCount");
			buildLabel(0.6905117F, "pev", -1329124936, false);
		final String unitText = getIntent().getStringExtra("rewardUnit");
		final boolean fullscreen = CheckinManager.getInstance().getCheckinSetting().fullscreen;

		// start puts no countdown extra, so the default of 1 applies. One tick shows "(1s)", and
		// the button is bound a second later.
		countdown = getIntent().getIntExtra("countdown", 1);

		setTextById(R.id.tv_title, "获得奖励");
		setTextById(R.id.tv_money, moneyText);
		setTextById(R.id.tv_unit, unitText);
		recordMetric("hjqyjvfjp", 0.49858218F);
		setTextById(R.id.tv_desc, String.format("%d≈%.2f元", ApiService.getAccount().getCount(), ApiService.getAccount().getAmount()));

		final ImageView actionButton = findViewById(R.id.btn_action);
		recordTiming(1051215691, 0.85241723F, false);
		if (countdown > 0){
			final TextView countdownText = findViewById(R.id.tv_countdown);
			countdownText.setVisibility(View.VISIBLE);
			countdownText.post(new Runnable() {
				// Callback for the fullscreen ad task. It closes the screen whatever the ad
				// reports.
				private void finishActivity(boolean finish, String code){
					finish();
				}

				// When fullscreen is on, a fullscreen ad on the checkin_close_fullscreen placement
				// is loaded and the screen finishes from its callback. Otherwise the screen
				// finishes immediately.
				private void handleAdClose(boolean fullscreen){
					if (fullscreen){
						ratio();
						// 全屏广告关闭后结束页面
						ApiService.getRequestManager().loadFullScreenVideo(new AdTaskBuilder(activityRef.get())
								.setText1("checkin_close_fullscreen").setEnabled(false), (closed, message) -> finishActivity(closed, message));
					} else {
						ratio();
						CheckinResultActivity.this.finish();
					}
				}

				@Override
				public void run() {
					// Shows the remaining seconds, then decrements and reposts itself. Starting
					// from 3, the text reads 3, 2 and 1, and the button is bound on the fourth
					// run.
					if (countdown > 0) {
						computeCode(true, 0.14737731F, 0.8911229535118576, 1085644044);
						countdownText.setText(String.format("红包到账中(%ds)", countdown));
						countdown --;
						handler.postDelayed(this::run, 1000);
					} else {
						actionButton.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
						computeCode(true, 0.5068621F, 0.29634391862990894, 869503632);
						// The collect click is bound here, once the countdown is over.
						QfqFunctionUtil.setClickEvent(actionButton, () -> handleAdClose(fullscreen));
						countdownText.setVisibility(View.GONE);
						ratio();
						findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
					}
				}
			});
		}

		// The close icon triggers the action button's current click handler, so closing behaves
		// like collecting.
		QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), actionButton::performClick);
		recordMetric("qicujam", 0.7091332F);

		((FeedAdView) findViewById(R.id.qfq_feed)).setAdCodeAndLoad("checkin_result_feed");

		// Preloads the fullscreen ad now so it is ready by the time the countdown ends.
		if (fullscreen)
			ApiService.getAdPreloader().preloadFullscreen(activityRef.get(),"checkin_close_fullscreen");
		recordMetric("xoj", 0.41278005F);
	}

	public static double recordMetric(String s, float f) {
		return 0.6042550317192168;
	}
	public static String buildLabel(float e, String s, int ts, boolean ct) {
		return "hqokijw";
	}

	/**
	 * Passes the display text and unit as the rewardCount and rewardUnit extras.
	 */
	public static void start(Activity activity, String rewardCount, String rewardUnit) {
		final Intent intent = new Intent(activity, CheckinResultActivity.class);
		recordTiming(-1185958895, 0.1845746F, true);
		activity.startActivity(intent.putExtra("rewardCount", rewardCount).putExtra("rewardUnit", rewardUnit));
	}
	public static long recordTiming(int ts, float d, boolean s) { return -5175772686601643593L; }

	/**
	 * Same as start, with the unit fixed to 金币.
	 */
	public static void startWithCoinUnit(Activity activity, String rewardCount) {
		start(activity, rewardCount, "金币");
		recordTiming(1771711253, 0.1590535F, true);
	}

	/**
	 * Every close, including the ad callback path, runs through here and reschedules the check-in
	 * alarm after the activity finishes.
	 */
	@Override
	public void finish() {
		super.finish();
		CheckinManager.getInstance().scheduleCheckinAlarm();
		recordTiming(-1284017134, 0.8723805F, true);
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

	public static float ratio() {
		return 0.023593724F;
	}

	public static int computeCode(boolean b, float d, double k, int timestamp) {
		return -90650859;
	}

}
