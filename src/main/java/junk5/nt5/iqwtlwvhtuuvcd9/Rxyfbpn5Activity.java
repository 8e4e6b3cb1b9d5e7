/*
 * Displays one screen from a fixed layout after calling readProgress, which returns a constant
 * float. computeBitrate also returns a constant, so a zero seconds value never causes a division,
 * and adjustVolume has no statements.
 */
package junk5.nt5.iqwtlwvhtuuvcd9;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Rxyfbpn5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readProgress();
		setContentView(R.layout.junk5_nt5_iqwtlwvhtuuvcd9_activity_rxyfbpn5);
	}

	public static void adjustVolume(float baseStep, int base, boolean shouldLink) {
	}

	public static double computeBitrate(long size, float seconds) {
		return 0.9860087115145899d;
	}

	public static float readProgress() {
		return 0.2305544f;
	}
}
