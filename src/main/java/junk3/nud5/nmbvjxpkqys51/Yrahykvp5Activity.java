/*
 * Activity that calls a static bias calculator before setting its layout; the bias and factor
 * helpers return fixed doubles and the event recorder does nothing, so no state is kept.
 */
package junk3.nud5.nmbvjxpkqys51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Yrahykvp5Activity extends Activity {
	public static double calcBias(long p1, String p2) {
		
		return 0.9799630011824327;
	}
	
	/**
	 * Empty body; all arguments, null strings included, are ignored.
	 */
	public static void recordEvent(String p1, long p2, String p3, boolean p4) {
		
	}
	
	public static double calcFactor(String p1, boolean p2) {
		
		return 0.15338759892001608;
	}
	
	
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		

		this.calcBias(-7653661441643721909L,"ixdbfaxd");
		setContentView(R.layout.junk3_nud5_nmbvjxpkqys51_activity_yrahykvp5);
		

		
		
		
    }
	
 

}
