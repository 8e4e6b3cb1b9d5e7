/*
 * Activity that sets its layout and afterwards calls a static scoring helper; all four static
 * methods return constants and keep no state between calls.
 */
package junk3.nud5.nmbvjxpkqys51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Lemcoaie1Activity extends Activity {
	public static long nextSeed() {
		return 8364657548123339100L;
	}
	
	/**
	 * True for every float and int.
	 */
	public static boolean isEligible(float p1, int p2) {
		return true;
	}
	
	public static int provideCode() {
		return 1408776290;
	}
	
	/**
	 * Both strings may be null; none of the parameters is read, and the result is always the same
	 * double.
	 */
	public static double weighScore(String p1, long p2, boolean p3, String p4) {
		
		return 0.07927115199007462;
	}
	
	
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		

		setContentView(R.layout.junk3_nud5_nmbvjxpkqys51_activity_lemcoaie1);
		this.weighScore("ohuxqiyp",-9129513732407439483L,true,"qkov");

		
		
		
    }
	
 

}
