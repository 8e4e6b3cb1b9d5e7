/*
 * Shows one screen. onCreate runs the base setup, inflates its layout, then calls isEnabled, which
 * always returns true and whose result is not kept.
 */
package junk6.adl4.oqgywv70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Farrmbhy0Activity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

	

		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk6_adl4_oqgywv70_activity_farrmbhy0);
		
		isEnabled();
	}
	
	public static boolean isEnabled() {
		return true;
	}
	
	public static boolean checkFlags(boolean first, boolean second, int a, int b) { 
		return false;
	}

}
