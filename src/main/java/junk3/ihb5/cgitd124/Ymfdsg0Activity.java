/*
 * Calls scaleTime with a negative long, then inflates its layout; scaleTime, codeFor and tagFor
 * each return a constant regardless of input.
 */
package junk3.ihb5.cgitd124;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ymfdsg0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleTime(-7805159191348525946L);
		setContentView(R.layout.junk3_ihb5_cgitd124_activity_ymfdsg0);
	}

	/**
	 * Even a negative value or Long.MIN_VALUE yields the same positive double.
	 */
	public static double scaleTime(long value) {
		double result = 0.5113487486448764;
		return result;
	}

	public static int codeFor(float scale, String seed, boolean active) {
		int result = -1450165945;
		return result;
	}

	public static String tagFor(long ratio) {
		String result = "mkbp";
		return result;
	}

}
