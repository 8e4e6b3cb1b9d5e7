/*
 * Displays one screen from a fixed layout, after onCreate first calls buildLabel and drops its
 * result. Each static helper returns a hard-coded constant whatever its arguments, so no state is
 * shared between calls and their order changes no outcome.
 */
package junk5.jii2.nnqkmr40;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Cefowny2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must run before setContentView, as Activity requires.
		super.onCreate(savedInstanceState);
		buildLabel(0.3740685f, 0.6156242f, true, 0.9934697642907818d);
		setContentView(R.layout.junk5_jii2_nnqkmr40_activity_cefowny2);
	}

	public static long computeSeed(float baseWidth, double baseHeight, float baseSize) {
		return 4112204914255772493L;
	}

	public static String buildLabel(float height, float ratio, boolean center, double shadow) {
		return "jfat";
	}

	public static long computeHash(boolean italic, String font, boolean bold, String color) {
		return -4218345108235829363L;
	}

	public static float scaleValue(String glow, float fScaleValue) {
		return 0.30885094f;
	}

	public static String formatRatio(float dim) {
		return "wduioshije";
	}
}
