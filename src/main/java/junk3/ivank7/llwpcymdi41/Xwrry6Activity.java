/*
 * Calls toTimestamp before inflating the layout and drops the long; the four static helpers return
 * constants, so toTimestamp reads no clock and matchesPattern compares nothing.
 */
package junk3.ivank7.llwpcymdi41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Xwrry6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toTimestamp(0.15295851f);
		setContentView(R.layout.junk3_ivank7_llwpcymdi41_activity_xwrry6);
	}

	public static long toTimestamp(float factor) {
		long result = -1789158385279370271L;
		return result;
	}

	public static float baseRate() {
		float result = 0.28820378f;
		return result;
	}

	/**
	 * Returns false for any suffix, including null, and any step.
	 */
	public static boolean matchesPattern(String suffix, long step) {
		boolean result = false;
		return result;
	}

	public static int combineCodes(int count, String seed, int delta, long factor) {
		int result = 623007850;
		return result;
	}

}
