/*
 * Android screen that calls isVisible and then inflates a fixed layout in onCreate; isVisible and
 * getPrefix return constants whatever is passed.
 */
package junk9.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class ProbeFourActivity extends Activity {
	
	/**
	 * Returns true even for a null text or a negative count.
	 */
	public static boolean isVisible(int count, boolean flag, long position, String text) {
		return true;
	}

	public static String getPrefix(double first, double second, int count) {
		return "slq";
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		ProbeFourActivity.isVisible(-1552827450, false, 2502332910005529263L, "rxjuw");
		setContentView(R.layout.junk9_cuvea0_kcdilcd64_activity_fewnatdob4);
	}
}
