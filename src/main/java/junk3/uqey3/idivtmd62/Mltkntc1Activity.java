/*
 * Activity that calls checkRun, which answers true for any arguments, before inflating its one
 * layout; fadeRate and limitCount return constants.
 */
package junk3.uqey3.idivtmd62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Mltkntc1Activity extends Activity {

	public static float fadeRate() {
		return (0.6629733f);
	}

	/**
	 * Returns a fixed negative int, not a tally of anything.
	 */
	public static int limitCount() {
		return (-785037987);
	}

	public static boolean checkRun(long index, String count, int level) {
		return (true);
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkRun(6326612449147651881L, "qxfnuic", 335173137);
		setContentView(R.layout.junk3_uqey3_idivtmd62_activity_mltkntc1);
	}
}
