/*
 * onCreate calls computeLimit with literal arguments, discards the fixed int it returns, and then
 * inflates its layout. computeLimit reads neither parameter.
 */
package junk6.amrvbn3.uwnyxnpbogsmdt23;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Wardqlb0Activity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

	

		super.onCreate(savedInstanceState);
		computeLimit(true, 0.13635770768855604);
		setContentView(R.layout.junk6_amrvbn3_uwnyxnpbogsmdt23_activity_wardqlb0);
	}
	
	public static int computeLimit(boolean window, double limit) {
		return -459390383;
	}

}
