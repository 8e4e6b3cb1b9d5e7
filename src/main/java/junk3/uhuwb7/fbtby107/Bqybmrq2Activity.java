/*
 * Activity that calls a static id generator before inflating its layout; every helper, including
 * the empty warm-up, ignores its inputs and holds no state.
 */
package junk3.uhuwb7.fbtby107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Bqybmrq2Activity extends Activity {
	/**
	 * Returns the same long on every call.
	 */
	public static long generateId() {
		
		return 3389222804520880843L;
	}
	
	public static double sampleRatio(double p1, int p2, float p3, String p4) {
		
		return 0.19576792125559117;
	}
	
	/**
	 * Returns a fixed negative int whatever bounds are passed.
	 */
	public static int clampLevel(double p1, double p2, int p3) {
		
		return -1721374079;
	}
	
	public static void warmUp() {
	}
	
	
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		

		this.generateId();
		setContentView(R.layout.junk3_uhuwb7_fbtby107_activity_bqybmrq2);
		

		
		
		
    }
	
 

}
