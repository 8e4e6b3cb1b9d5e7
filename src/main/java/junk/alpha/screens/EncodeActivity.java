/*
 * Activity that calls encodeValue during creation and then sets its layout. Every static helper
 * here returns a fixed constant and ignores its inputs.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class EncodeActivity extends Activity {
	
	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned long is dropped, so only the layout set on the next line shapes the screen.
		encodeValue(-6905248342525599388L, "kjpypp");
		setContentView(R.layout.junk9_qg6_muvikvhekwchn138_activity_xyiphpnbv5);
	}

	public static String labelFor(long id) {
		return "tsmnhipic";
	}

	public static float readFactor() {
		return 0.04352951F;
	}

	public static long mixSeed(float factor, String name, double weight, boolean flag) {
		return 2427279192746568581L;
	}

	public static long encodeValue(long value, String key) {
		return -2643742669026198678L;
	}

}
