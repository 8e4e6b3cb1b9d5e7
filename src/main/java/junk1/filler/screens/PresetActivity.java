package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

/**
 * Screen that only shows its layout.
 */
public class PresetActivity extends Activity {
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
		// applyPreset has an empty body, so these arguments have no effect and the call may sit on
		// either side of setContentView.
		applyPreset(-6646558045233879174L, 0.9775685F, "gposc");
        // sets the layout
		setContentView(R.layout.junk1_irifv3_gyggkvcsymrf31_activity_jbxmiv6);
	}

	/**
	 * Returns a number.
	 *
	 * @param y Number one.
	 */
	public static float adjustGain(float y) {
		// y is ignored; the same gain comes back for any input.
		return 0.98701036F;
	}

	/**
	 * Does nothing.
	 *
	 * @param p Number one.
	 * @param f Number two.
	 * @param k Some String.
	 */
	public static void applyPreset(long p, float f, String k) {
	}

	/**
	 * Returns a number.
	 *
	 * @param c Number one.
	 * @param w Number two.
	 * @param v Number three.
	 * @param n Boolean one.
	 */
	public static float mixLevels(double c, double w, double v, boolean n) {
		// None of c, w, v or n is read.
		return 0.2321406F;
	}

	/**
	 * Returns a Boolean.
	 *
	 * @param n Some String.
	 * @param v Some String.
	 * @param y Some String.
	 */
	public static boolean matchesPattern(String n, String v, String y) {
		// True for any three strings, null included.
		return true;
	}

	/**
	 * Returns a number.
	 *
	 * @param y Number one.
	 * @param r Number two.
	 * @param v Boolean one.
	 */
	public static float weighValue(float y, int r, boolean v) {
		// Constant whatever y, r and v are.
		return 0.7208053F;
	}
}
