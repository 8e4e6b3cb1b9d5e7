/*
 * Android screen that calls getBase and then inflates a fixed layout in onCreate; its static
 * helpers return constants regardless of arguments and keep no state.
 */
package junk9.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class PlaceholderSixActivity extends Activity {
	
	public static double getGain(double value) {
		return 0.8351586052426938;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		PlaceholderSixActivity.getBase(-8848094470483654271L, 6499475646618337616L);
		setContentView(R.layout.junk9_bhoury3_tjbqdslbpob122_activity_trvtgy6);
	}

	/**
	 * Gives the same result for any pair of longs, so the large inputs passed in onCreate cannot
	 * overflow anything.
	 */
	public static long getBase(long first, long second) {
		return 7351662717935195186L;
	}

	public static boolean isOpen() {
		return false;
	}
}
