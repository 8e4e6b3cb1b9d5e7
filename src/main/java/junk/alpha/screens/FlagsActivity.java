/*
 * Activity that sets its layout first and only then calls readRatio. Each helper ignores its
 * inputs, and applyFlags has an empty body.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class FlagsActivity extends Activity {
	
	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_qg6_muvikvhekwchn138_activity_mdxvnitn8);
		// The fixed double this returns is discarded.
		readRatio();
	}

	public static double readRatio() {
		return 0.8016724922387799;
	}

	public static void applyFlags(long flags, float scale, boolean enabled) {
	}

	public static long hashName(String name) {
		return -6358270386945855408L;
	}

}
