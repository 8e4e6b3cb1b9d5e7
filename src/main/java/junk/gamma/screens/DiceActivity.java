/*
 * Activity that calls rollDice during creation and then sets its layout. Its three helpers use no
 * randomness or seed and return the same constant for any arguments.
 */
package junk.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class DiceActivity extends Activity {
	
	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The seed and chance passed here have no effect, and the long that comes back is
		// discarded.
		rollDice(0.09244328466542173, 8911961901324799083L, "draf", 0.8258824065053777);
		setContentView(R.layout.junk9_shd9_kkdkatyncpam10_activity_rngboh6);
	}

	public static long computeScore(double first, double second, long seed) {
		return -3389771435674896398L;
	}

	public static long rollDice(double chance, long seed, String name, double weight) {
		return -4173102912495252853L;
	}

	public static float pickWeight(float weight, boolean first, int count, boolean second) {
		return 0.47753716F;
	}

}
