/*
 * Calls getOffset before setContentView, drops its fixed float, and then shows the layout.
 * computeGain and computeIndex return constants regardless of their parameters, and applyPreset
 * has an empty body, so no helper keeps or changes state.
 */
package junk6.am5.mddkd17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ewlsulcvv7Activity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

	

		super.onCreate(savedInstanceState);
		
		getOffset();
		setContentView(R.layout.junk6_am5_mddkd17_activity_ewlsulcvv7);
	}
	
	public static float computeGain(double threshold) {
		return 0.0103061795f;
	}
	
	public static float getOffset() {
		return 0.4353127f;
	}
	
	public static int computeIndex(String value, double threshold) {
		return -1345832795;
	}
	
	public static void applyPreset(float height, double width, String height1) {
	}

}
