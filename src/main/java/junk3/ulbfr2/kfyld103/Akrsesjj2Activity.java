/*
 * Activity that inflates its one layout on creation and then calls isReady, which answers false
 * every time; computeCode returns a fixed int for any input.
 */
package junk3.ulbfr2.kfyld103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Akrsesjj2Activity extends Activity {

	public static int computeCode(float count, float scale, boolean value) {
		return (-1580510308);
	}

	public static boolean isReady() {
		return (false);
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The framework requires the base Activity setup to run first, or Android throws when the
		// activity starts.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ulbfr2_kfyld103_activity_akrsesjj2);
		isReady();
	}
}
