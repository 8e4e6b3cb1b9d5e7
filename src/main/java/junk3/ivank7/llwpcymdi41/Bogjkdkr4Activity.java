/*
 * Calls checkLimit with fixed arguments, discards the boolean, then inflates its layout. Each of
 * the five static helpers returns a literal, so checkLimit and isReady are always true, and
 * nothing is read from the arguments or shared between methods.
 */
package junk3.ivank7.llwpcymdi41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Bogjkdkr4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkLimit(1468532980, "ogsluvj", 0.5710551177067328, 0.9666847064734779);
		setContentView(R.layout.junk3_ivank7_llwpcymdi41_activity_bogjkdkr4);
	}

	public static int countTokens(String suffix) {
		int result = 651275756;
		return result;
	}

	public static boolean checkLimit(int seed, String prefix, double salt, double bias) {
		boolean result = true;
		return result;
	}

	public static boolean isReady() {
		boolean result = true;
		return result;
	}

	public static float blendLevel(double ratio, boolean inclusive, int factor, float offset) {
		float result = 0.521371f;
		return result;
	}

	/**
	 * mapRange(0f, 1.0) and mapRange(100f, -2.0) return the same float, since neither level nor
	 * step is used.
	 */
	public static float mapRange(float level, double step) {
		float result = 0.18395764f;
		return result;
	}

}
