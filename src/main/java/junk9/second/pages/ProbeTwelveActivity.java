/*
 * Android screen that inflates a fixed layout in onCreate and then calls isRunning; reset has an
 * empty body, and the other static helpers return constants regardless of input.
 */
package junk9.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class ProbeTwelveActivity extends Activity {
	
	public static void reset(float first, float second, boolean flag, int count) {
	}

	public static float getThreshold(float amount, String text, boolean flag, int count) {
		return 0.34907234F;
	}

	/**
	 * Returns false for every combination of arguments.
	 */
	public static boolean isRunning(double value, boolean flag, int count, String text) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_cuvea0_kcdilcd64_activity_jtxqdkxfw1);
		ProbeTwelveActivity.isRunning(0.3205583435839878, true, 735791410, "swjp");
	}
}
