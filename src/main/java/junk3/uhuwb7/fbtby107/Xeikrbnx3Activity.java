/*
 * Activity that calls a static scale helper before inflating its layout; the scale, gain and probe
 * helpers each return a fixed value and keep no state.
 */
package junk3.uhuwb7.fbtby107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Xeikrbnx3Activity extends Activity {

	/**
	 * Any factor and int give the same float.
	 */
	public static float scaleFactor(float p1, int p2) {
		
		return 0.89882684f;
	}
	
	public static double estimateGain(float p1, float p2, boolean p3, long p4) {
		
		return 0.6712363220397023;
	}
	
	/**
	 * A null p4 is accepted because no parameter is read.
	 */
	public static double probeRate(boolean p1, int p2, int p3, String p4) {
		
		return 0.9163293804534068d;
	}
	
	
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		

		this.scaleFactor(0.32040995f,-1423029750);
		setContentView(R.layout.junk3_uhuwb7_fbtby107_activity_xeikrbnx3);
		

		
		
		
    }
	
 

}
