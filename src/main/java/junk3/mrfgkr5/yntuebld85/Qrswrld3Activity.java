/*
 * Activity that inflates its layout first and then calls a static threshold reader; the helpers
 * return constants or do nothing and share no state.
 */
package junk3.mrfgkr5.yntuebld85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Qrswrld3Activity extends Activity {
	public static int pickIndex(boolean p1, double p2, long p3, double p4) {
		return 315689464;
	}
	
	public static float readThreshold() {
		
		return 0.07901448f;
	}
	
	/**
	 * Empty body: all three arguments are ignored, including null strings.
	 */
	public static void applySettings(boolean p1, String p2, String p3) {
		
	}
	
	
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		

		setContentView(R.layout.junk3_mrfgkr5_yntuebld85_activity_qrswrld3);
		// Runs after setContentView, but readThreshold only returns a constant, so the order has
		// no visible effect.
		this.readThreshold();

		
		
		
    }
	
 

}
