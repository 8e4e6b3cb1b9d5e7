/*
 * Activity that only sets its layout on creation and calls none of its static helpers. Each of
 * those helpers either returns a fixed value or has an empty body.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class ThresholdActivity extends Activity {
	
	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_rcj3_wniquoffmffpek44_activity_oaqohg3);
	}

	/**
	 * This returns true on every call, since no state is checked.
	 */
	public static boolean isActive() {
		return true;
	}

	public static float readThreshold() {
		return 0.48801714F;
	}

	public static void logAmount(double amount) {
	}

	/**
	 * The bounds are never compared with the value, so the result is true even when min exceeds
	 * max.
	 */
	public static boolean checkRange(double min, double max, float value, long time) {
		return true;
	}

	public static void flushBuffer() {
	}

}
