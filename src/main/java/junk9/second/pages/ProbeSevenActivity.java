/*
 * Only inflates a fixed layout in onCreate; getAlpha, getOrigin and getWidth are static, ignore
 * their arguments and return constants.
 */
package junk9.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class ProbeSevenActivity extends Activity {
	
	public static double getAlpha(long position, int count) {
		return 0.8035452872883562;
	}

	public static long getOrigin(double first, int count, double second) {
		return -8005841873305955900L;
	}

	/**
	 * A null text is accepted because it is never used.
	 */
	public static float getWidth(long position, String text, boolean flag) {
		return 0.09748936F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_cuvea0_kcdilcd64_activity_mhlgys7);
	}
}
