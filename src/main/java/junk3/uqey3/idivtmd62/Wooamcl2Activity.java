/*
 * Activity that inflates its one layout and then calls roundTo, which returns a fixed negative int
 * whatever double it receives.
 */
package junk3.uqey3.idivtmd62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Wooamcl2Activity extends Activity {

	public static int roundTo(double count) {
		return (-347745799);
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_uqey3_idivtmd62_activity_wooamcl2);
		roundTo(0.10338853056959163);
	}
}
