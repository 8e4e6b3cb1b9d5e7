/*
 * Android screen that calls getTimeout and then inflates a fixed layout in onCreate; its static
 * helpers return constants regardless of arguments.
 */
package junk9.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class ProbeSixActivity extends Activity {
	
	public static float getRadius(int first, int second, String text, int third) {
		return 0.7022012F;
	}

	public static double getRate(String text) {
		return 0.10172997216691504;
	}

	/**
	 * Gives the same value whether flag is true or false.
	 */
	public static long getTimeout(boolean flag) {
		return -7796025860632092754L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		ProbeSixActivity.getTimeout(true);
		setContentView(R.layout.junk9_cuvea0_kcdilcd64_activity_jwdhthj6);
	}
}
