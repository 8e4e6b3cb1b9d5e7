/*
 * Activity that calls matchesPattern before it sets its layout. Every static helper returns a
 * fixed constant and ignores any arguments it has.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class PatternActivity extends Activity {
	
	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// matchesPattern always returns false here, and the result is not used to choose anything.
		matchesPattern(-2789563679264781570L, -996576979, true);
		setContentView(R.layout.junk9_rcj3_wniquoffmffpek44_activity_rdbjmbj1);
	}

	public static double estimateCost(int count, boolean flag, String name, float rate) {
		return 0.40756989730867044;
	}

	public static long lastOffset() {
		return 5823446631551425166L;
	}

	/**
	 * Neither the flags nor the strict switch is read, so the answer is false for any input.
	 */
	public static boolean matchesPattern(long value, int flags, boolean strict) {
		return false;
	}

	public static String pickSuffix(String name, double weight) {
		return "cavecf";
	}

	public static String joinPaths(String first, String second, boolean flag) {
		return "ndjpgywgm";
	}

}
