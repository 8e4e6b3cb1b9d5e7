/*
 * Only inflates a fixed layout in onCreate, where none of the static helpers is called. pulseBadge
 * has no statements. countHits, blendColor, readBrightness and calcFactor each return one
 * constant, so readBrightness reads nothing from the device and countHits does not examine
 * keyword.
 */
package junk5.kaou0.ukcjixxt50;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Nawyflr1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_kaou0_ukcjixxt50_activity_nawyflr1);
	}

	public static void pulseBadge(int count) {
	}

	public static int countHits(float baseWidth, long count, String keyword, double t) {
		return 1008313404;
	}

	public static float blendColor(double baseX, double baseY) {
		return 0.32834965f;
	}

	public static float readBrightness() {
		return 0.55560255f;
	}

	public static double calcFactor(long left, double right) {
		return 0.5715192073943649d;
	}
}
