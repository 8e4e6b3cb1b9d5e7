/*
 * Activity that calls chooseQuality with three fixed longs and then inflates its layout. Its
 * helpers share no state, and each non-void one returns a constant.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class QualityActivity extends Activity {
	
	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The three values are not compared, so the same label comes back whichever is largest,
		// and that label is dropped.
		chooseQuality(-1029063667582042474L, -6820601222297455302L, -5119353218161584907L);
		setContentView(R.layout.junk9_rcj3_wniquoffmffpek44_activity_ybxjt4);
	}

	/**
	 * The empty body means no progress value is recorded anywhere.
	 */
	public static void trackProgress(double progress) {
	}

	public static String tagFor(double value, float scale, long id) {
		return "hngmashl";
	}

	public static String chooseQuality(long first, long second, long third) {
		return "brnwxob";
	}

	public static String bufferLabel(long size, float ratio, String name, float scale) {
		return "qwgc";
	}

	public static double averageSpeed(float distance, double time, String first, String second) {
		return 0.2939758553109717;
	}

}
