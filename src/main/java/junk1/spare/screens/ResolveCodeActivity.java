package junk1.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

/**
 * Screen that only shows its layout.
 */
public class ResolveCodeActivity extends Activity {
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
		// The result is discarded, and resolveCode reads neither string.
		resolveCode("xym", "mycehp");
        // sets the layout
		setContentView(R.layout.junk1_jeyop7_mdsxxyfoddt66_activity_svstpsaaf3);
	}

	/**
	 * Returns a Boolean.
	 *
	 * @param i Number one.
	 * @param o Number two.
	 */
	public static boolean isEligible(int i, float o) {
		// True for every i and o, including negatives and NaN.
		return true;
	}

	/**
	 * Returns an integer.
	 *
	 * @param y Some String.
	 * @param u Some String.
	 */
	public static int resolveCode(String y, String u) {
		// The same code for any pair of strings, null included.
		return 513597301;
	}
}
