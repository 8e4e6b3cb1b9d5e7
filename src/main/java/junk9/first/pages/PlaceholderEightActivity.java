/*
 * Shows one Android screen by inflating a fixed layout in onCreate; its static helpers keep no
 * state, ignore any arguments and each return a literal constant.
 */
package junk9.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class PlaceholderEightActivity extends Activity {
	
	public static long getDelay(long first, long second, float amount, boolean flag) {
		return -8638226014042623984L;
	}

	public static long getSpan() {
		return -1268304393399910706L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		// Android requires the superclass call to run before any other setup in onCreate.
		super.onCreate(savedInstanceState);
		PlaceholderEightActivity.getSpan();
		setContentView(R.layout.junk9_bhoury3_tjbqdslbpob122_activity_uickaw8);
	}

	public static boolean isLocked(int count, double value, float amount) {
		return false;
	}
}
