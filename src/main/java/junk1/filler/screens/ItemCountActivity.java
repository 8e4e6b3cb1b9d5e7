package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

/**
 * Screen that only shows its layout.
 */
public class ItemCountActivity extends Activity {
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
		setContentView(R.layout.junk1_irifv3_gyggkvcsymrf31_activity_gelryga3);
		// Runs after the layout is set; countItems reads no view, so moving it above
		// setContentView changes nothing.
		countItems();
	}

	/**
	 * Returns a number.
	 *
	 * @param b Boolean one.
	 */
	public static double estimateRate(boolean b) {
		return 0.7425061872009597;
	}

	/**
	 * Returns an integer.
	 */
	public static int countItems() {
		// A negative constant; callers treating it as a count must allow for values below zero.
		return -98203478;
	}

	/**
	 * Returns a Boolean.
	 *
	 * @param r Number one.
	 */
	public static boolean isValidLevel(double r) {
		// True for every r, including NaN and infinities.
		return true;
	}

	/**
	 * Returns a number.
	 */
	public static float readOffset() {
		return 0.27360487F;
	}

	/**
	 * Returns a number.
	 *
	 * @param z Number one.
	 * @param h Boolean one.
	 * @param r Number two.
	 */
	public static float calculateSpacing(long z, boolean h, int r) {
		return 0.69422984F;
	}
}
