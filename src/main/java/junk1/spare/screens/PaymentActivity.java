package junk1.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

/**
 * Screen that only shows its layout.
 */
public class PaymentActivity extends Activity {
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
		// isPaid returns false and the value is discarded; the layout is set either way.
		isPaid();
        // sets the layout
		setContentView(R.layout.junk1_jeyop7_mdsxxyfoddt66_activity_woulpwr4);
	}

	/**
	 * Returns a String.
	 */
	public static String statusLabel() {
		// A fixed label, independent of the paid state.
		return "ftgtgtpwvf";
	}

	/**
	 * Returns a Boolean.
	 */
	public static boolean isPaid() {
		return false;
	}

	/**
	 * Returns a number.
	 */
	public static float discountRate() {
		// Constant; no input affects it.
		return 0.06956363F;
	}
}
