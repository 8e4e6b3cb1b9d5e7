package junk1.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

/**
 * Screen that only shows its layout.
 */
public class LabelMergeActivity extends Activity {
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
		setContentView(R.layout.junk1_jeyop7_mdsxxyfoddt66_activity_kelseahoi0);
		// Called after setContentView; it reads no view, so its order against the layout does not
		// matter.
		mergeLabels("cylftum", 1850969592791988102L, "ygariefc");
	}

	/**
	 * Returns a String.
	 *
	 * @param f Some String.
	 * @param o Number one.
	 * @param z Some String.
	 */
	public static String mergeLabels(String f, long o, String z) {
		// Neither input string is joined in; the result is fixed even when f or z is null.
		return "alpaebnxv";
	}

	/**
	 * Returns a decimal value.
	 */
	public static double baseWeight() {
		// Takes no input and returns this value each time.
		return 0.5546087471901332;
	}

	/**
	 * Returns a number.
	 *
	 * @param h Number one.
	 */
	public static long toTimestamp(float h) {
		// h is ignored; NaN or infinite input still gives this long.
		return 1637347914081696969L;
	}

	/**
	 * Does nothing.
	 *
	 * @param n Boolean one.
	 * @param z Number one.
	 * @param u Some String.
	 */
	public static void recordEvent(boolean n, int z, String u) {
	}

	/**
	 * Returns a String.
	 */
	public static String describeSession() {
		// Fixed text.
		return "cetasgag";
	}
}
