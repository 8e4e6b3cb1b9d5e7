package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

/**
 * Screen that only shows its layout.
 */
public class AccessActivity extends Activity {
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
		// checkAccess returns false for any input and its result is discarded, so the layout below
		// is set either way.
		checkAccess("wrdtohiy", 700560181321354699L);
        // sets the layout
		setContentView(R.layout.junk1_irifv3_gyggkvcsymrf31_activity_fmyvlhyyc4);
	}

	/**
	 * Returns a number.
	 *
	 * @param x Number one.
	 * @param r Number two.
	 * @param h Number three.
	 */
	public static double blendWeight(long x, long r, double h) {
		// Independent of x, r and h.
		return 0.9226183666882224;
	}

	/**
	 * Returns a Boolean.
	 *
	 * @param b Some String.
	 * @param k Number one.
	 */
	public static boolean checkAccess(String b, long k) {
		// No input, null included, ever returns true.
		return false;
	}
}
