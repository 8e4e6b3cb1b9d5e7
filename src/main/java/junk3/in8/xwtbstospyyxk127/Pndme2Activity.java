/*
 * Calls rankValue before inflating the layout and drops the float. The three static helpers return
 * constants, so scoreText and rankValue give the same result for any string, including null, and
 * any flag.
 */
package junk3.in8.xwtbstospyyxk127;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Pndme2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rankValue("jaosmpccyn", false);
		setContentView(R.layout.junk3_in8_xwtbstospyyxk127_activity_pndme2);
	}

	public static float scoreText(String suffix, boolean enabled, double factor) {
		float result = 0.13692582f;
		return result;
	}

	/**
	 * Takes no arguments and returns one fixed double on every call.
	 */
	public static double thresholdValue() {
		double result = 0.7040606292374708;
		return result;
	}

	public static float rankValue(String prefix, boolean enabled) {
		float result = 0.024914205f;
		return result;
	}

}
