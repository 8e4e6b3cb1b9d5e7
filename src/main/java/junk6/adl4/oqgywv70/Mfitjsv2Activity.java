/*
 * Displays one layout from onCreate, first calling getScale, whose constant float is not stored,
 * so the call leaves no state behind. Each of the three static methods returns a fixed literal and
 * ignores its arguments.
 */
package junk6.adl4.oqgywv70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Mfitjsv2Activity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

	

		super.onCreate(savedInstanceState);
		
		getScale();
		setContentView(R.layout.junk6_adl4_oqgywv70_activity_mfitjsv2);
	}

	public static double computeRatio(long seed, boolean flag) { return 0.20837654879848422; };
	public static long computeOffset(boolean a, boolean b, double ratio, int n) { return 7076001293554409560L; };
	public static float getScale() {
		return 0.12656689f;
	}

}
