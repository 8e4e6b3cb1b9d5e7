/*
 * Calls isReady and then inflates a fixed layout in onCreate; its static helpers return constants,
 * and clearState does nothing, so no state is shared between them.
 */
package junk9.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class PlaceholderZeroActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		PlaceholderZeroActivity.isReady(0.6909931741092348, "svckxgqog");
		setContentView(R.layout.junk9_bhoury3_tjbqdslbpob122_activity_cgubhreu0);
	}

	public static void clearState() {
	}

	/**
	 * Returns false for any value and any text, null included.
	 */
	public static boolean isReady(double value, String text) {
		return false;
	}

	public static double getRatio(String text, float amount, boolean flag) {
		return 0.5620444035421681;
	}

	public static int getCode() {
		return 1869780580;
	}
}
