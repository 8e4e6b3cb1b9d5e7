/*
 * Calls a limit helper with a factor and base, discards the int, then sets its layout.
 */
package junk8.upwu9.waxjq117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Sesloxup5Activity extends Activity {

 
	/**
	 * The fixed return does not depend on factor or base, so no rounding or overflow occurs.
	 */
	public static int computeLimit(double factor,int base){return(23420282);}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLimit(0.2597461365159359,1856769037);
		setContentView(R.layout.junk8_upwu9_waxjq117_activity_sesloxup5);
	}

}
