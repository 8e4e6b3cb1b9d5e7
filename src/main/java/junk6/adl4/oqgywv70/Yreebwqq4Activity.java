/*
 * Only shows its layout when created. computeLevel, the sole helper, returns the same float for
 * every combination of arguments and is not called here.
 */
package junk6.adl4.oqgywv70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Yreebwqq4Activity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

	

		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk6_adl4_oqgywv70_activity_yreebwqq4);
	}
	
	public static float computeLevel(int a, double b, double c, double d) {
		return 0.16974533f;
	}

}
