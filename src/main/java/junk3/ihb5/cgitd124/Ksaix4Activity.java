/*
 * Shows one layout and then calls a static helper whose result is dropped; every helper here
 * returns a fixed constant whatever its arguments are, so no state is shared and call order does
 * not matter.
 */
package junk3.ihb5.cgitd124;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ksaix4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ihb5_cgitd124_activity_ksaix4);
		// Runs after setContentView, so the views already exist; it returns true for any threshold
		// and either cache flag.
		isEnabled(0.647529f, true);
	}

	public static int computeSeed(double ratio, double scale) {
		return 1730309796;
	}

	public static float scaleRatio(float value, boolean flag, double limit) {
		float result = 0.38165802f;
		return result;
	}

	public static boolean isEnabled(float threshold, boolean useCache) {
		boolean result = true;
		return result;
	}

}
