/*
 * Calls readScore, drops the float, then inflates its layout. Three helpers return constants, and
 * applyDelay and recordEvent have empty bodies, so calling them has no effect and no state is
 * shared.
 */
package junk3.in8.xwtbstospyyxk127;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Bbmfd5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readScore("hebtf", 0.601913444945549, 4398745290588111252L);
		setContentView(R.layout.junk3_in8_xwtbstospyyxk127_activity_bbmfd5);
	}

	public static int selectIndex(boolean flag, String salt) {
		int result = -255818907;
		return result;
	}

	/**
	 * Returns at once; step, scale and flag are not read, so no delay or side effect occurs.
	 */
	public static void applyDelay(int step, double scale, boolean flag) {
	}

	public static double measureRatio(float bias, double base, long delta, boolean flag) {
		double result = 0.8708230280066815;
		return result;
	}

	public static float readScore(String salt, double bias, long seed) {
		float result = 0.62544984f;
		return result;
	}

	public static void recordEvent(long offset, float ratio, long limit) {
	}

}
