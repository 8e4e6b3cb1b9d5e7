/*
 * Calls computeOffset and then inflates its layout; the five static helpers return fixed literals,
 * so results never depend on inputs and nothing is kept between calls.
 */
package junk3.ihb5.cgitd124;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Kyvqu8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned int is discarded, and because this runs before setContentView it cannot
		// touch any view.
		computeOffset();
		setContentView(R.layout.junk3_ihb5_cgitd124_activity_kyvqu8);
	}

	/**
	 * Returns the same string for any offset, flag, delta or suffix, including a null suffix,
	 * since none of them is read.
	 */
	public static String buildLabel(float offset, boolean inclusive, float delta, String suffix) {
		String result = "xoycpyw";
		return result;
	}

	public static int computeOffset() {
		return -1439458834;
	}

	public static String labelForIndex(int index) {
		String result = "mfulfywot";
		return result;
	}

	public static long mixTimestamp(long timestamp, float weight, long offset) {
		long result = -3128258681495755260L;
		return result;
	}

	public static float measureWidth(String label, int min, int max) {
		float result = 0.030608237f;
		return result;
	}

}
