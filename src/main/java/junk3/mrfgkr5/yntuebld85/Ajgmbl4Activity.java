/*
 * Activity that, on creation, calls a static logging hook with an empty body and then inflates its
 * fixed layout; its static helpers hold no state.
 */
package junk3.mrfgkr5.yntuebld85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ajgmbl4Activity extends Activity {
	/**
	 * Returns the same constant for any input, including NaN or infinities.
	 */
	public static double scaleValue (double inA) {
		return 0.24743301520529737d;
	}
	
	public static void logMessage(String p1) {
	}
	
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		


		this.logMessage("jeylm");
		setContentView(R.layout.junk3_mrfgkr5_yntuebld85_activity_ajgmbl4);
		

		
		
		
    }
	
 

}
