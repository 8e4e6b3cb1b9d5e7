/*
 * Activity that calls a static flag check with literal values, then sets its layout; the lookup,
 * timestamp, mixing and hashing helpers each return one fixed number no matter the input.
 */
package junk3.nud5.nmbvjxpkqys51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Kmqathgr3Activity extends Activity {
	public static int lookupCode() {
		
		return -1851590531;
	}
	
	public static long fetchTimestamp() {
		
		return 3250812114838372877L;
	}
	
	/**
	 * Returns true for any flags and any float, including NaN.
	 */
	public static boolean checkFlags(boolean p1, boolean p2, float p3) {
		return true;
	}
	
	public static int mixCode(int p1, int p2, boolean p3, double p4) {
		return 1005591149;
	}
	
	/**
	 * A null label is accepted, since p2 is never dereferenced.
	 */
	public static int hashLabel(double p1, String p2) {
		
		return 1470753620;
	}
	
	
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		
		this.checkFlags(false,true,0.70196503f);

		setContentView(R.layout.junk3_nud5_nmbvjxpkqys51_activity_kmqathgr3);
		

		
		
		
    }
	
 

}
