/*
 * Activity that inflates a single layout at startup after calling applyOffset, which has an empty
 * body; rateFor and weightOf return fixed doubles whatever they are given.
 */
package junk3.ulbfr2.kfyld103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Fqapiyllo3Activity extends Activity {

	public static void applyOffset(float subtitle, boolean size, long weight) {
	}

	public static double rateFor(int top) {
		return 0.43595501067735354;
	}

	public static double weightOf(String message) {
		return 0.27655574661598115;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before the layout exists but touches no views, so this order is harmless.
		applyOffset(0.8870103f, true, -3394289220971234282L);
		setContentView(R.layout.junk3_ulbfr2_kfyld103_activity_fqapiyllo3);
	}
}
