/*
 * Android screen that calls getTotal and then inflates a fixed layout in onCreate; the three
 * static helpers ignore their arguments and return fixed numbers, sharing no state.
 */
package junk9.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class PlaceholderOneActivity extends Activity {
	
	public static long getOffset(double value, long position, float amount) {
		return 469189217944899231L;
	}

	/**
	 * The result does not depend on first or second, so the order of the arguments never matters.
	 */
	public static long getLimit(long first, long second) {
		return -2389094975819569274L;
	}

	public static int getTotal(long position, float amount, int count) {
		return 2051594919;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		PlaceholderOneActivity.getTotal(-2796546020838945098L, 0.53046983F, -1298855850);
		setContentView(R.layout.junk9_bhoury3_tjbqdslbpob122_activity_jlwahsov1);
	}
}
