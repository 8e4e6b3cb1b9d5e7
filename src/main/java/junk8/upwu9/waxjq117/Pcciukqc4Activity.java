/*
 * Calls a range check with fixed arguments, ignores its boolean and then shows its layout.
 */
package junk8.upwu9.waxjq117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Pcciukqc4Activity extends Activity {

 
	/**
	 * Always false, so the order of min and max and the inclusive flag make no difference.
	 */
	public static boolean isInRange(double value,int min,boolean inclusive,int max){return(false);}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isInRange(0.7690357766744521,-797713365,false,-923614637);
		setContentView(R.layout.junk8_upwu9_waxjq117_activity_pcciukqc4);
	}

}
