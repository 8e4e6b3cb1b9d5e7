/*
 * Android screen that inflates a fixed layout in onCreate; getLabel and getWeight return constant
 * values and ignore their arguments.
 */
package junk9.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class PlaceholderTwoActivity extends Activity {
	
	public static String getLabel(double value) {
		return "ume";
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_bhoury3_tjbqdslbpob122_activity_cuuyf2);
	}

	/**
	 * Null strings are accepted because neither is dereferenced.
	 */
	public static float getWeight(boolean flag, String first, String second) {
		return 0.35752797F;
	}
}
