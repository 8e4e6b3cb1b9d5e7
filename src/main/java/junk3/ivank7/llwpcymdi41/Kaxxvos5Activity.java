/*
 * onCreate only inflates the layout. Three static helpers return fixed values regardless of
 * arguments, and clearCache has an empty body, so calling it changes nothing.
 */
package junk3.ivank7.llwpcymdi41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Kaxxvos5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ivank7_llwpcymdi41_activity_kaxxvos5);
	}

	/**
	 * Returns the same negative int for any limit, including Long.MAX_VALUE.
	 */
	public static int encodeSize(long limit) {
		int result = -330152478;
		return result;
	}

	public static long computeTimeout(String suffix, boolean flag, int count, float offset) {
		long result = -820842422691853750L;
		return result;
	}

	public static boolean isAllowed(double scale, boolean active, boolean enabled, float bias) {
		boolean result = true;
		return result;
	}

	public static void clearCache() {
	}

}
