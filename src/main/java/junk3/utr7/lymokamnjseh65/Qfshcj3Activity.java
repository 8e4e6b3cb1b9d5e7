/*
 * Activity that calls thresholdFor, then inflates its single layout; the filter helpers reject
 * everything by returning false, resetFilter does nothing, and the numeric helpers return
 * constants.
 */
package junk3.utr7.lymokamnjseh65;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Qfshcj3Activity extends Activity {

	public static float thresholdFor(int active, boolean message, float type,
			boolean types) {
		return (0.7849999f);
	}

	public static float ratioOf(double type, float type2, String limit,
			double height) {
		return (0.60851485f);
	}

	/**
	 * Returns false for every message and top, including a null top.
	 */
	public static boolean matchesFilter(long message, String top) {
		return (false);
	}

	public static void resetFilter() {
	}

	public static boolean acceptsRow(boolean title, int score) {
		return (false);
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The threshold it returns is not kept.
		thresholdFor(126307474, false, 0.97691023f, false);
		setContentView(R.layout.junk3_utr7_lymokamnjseh65_activity_qfshcj3);
	}
}
