/*
 * Activity that shows a single layout on creation, first calling gainFor, whose float result is
 * the same whatever flag and count it gets.
 */
package junk3.ulbfr2.kfyld103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ugjemguku4Activity extends Activity {

	public static float gainFor(boolean bonus, int count) {
		return 0.9948151f;
	}

	/**
	 * Returns the same double for any size passed in, including NaN or infinity.
	 */
	public static double clampRate(double size) {
		return (0.6209999959942895);
	}

	public static long tokenFor(boolean scale, String label, float weight) {
		return 2191651077808585310L;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		gainFor(true, 946809871);
		setContentView(R.layout.junk3_ulbfr2_kfyld103_activity_ugjemguku4);
	}
}
