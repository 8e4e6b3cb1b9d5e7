/*
 * onCreate only inflates the layout. The four static helpers return fixed values, so results never
 * vary with budget, bias, index, weight, limit, count, flag or seed.
 */
package junk3.in8.xwtbstospyyxk127;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Bgscix0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_in8_xwtbstospyyxk127_activity_bgscix0);
	}

	public static float computeGain(long budget, double bias) {
		float result = 0.06448537f;
		return result;
	}

	/**
	 * Returns the same negative long for any inputs; no arithmetic is done, so nothing can
	 * overflow.
	 */
	public static long computeShift(int index, float weight, long limit, double count) {
		long result = -4585236705837858452L;
		return result;
	}

	public static float toFactor(double bias) {
		float result = 0.804026f;
		return result;
	}

	public static float pickWeight(boolean flag, long seed) {
		float result = 0.157808f;
		return result;
	}

}
