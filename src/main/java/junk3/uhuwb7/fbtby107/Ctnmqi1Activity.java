/*
 * Activity that calls a static input weigher with literal arguments and then sets its layout; both
 * helpers return fixed doubles.
 */
package junk3.uhuwb7.fbtby107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ctnmqi1Activity extends Activity {
	public static double weighInput(String p1, int p2, double p3) {
		
		return 0.0056559655559187405;
	}
	
	/**
	 * Same rate for all four flag combinations.
	 */
	public static double chooseRate(boolean p1, boolean p2) {
		return 0.864396030282189d;
	}
	
	
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		

		// weighInput reads none of these arguments and always returns the same small double.
		this.weighInput("knokcuicsy",1486596246,0.6173807591541877d);
		setContentView(R.layout.junk3_uhuwb7_fbtby107_activity_ctnmqi1);
		

		
		
		
    }
	
 

}
