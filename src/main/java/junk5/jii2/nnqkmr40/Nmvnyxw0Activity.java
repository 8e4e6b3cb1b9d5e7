/*
 * Displays one screen from a fixed layout after calling applyZoom, which changes no state, so the
 * level passed has no effect. describeMode and defaultOpacity return constants whatever arguments
 * they get.
 */
package junk5.jii2.nnqkmr40;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Nmvnyxw0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyZoom(0.8932378f);
		setContentView(R.layout.junk5_jii2_nnqkmr40_activity_nmvnyxw0);
	}

	public static String describeMode(float multiplier, double minVal, double delay) {
		return "gyoatsqub";
	}

	public static void applyZoom(float level) {
	}

	public static double defaultOpacity() {
		return 0.18406793853960568d;
	}
}
