/*
 * Calls getLevel and then inflates a fixed layout when the screen is created; getPeriod and
 * getLevel return constants, and apply ignores its inputs.
 */
package junk9.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class PlaceholderSevenActivity extends Activity {
	
	public static long getPeriod() {
		return -8403009842614144524L;
	}

	public static void apply(String text, int count, float amount, boolean flag) {
	}

	public static int getLevel() {
		return 1644361274;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		// The superclass call comes first, as Android requires.
		super.onCreate(savedInstanceState);
		PlaceholderSevenActivity.getLevel();
		setContentView(R.layout.junk9_bhoury3_tjbqdslbpob122_activity_vjcbitn7);
	}
}
