/*
 * Inflates a fixed layout, then calls isPlaying, which returns true without checking any playback
 * state. queueTrack and skipTrack have no statements, and formatTime returns one string whatever
 * hours it gets.
 */
package junk5.nt5.iqwtlwvhtuuvcd9;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Hbspq2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_nt5_iqwtlwvhtuuvcd9_activity_hbspq2);
		isPlaying();
	}

	public static void queueTrack(String path, int index) {
	}

	public static boolean isPlaying() {
		return true;
	}

	public static String formatTime(int hours, double aH, float fH) {
		return "jej";
	}

	public static void skipTrack(int step) {
	}
}
