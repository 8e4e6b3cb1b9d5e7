/*
 * Inflates a fixed layout, then calls mapStatus, which returns one negative int for any radius.
 * makeToken returns a constant long whatever attr is, and markVisible has no statements.
 */
package junk5.nt5.iqwtlwvhtuuvcd9;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Weuhy3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_nt5_iqwtlwvhtuuvcd9_activity_weuhy3);
		mapStatus(0.43035483f);
	}

	public static long makeToken(boolean attr) {
		return -7314662555703746493L;
	}

	public static void markVisible(int mapId, boolean attr) {
	}

	public static int mapStatus(float baseRadius) {
		return -1792322475;
	}
}
