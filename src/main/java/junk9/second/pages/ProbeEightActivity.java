/*
 * Android screen that calls getHandle and then inflates a fixed layout in onCreate; its static
 * helpers return constants or, for sync, do nothing, reading no argument.
 */
package junk9.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class ProbeEightActivity extends Activity {
	
	public static long getHandle(int first, int second, double value, double otherValue) {
		return 5506459227080054764L;
	}

	/**
	 * Gives the same result for any amount, flag and count.
	 */
	public static double getOpacity(float amount, boolean flag, int count) {
		return 0.4547058176588836;
	}

	public static void sync(long position, int count, boolean flag) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		ProbeEightActivity.getHandle(-1005468508, 1271673654, 0.2909768668591687, 0.8523225915299069);
		setContentView(R.layout.junk9_cuvea0_kcdilcd64_activity_kjdaqjtx8);
	}
}
