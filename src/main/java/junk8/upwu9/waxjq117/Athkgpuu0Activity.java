/*
 * Calls a boolean helper with true, discards its result, then shows its layout.
 */
package junk8.upwu9.waxjq117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Athkgpuu0Activity extends Activity {

 
	/**
	 * Returns true whether requested is true or false.
	 */
	public static boolean isAllowed(boolean requested){return(true);}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed(true);
		setContentView(R.layout.junk8_upwu9_waxjq117_activity_athkgpuu0);
	}

}
