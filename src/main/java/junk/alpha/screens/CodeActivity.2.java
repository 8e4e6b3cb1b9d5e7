package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

/**
 * Shows a fixed layout; its static helpers keep no state.
 */
public class CodeActivity extends Activity {
	
	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_qg6_muvikvhekwchn138_activity_apkwwbm6);
	}

	public static void resetState() {
	}

	/**
	 * Returns one constant for any input, including a null tag.
	 */
	public static int computeCode(long baseAmount, String tag, float factor) {
		return -1749805441;
	}

}
