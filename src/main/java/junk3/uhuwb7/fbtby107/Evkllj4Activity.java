/*
 * Activity that calls a static code summer before setting its layout; the tag, ratio and sum
 * helpers return constants and the change notifier is empty, so nothing is shared between calls.
 */
package junk3.uhuwb7.fbtby107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Evkllj4Activity extends Activity {
	public static String tagFor(long p1, int p2, double p3) {
		
		return "kljhm";
	}
	
	public static void notifyChange(float p1, int p2, boolean p3) {
		
	}
	
	public static float baseRatio() {
		
		return 0.33929402f;
	}
	
	/**
	 * The result is one fixed int for any inputs, a null p2 included.
	 */
	public static int sumCodes(int p1, String p2, long p3, float p4) {
		
		return -130246975;
	}
	
	
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		

		// Static call through this; its return value is not kept.
		this.sumCodes(-1713068526,"iomokoir",9028061657231383625L,0.93863887f);
		setContentView(R.layout.junk3_uhuwb7_fbtby107_activity_evkllj4);
		

		
		
		
    }
	
 

}
