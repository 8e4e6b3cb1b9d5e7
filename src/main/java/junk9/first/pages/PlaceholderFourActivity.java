/*
 * When created, this screen calls getStamp and then inflates a fixed layout; every static helper
 * returns a constant or, for refresh, does nothing, without reading arguments or state.
 */
package junk9.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class PlaceholderFourActivity extends Activity {
	
	public static float getScale(int count, double value, boolean flag) {
		return 0.8244658F;
	}

	public static String getTag() {
		return "vtpktlku";
	}

	public static boolean isActive(long value) {
		return true;
	}

	public static void refresh() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		PlaceholderFourActivity.getStamp(0.7623062F);
		setContentView(R.layout.junk9_bhoury3_tjbqdslbpob122_activity_dgagr4);
	}

	/**
	 * Returns the same value for any amount, including NaN.
	 */
	public static long getStamp(float amount) {
		return 7177320646586172181L;
	}
}
