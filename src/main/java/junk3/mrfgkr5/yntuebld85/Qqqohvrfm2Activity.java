/*
 * Activity whose onCreate invokes a static ratio helper with literal arguments and then sets its
 * content view; each helper returns one fixed value whatever it is passed, so the class keeps no
 * state.
 */
package junk3.mrfgkr5.yntuebld85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Qqqohvrfm2Activity extends Activity {
	public static long measureDelay(double p1, String p2) {
		
		return 3656100519953996395L;
	}
	
	public static float estimateRatio(long p1, int p2, boolean p3) {
		
		return 0.20570081f;
	}
	
	public static String composeName(int p1, String p2, float p3, String p4) {
		return "tojpv";
	}
	
	
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		
		// estimateRatio reads none of these arguments and returns a fixed float.
		this.estimateRatio(509768306408666197L,626592756,true);

		setContentView(R.layout.junk3_mrfgkr5_yntuebld85_activity_qqqohvrfm2);
		

		
		
		
    }
	
 

}
