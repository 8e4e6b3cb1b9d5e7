/*
 * Only sets its layout when created; none of its three static helpers is called from onCreate.
 */
package junk8.upwu9.waxjq117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Tcgxe7Activity extends Activity {

 
	/**
	 * Fixed int that counts nothing and reads no state.
	 */
	public static int getCount(){return(-1492521950);}
	/**
	 * interval, precise and monotonic are not read and no clock is queried, so the long is
	 * constant.
	 */
	public static long sampleTime(double interval,boolean precise,boolean monotonic){return(-7074552656271116766l);}
	/**
	 * Returns the same float for any smoothed flag, timestamp or amount.
	 */
	public static float getRate(boolean smoothed,long timestamp,double amount){return(0.479317f);}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_upwu9_waxjq117_activity_tcgxe7);
	}

}
