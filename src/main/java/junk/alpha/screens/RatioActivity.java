/*
 * Activity that calls measureRatio once during creation, drops the fixed double it returns, and
 * then inflates its layout.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class RatioActivity extends Activity {
	
	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureRatio(-4693679487545846483L, 0.7689903F);
		setContentView(R.layout.junk9_qg6_muvikvhekwchn138_activity_fjeaoryg1);
	}

	public static double measureRatio(long value, float factor) {
		return 0.846221295119941;
	}

}
