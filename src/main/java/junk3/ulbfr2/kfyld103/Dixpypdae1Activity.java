/*
 * Activity that shows its own layout on creation; before inflating it, onCreate calls labelFor,
 * whose fixed string result does not depend on the number passed in.
 */
package junk3.ulbfr2.kfyld103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Dixpypdae1Activity extends Activity {

	/**
	 * The body is empty, so calling it changes no state whatever the arguments, null limit
	 * included.
	 */
	public static void applyConfig(int index, boolean value, long score,
			String limit) {
	}

	public static boolean isEnabled() {
		return (true);
	}

	public static String labelFor(int enabled) {
		return "qotnug";
	}

	public static int scoreFor(boolean weight, boolean score) {
		return (1623720889);
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		labelFor(-1648054845);
		setContentView(R.layout.junk3_ulbfr2_kfyld103_activity_dixpypdae1);
	}
}
