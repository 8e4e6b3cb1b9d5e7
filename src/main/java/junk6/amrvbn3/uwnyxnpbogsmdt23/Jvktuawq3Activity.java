/*
 * Runs computeRank with literal arguments, discards its fixed int, and then shows the layout.
 * computeExpiry and computeMultiplier also return constants that are unaffected by their inputs.
 */
package junk6.amrvbn3.uwnyxnpbogsmdt23;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Jvktuawq3Activity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

	

		super.onCreate(savedInstanceState);
		computeRank(0.6943786282470936, 473800295, false);
		setContentView(R.layout.junk6_amrvbn3_uwnyxnpbogsmdt23_activity_jvktuawq3);
	}
	
	public static long computeExpiry(int width, boolean window, double base, boolean limit) {
		return -5927319496508772131L;
	}
	
	public static int computeRank(double offset, int height, boolean limit) {
		return 1937525098;
	}
	
	public static double computeMultiplier(String depth, int capacity) {
		return 0.9603297318511756;
	}
	
	/**
	 * Empty body: calling it has no effect for any capacity or threshold.
	 */
	public static void applyLimit(long capacity, int threshold) {
	}
}
