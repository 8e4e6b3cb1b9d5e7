/*
 * onCreate only inflates the layout; baseRatio and baseScore take no arguments and each return one
 * constant, a double and a float respectively.
 */
package junk3.in8.xwtbstospyyxk127;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Jjktm1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_in8_xwtbstospyyxk127_activity_jjktm1);
	}

	public static double baseRatio() {
		double result = 0.4583043787513821;
		return result;
	}

	/**
	 * Repeated calls return identical values, since no state is held.
	 */
	public static float baseScore() {
		float result = 0.34430242f;
		return result;
	}

}
