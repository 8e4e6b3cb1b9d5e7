package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

/**
 * Screen that only shows its layout.
 */
public class RatioActivity extends Activity {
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
		// deriveRatio returns a constant and the value is discarded, so this call leaves the
		// screen unchanged.
		deriveRatio(false, 0.89833546F);
        // sets the layout
		setContentView(R.layout.junk1_irifv3_gyggkvcsymrf31_activity_nmmro2);
	}

	/**
	 * Does nothing.
	 *
	 * @param z Number one.
	 * @param i Boolean one.
	 */
	public static void notifyChange(double z, boolean i) {
	}

	/**
	 * Returns a Boolean.
	 */
	public static boolean hasPendingUpdate() {
		// No pending update is ever reported.
		return false;
	}

	/**
	 * Does nothing.
	 *
	 * @param k Number one.
	 * @param n Number two.
	 * @param b Some String.
	 * @param w Number three.
	 */
	public static void logMetrics(float k, double n, String b, double w) {
	}

	/**
	 * Does nothing.
	 *
	 * @param t Some String.
	 * @param q Number one.
	 * @param c Some String.
	 */
	public static void storeHint(String t, float q, String c) {
	}

	/**
	 * Returns a decimal value.
	 *
	 * @param h Boolean one.
	 * @param w Number one.
	 */
	public static double deriveRatio(boolean h, float w) {
		// Neither h nor w is read; a NaN or negative w gives the same ratio.
		return 0.07212559652660855;
	}
}
