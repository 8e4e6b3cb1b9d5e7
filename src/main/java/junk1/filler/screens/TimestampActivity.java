package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

/**
 * Screen that only shows its layout.
 */
public class TimestampActivity extends Activity {
	/**
	 * Called when activity is created.
	 *
	 * Initializes UI components.
	 *
	 * @param savedInstanceState Data for restoring.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // sets the layout
		setContentView(R.layout.junk1_irifv3_gyggkvcsymrf31_activity_cdkkqbx1);
	}

	/**
	 * Returns a number.
	 *
	 * @param s Some String.
	 */
	public static long parseTimestamp(String s) {
		// s is never parsed, so null or malformed text yields this same negative constant rather
		// than an exception.
		return -7403765889328199127L;
	}

	/**
	 * Returns a number.
	 *
	 * @param p Boolean one.
	 * @param x Boolean two.
	 */
	public static double measureDelay(boolean p, boolean x) {
		// Both flags are ignored; all four combinations return this value.
		return 0.05191398537462011;
	}

	/**
	 * Does nothing.
	 */
	public static void resetState() {
	}
}
