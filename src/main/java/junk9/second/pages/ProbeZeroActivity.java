/*
 * Android screen that calls getSuffix and then inflates a fixed layout in onCreate; its four
 * static helpers return constants and read none of their arguments.
 */
package junk9.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class ProbeZeroActivity extends Activity {
	
	public static String getSuffix(boolean flag, float first, String text, float second) {
		return "cgan";
	}

	public static double getMargin() {
		return 0.5677233643957901;
	}

	/**
	 * Returns true for any text, null or empty included.
	 */
	public static boolean isAllowed(String text) {
		return true;
	}

	public static int getCapacity(float amount, long position) {
		return 176886903;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		ProbeZeroActivity.getSuffix(true, 0.6405818F, "pmvtiwlcbd", 0.12372929F);
		setContentView(R.layout.junk9_cuvea0_kcdilcd64_activity_iktygxpu0);
	}
}
