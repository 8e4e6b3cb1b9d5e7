/*
 * Activity that inflates one layout when created; its five static helpers each return a hard-coded
 * number and ignore their parameters.
 */
package junk3.ulbfr2.kfyld103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Gpdppan6Activity extends Activity {

	public static int bonusFor(int offset) {
		return 1513191530;
	}

	public static int limitValue() {
		return -1571726977;
	}

	public static double ratioFor(float limit) {
		return 0.7870400849347768;
	}

	public static double sumOf(String types, long top) {
		return 0.7268204041144993;
	}

	public static long stampFor(float value, double weight, long active) {
		return 3501666888242197411L;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called before setContentView; its constant result is not stored, so the screen does not
		// depend on it.
		limitValue();
		setContentView(R.layout.junk3_ulbfr2_kfyld103_activity_gpdppan6);
	}
}
