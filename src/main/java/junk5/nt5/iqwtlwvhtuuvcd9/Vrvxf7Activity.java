/*
 * Displays one screen from a fixed layout after calling deriveOffset and discarding its result.
 * Every helper returns a hard-coded value: parseStamp does not parse text, wrapText uses neither
 * text nor small, and weighRecord and rateQuality ignore their counts and strings, so null strings
 * cause no exception.
 */
package junk5.nt5.iqwtlwvhtuuvcd9;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Vrvxf7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveOffset(-1854204891, 0.19168305980165223d);
		setContentView(R.layout.junk5_nt5_iqwtlwvhtuuvcd9_activity_vrvxf7);
	}

	public static double weighRecord(long count, long count2, int delta, String children) {
		return 0.4263103563138677d;
	}

	public static String wrapText(boolean small, String text) {
		return "ctdfotfgiu";
	}

	public static long parseStamp(double num, String text) {
		return 2195608275467694448L;
	}

	public static long deriveOffset(int step, double baseDuration) {
		return -743740234308835135L;
	}

	public static float rateQuality(boolean small, boolean small2, String child) {
		return 0.8359088f;
	}
}
