/*
 * Calls getMode and then inflates a fixed layout in onCreate; warmUp and notifyChange have empty
 * bodies, while getMode and getPriority return constants.
 */
package junk9.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class ProbeTwoActivity extends Activity {
	
	public static void warmUp(double value, int count, boolean flag, long position) {
	}

	public static int getMode() {
		return -1797289126;
	}

	public static void notifyChange(boolean first, String text, boolean second, double value) {
	}

	/**
	 * The priority is the same for any value and flag.
	 */
	public static int getPriority(double value, boolean flag) {
		return 296862988;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		ProbeTwoActivity.getMode();
		setContentView(R.layout.junk9_cuvea0_kcdilcd64_activity_pbtelgn2);
	}
}
