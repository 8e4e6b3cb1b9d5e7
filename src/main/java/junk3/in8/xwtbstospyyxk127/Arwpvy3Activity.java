/*
 * Calls computeWeight with fixed arguments before inflating the layout; both static helpers return
 * constant doubles unaffected by their parameters.
 */
package junk3.in8.xwtbstospyyxk127;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Arwpvy3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeight(953729877, 0.79316133f, 1880639309351391996L);
		setContentView(R.layout.junk3_in8_xwtbstospyyxk127_activity_arwpvy3);
	}

	public static double computeWeight(int factor, float color, long size) {
		double result = 0.48723776573223876;
		return result;
	}

	/**
	 * The code string is never dereferenced, so passing null leaves the result unchanged.
	 */
	public static double estimateCost(double color, long level, String code) {
		double result = 0.4426093956076509;
		return result;
	}

}
