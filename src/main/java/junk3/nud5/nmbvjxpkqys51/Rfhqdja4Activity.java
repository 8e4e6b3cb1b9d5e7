/*
 * Activity that calls a static reset with an empty body before inflating its layout; its other
 * helpers return constants.
 */
package junk3.nud5.nmbvjxpkqys51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Rfhqdja4Activity extends Activity {
	public static String titleFor(double p1) {
		
		return "gwicki";
	}
	
	public static void resetState() {
	}
	
	/**
	 * Fixed negative value, independent of any state.
	 */
	public static int countRetries() {
		
		return -1741634418;
	}
	
	
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		

		// resetState has an empty body, so nothing is reset and running it before setContentView
		// does not matter.
		Rfhqdja4Activity.resetState();
		setContentView(R.layout.junk3_nud5_nmbvjxpkqys51_activity_rfhqdja4);
		

		
		
		
    }
	
 

}
