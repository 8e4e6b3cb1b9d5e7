/*
 * Shows a fixed layout on creation after calling getDelay; the five static helpers return literals
 * or, for dispatchEvent, do nothing, so isReady answers true for every input.
 */
package junk1.faflc8.kcewxqumobt125;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Sijelcb2Activity extends Activity {

	public static boolean isReady(float factor, int number, float otherFactor, long value) {
		boolean result = true;
		return result;
	}

	public static void dispatchEvent(double amount, long first, long second, long third) {

	}

	public static long nextSeed(boolean flag, int number) {
		long result = 1917743012927258471L;
		return result;
	}

	public static float readFactor() {
		float result = 0.7855371F;
		return result;
	}

	public static long getDelay() {
		long result = 4650376437367733388L;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The delay value is read and discarded; nothing waits on it before the layout is set.
		Sijelcb2Activity.getDelay();

		setContentView(R.layout.junk1_faflc8_kcewxqumobt125_activity_sijelcb2);
	}
}
