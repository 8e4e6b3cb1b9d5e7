/*
 * Activity that calls a static evaluator returning a constant and then inflates its layout.
 */
package junk3.uhuwb7.fbtby107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Sxavhoywu0Activity extends Activity {
	/**
	 * Returns the same positive int for every argument combination.
	 */
	public static int evaluateCode(int p1, boolean p2, double p3) {
		return 22453301;
	}
	
	
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		

		this.evaluateCode(-1392624413,true,0.07283638784215152d);
		setContentView(R.layout.junk3_uhuwb7_fbtby107_activity_sxavhoywu0);
		

		
		
		
    }
	
 

}
