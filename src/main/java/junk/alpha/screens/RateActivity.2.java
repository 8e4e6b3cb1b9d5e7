package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class RateActivity extends Activity {
	
	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The rate is computed before the layout and the result is dropped.
		computeRate(false, "glxbj", 0.7321064217004787);
		setContentView(R.layout.junk9_qg6_muvikvhekwchn138_activity_mbsjqja4);
	}

	/**
	 * Always false; nothing toggles it.
	 */
	public static boolean isEnabled() {
		return false;
	}

	/**
	 * The result is the same for any flag, name or base.
	 */
	public static double computeRate(boolean flag, String name, double base) {
		return 0.5258545757558811;
	}

}
