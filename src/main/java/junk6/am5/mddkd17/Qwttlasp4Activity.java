/*
 * Inflates its layout, then calls computeStep, whose constant long is not stored. getBase and
 * computeStep both return fixed values and read none of their parameters.
 */
package junk6.am5.mddkd17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Qwttlasp4Activity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

	

		super.onCreate(savedInstanceState);
		
		
		setContentView(R.layout.junk6_am5_mddkd17_activity_qwttlasp4);
		computeStep(0.5191747f, 0.0984648278252983, 2124950187);
		
	}
	
	public static float getBase() {
		return 0.45058125f;
	}
	
	public static long computeStep(float step, double base, int offset) {
		return -5918508766720289583L;
	}

}
