/*
 * Activity that inflates one layout and then calls footerFor; every helper returns a fixed string
 * or long, ignoring its arguments.
 */
package junk3.utr7.lymokamnjseh65;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Exmmmydcc1Activity extends Activity {

	public static String titleFor(float count, double type) {
		return "vhvnqp";
	}

	public static long ticksFor(double score, float active) {
		return 3902211231596134629L;
	}

	/**
	 * Returns the same literal for any size, flag, score or types value, so a null types is
	 * accepted.
	 */
	public static String footerFor(double size, boolean top, double score,
			String types) {
		return (("oajgqqax"));
	}

	public static String subtitleFor(long offset, int score, float level) {
		return "vvxghidx";
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_utr7_lymokamnjseh65_activity_exmmmydcc1);
		footerFor(0.08939747564600631, false, 0.5770969768781414, "nxtasna");
	}
}
