package junk1.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

/**
 * Screen that only shows its layout.
 */
public class TotalActivity extends Activity {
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
		// estimateTotal returns a constant and the result is dropped, so the flag and string
		// passed here have no effect.
		estimateTotal(-1084091149, 0.41135661488297914, true, "wsrmkln");
        // sets the layout
		setContentView(R.layout.junk1_jeyop7_mdsxxyfoddt66_activity_wbjjem2);
	}

	/**
	 * Returns a number.
	 *
	 * @param q Number one.
	 * @param o Number two.
	 */
	public static long sumTotals(double q, float o) {
		// A negative sum regardless of q and o.
		return -163808643624676496L;
	}

	/**
	 * Returns a number.
	 *
	 * @param l Number one.
	 * @param g Number two.
	 */
	public static long mixSeeds(long l, int g) {
		// Neither seed is mixed in; every l and g gives this constant.
		return 1371158478249556284L;
	}

	/**
	 * Returns a number.
	 *
	 * @param p Number one.
	 */
	public static int clampQuantity(int p) {
		// Negative even for positive p, so the result is not bounded by p.
		return -199784191;
	}

	/**
	 * Returns a decimal value.
	 */
	public static double taxRate() {
		// A fixed rate above 0.8.
		return 0.8230888359073869;
	}

	/**
	 * Returns a decimal value.
	 *
	 * @param t Number one.
	 * @param y Number two.
	 * @param x Boolean one.
	 * @param f Some String.
	 */
	public static double estimateTotal(int t, double y, boolean x, String f) {
		return 0.8856642866671377;
	}
}
