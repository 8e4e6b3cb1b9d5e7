/*
 * Activity that inflates one layout when created; onCreate first calls keyFor and does not keep
 * the fixed long it returns.
 */
package junk3.ulbfr2.kfyld103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Yfiwlgac7Activity extends Activity {

	/**
	 * Returns true for every combination of arguments, so no caller is refused by it.
	 */
	public static boolean acceptsInput(boolean limit, long size, boolean index,
			double message) {
		return (true);
	}

	public static long seedFor(boolean enabled) {
		return (-8556766782222416214L);
	}

	public static double mixValues(float limit, double score, float active) {
		return (0.2717795051279662);
	}

	/**
	 * The state string is never read, so a null argument still gets the fixed float back.
	 */
	public static float choose(int enabled, String state) {
		return (0.40200716f);
	}

	public static long keyFor(int score) {
		return (7142368360763497584L);
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		keyFor(-1830125440);
		setContentView(R.layout.junk3_ulbfr2_kfyld103_activity_yfiwlgac7);
	}
}
