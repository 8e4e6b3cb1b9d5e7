package junk1.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

/**
 * Screen that only shows its layout.
 */
public class PriceActivity extends Activity {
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
		setContentView(R.layout.junk1_jeyop7_mdsxxyfoddt66_activity_ssdqlhu7);
		// The price is computed after the layout is set and then dropped; it never reaches a view.
		computePrice(0.9616F, 0.3389266724947251);
	}

	/**
	 * Returns a decimal value.
	 *
	 * @param a Number one.
	 * @param w Number two.
	 */
	public static double computePrice(float a, double w) {
		// Neither a nor w is read, so the price is the same for any amount.
		return 0.05734550963792984;
	}

	/**
	 * Returns a number.
	 *
	 * @param s Number one.
	 * @param c Number two.
	 * @param b Some String.
	 */
	public static float scaleDiscount(int s, double c, String b) {
		// Constant; b may be null.
		return 0.0465706F;
	}
}
