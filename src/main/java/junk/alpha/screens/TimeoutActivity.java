/*
 * Activity that calls readTimeout before it inflates its layout. Its four helpers return constants
 * or, like prepareData, do nothing.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class TimeoutActivity extends Activity {
	
	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The float passed here does not feed into the returned long, which is discarded.
		readTimeout(0.42395544F);
		setContentView(R.layout.junk9_qg6_muvikvhekwchn138_activity_gbrrw7);
	}

	public static boolean isValid(long baseMs, long offset, int attempts, String label) {
		return false;
	}

	public static void prepareData() {
	}

	/**
	 * The float parameter is not converted, and the same long is returned for any input.
	 */
	public static long readTimeout(float millis) {
		return 3436516382674838151L;
	}

	public static float scaleValue(double factor, boolean debug) {
		return 0.40437573F;
	}

}
