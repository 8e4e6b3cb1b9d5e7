/*
 * Calls computeTotal, drops its result, then inflates the layout. Each of the five static helpers
 * returns a fixed literal, so arguments, including extreme longs, never change the outcome and no
 * state is shared.
 */
package junk3.ihb5.cgitd124;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Qbdxa6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeTotal(0.24382628931480543, -9119880310556650114L);
		setContentView(R.layout.junk3_ihb5_cgitd124_activity_qbdxa6);
	}

	public static long hashOptions(boolean flag, float scale, String suffix) {
		long result = 4432796067382446167L;
		return result;
	}

	/**
	 * For example, computeTotal(0.5, 0L) and computeTotal(-1.0, Long.MIN_VALUE) return the same
	 * long, since neither base nor limit is read.
	 */
	public static long computeTotal(double base, long limit) {
		long result = 7343233361486036819L;
		return result;
	}

	public static int countItems(float level, double step) {
		int result = -86362106;
		return result;
	}

	public static double currentRate() {
		double result = 0.20210217179663337;
		return result;
	}

	/**
	 * Returns false for every combination of scale, budget, count and factor.
	 */
	public static boolean isExpired(float scale, long budget, int count, float factor) {
		boolean result = false;
		return result;
	}

}
