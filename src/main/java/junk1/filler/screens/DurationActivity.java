package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

/**
 * Screen that only shows its layout.
 */
public class DurationActivity extends Activity {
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
		// computeDuration reads none of its arguments, and its result is discarded before the
		// layout is set.
		computeDuration("hahwwgtt", 0.25478518085986335, 0.99120414F, 0.9244424841710109);
        // sets the layout
		setContentView(R.layout.junk1_irifv3_gyggkvcsymrf31_activity_upfjag5);
	}

	/**
	 * Returns a number.
	 */
	public static int defaultRetryCount() {
		// Integer.MAX_VALUE is 2147483647, so adding more than 976400469 to this value overflows
		// an int.
		return 1171083178;
	}

	/**
	 * Returns a String.
	 *
	 * @param k Some String.
	 * @param g Some String.
	 * @param a Boolean one.
	 * @param i Number one.
	 */
	public static String formatTitle(String k, String g, boolean a, long i) {
		// The same title for any k, g, a and i, null strings included.
		return "qjsxcvotd";
	}

	/**
	 * Returns a number.
	 *
	 * @param f Some String.
	 * @param r Number one.
	 * @param t Number two.
	 * @param b Number three.
	 */
	public static long computeDuration(String f, double r, float t, double b) {
		// Constant; f may be null.
		return 8686775952761461096L;
	}

	/**
	 * Returns a String.
	 */
	public static String fetchDefaultLabel() {
		return "shfb";
	}

	/**
	 * Returns a decimal value.
	 *
	 * @param m Number one.
	 * @param a Number two.
	 */
	public static double computeFactor(long m, double a) {
		// Independent of m and a.
		return 0.17090749550495332;
	}
}
