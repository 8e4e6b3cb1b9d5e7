/*
 * Activity that runs a static helper and then inflates its layout. None of its static helpers
 * keeps any state, and each one that returns a value gives back a fixed constant whatever its
 * arguments.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class CounterActivity extends Activity {
	
	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// clearCounter has an empty body, so nothing changes before the layout is set.
		clearCounter(-1336959746);
		setContentView(R.layout.junk9_qg6_muvikvhekwchn138_activity_lbardhtx2);
	}

	public static String formatLabel(boolean first, boolean second, float size) {
		return "ewpfojirym";
	}

	public static void clearCounter(int counter) {
	}

	public static int addValues(int left, int right) {
		return -1975877397;
	}

	public static boolean checkToken(String token, long time) {
		return true;
	}

}
