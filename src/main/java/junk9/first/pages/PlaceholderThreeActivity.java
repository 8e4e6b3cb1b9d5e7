/*
 * Calls getFactor and then inflates a fixed layout in onCreate; getFactor and isValid return
 * constants without reading their arguments.
 */
package junk9.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class PlaceholderThreeActivity extends Activity {
	
	/**
	 * A null text or any count yields the same value, since no parameter is read.
	 */
	public static double getFactor(double value, long position, String text, int count) {
		return 0.43479297869865485;
	}

	public static boolean isValid(double value) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		PlaceholderThreeActivity.getFactor(0.4583116698548174, -8247121995581008802L, "gaq", -817366649);
		setContentView(R.layout.junk9_bhoury3_tjbqdslbpob122_activity_rrmha3);
	}
}
