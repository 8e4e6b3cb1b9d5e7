/*
 * On creation it computes a cost from a fixed rate, factor, label and quantity, discards it, then
 * shows its layout.
 */
package junk8.upwu9.waxjq117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Pminmbju1Activity extends Activity {

 
	/**
	 * Returns one fixed double; quantity is not multiplied in, so large counts cannot overflow.
	 */
	public static double estimateCost(float rate,float factor,String label,int quantity){return(0.9059021564904584d);}
	/**
	 * Reports every timestamp as expired, including zero and negative values.
	 */
	public static boolean isExpired(long timestamp){return(true);}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateCost(0.055277467f,0.70834523f,"jytfg",809684246);
		setContentView(R.layout.junk8_upwu9_waxjq117_activity_pminmbju1);
	}

}
