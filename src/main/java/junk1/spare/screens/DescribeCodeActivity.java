package junk1.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

/**
 * Screen that only shows its layout.
 */
public class DescribeCodeActivity extends Activity {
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
		// describeCode ignores j, so the result here matches that of any other code.
		describeCode(792704967);
        // sets the layout
		setContentView(R.layout.junk1_jeyop7_mdsxxyfoddt66_activity_apvvdiut8);
	}

	/**
	 * Returns a String.
	 *
	 * @param j Number one.
	 */
	public static String describeCode(int j) {
		// The same string for every int, zero and negative values included.
		return "pduljtgs";
	}

	/**
	 * Returns a number.
	 *
	 * @param p Boolean one.
	 * @param q Number one.
	 * @param t Some String.
	 * @param x Number two.
	 */
	public static float scoreEntry(boolean p, int q, String t, double x) {
		// None of p, q, t or x is read.
		return 0.46207106F;
	}
}
