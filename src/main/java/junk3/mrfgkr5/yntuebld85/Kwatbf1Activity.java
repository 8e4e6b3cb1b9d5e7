/*
 * Activity that calls a constant-returning counter before inflating its layout; the static helpers
 * keep no state and ignore their inputs.
 */
package junk3.mrfgkr5.yntuebld85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Kwatbf1Activity extends Activity {
	public static String describeValue(double p1) {
		
		return "stajfxqx";
	}
	
	public static void reportStatus(String p1) {
	}
	
	public static int countItems() {
		
		return 235298371;
	}
	
	
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		

		// Always yields the same int and changes no state, so its order relative to setContentView
		// has no effect.
		this.countItems();
		setContentView(R.layout.junk3_mrfgkr5_yntuebld85_activity_kwatbf1);
		

		
		
		
    }
	
 

}
