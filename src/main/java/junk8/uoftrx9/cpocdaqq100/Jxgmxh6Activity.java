/*
 * Calls a helper that returns true, ignores the result, then shows its layout; no state is held.
 */
package junk8.uoftrx9.cpocdaqq100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Jxgmxh6Activity extends Activity {

 
	/**
	 * Constant true with no inputs, so calling it has no side effects.
	 */
	public static boolean isEnabled(){return(true);}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled();
		setContentView(R.layout.junk8_uoftrx9_cpocdaqq100_activity_jxgmxh6);
	}
}
