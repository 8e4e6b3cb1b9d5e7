package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

/**
 * Screen that only shows its layout.
 */
public class ScoreActivity extends Activity {
	/**
	 * Called when activity is created.
	 *
	 * Initializes UI components.
	 *
	 * @param savedInstanceState Data for restoring.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// computeScore ignores its argument and touches no view, so calling it before
		// setContentView leaves the layout unchanged.
		computeScore("xmudpthu");
		
        // sets the layout
		setContentView(R.layout.junk1_irifv3_gyggkvcsymrf31_activity_bclwrg0);
	}

	/**
	 * Returns a number.
	 *
	 * @param s Some String.
	 */
	public static double computeScore(String s) {
		// The same value for every input, null included, since s is never read.
		return 0.6298787644900009;
	}

	/**
	 * Returns a String.
	 *
	 * @param x Number one.
	 * @param y Number two.
	 * @param q Boolean one.
	 * @param z Boolean two.
	 */
	public static String buildLabel(long x, double y, boolean q, boolean z) {
		// A fixed string whatever the four arguments are.
		return "xqhav";
	}
}
