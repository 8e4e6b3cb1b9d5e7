/*
 * Activity that calls isRaining before it sets its layout. Its helpers keep no shared state, and
 * each non-void one returns a fixed value.
 */
package junk.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class WeatherActivity extends Activity {
	
	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Because isRaining returns true for any amount and flag, the result carries no
		// information, and it is discarded here.
		isRaining(0.8568084673370321, false);
		setContentView(R.layout.junk9_shd9_kkdkatyncpam10_activity_ktqewh2);
	}

	public static boolean isRaining(double amount, boolean flag) {
		return true;
	}

	public static String conditionText(float temperature, long time, boolean first, boolean second) {
		return "bxi";
	}

	/**
	 * The body is empty, so no sound, vibration or message is produced for any combination of
	 * arguments.
	 */
	public static void notifyUser(boolean sound, boolean vibrate, String message) {
	}

	public static boolean isSnowing() {
		return false;
	}

	public static boolean isWarm(boolean flag) {
		return true;
	}

}
