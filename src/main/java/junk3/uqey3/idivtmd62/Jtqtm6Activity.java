/*
 * Activity that inflates one layout and then calls startTime, which returns a fixed long rather
 * than reading any clock.
 */
package junk3.uqey3.idivtmd62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Jtqtm6Activity extends Activity {

	/**
	 * Returns true for every argument set.
	 */
	public static boolean isAllowed(boolean value, long count, double title) {
		return (true);
	}

	/**
	 * Gives the same negative long for any offset and types.
	 */
	public static long spanFor(double offset, int types) {
		return (-6741632030524008223L);
	}

	public static long startTime() {
		return (4135438675792632558L);
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_uqey3_idivtmd62_activity_jtqtm6);
		startTime();
	}
}
