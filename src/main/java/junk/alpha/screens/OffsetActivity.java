/*
 * Activity that calls calcOffset with fixed arguments before it sets its layout. Each static
 * helper returns one constant no matter what it receives, so no helper result depends on another.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class OffsetActivity extends Activity {
	
	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The int result is dropped, and calcOffset reads none of these four arguments.
		calcOffset(198174053, 0.32392174F, -1664672402, 1654247786);
		setContentView(R.layout.junk9_qg6_muvikvhekwchn138_activity_goiwvlc3);
	}

	public static float scoreWeight(double weight, boolean strict) {
		return 0.13475949F;
	}

	public static int countItems(int start, double scale) {
		return -247877598;
	}

	public static long buildKey(long seed, String name, boolean flag) {
		return 9219753798657064744L;
	}

	public static int sumTotals(int count, long total, float ratio) {
		return 1236834301;
	}

	/**
	 * The start and end values are never compared or range-checked, and the same constant comes
	 * back for any input.
	 */
	public static int calcOffset(int base, float scale, int start,
			int end) {
		return -1923336091;
	}

}
