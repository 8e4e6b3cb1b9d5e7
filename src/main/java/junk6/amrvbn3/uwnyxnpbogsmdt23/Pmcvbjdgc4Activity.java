/*
 * Calls getLabel before inflating its layout and drops the fixed string it returns. getCapacity
 * returns a constant int and is not called from onCreate.
 */
package junk6.amrvbn3.uwnyxnpbogsmdt23;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Pmcvbjdgc4Activity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

	

		super.onCreate(savedInstanceState);
		getLabel();
		setContentView(R.layout.junk6_amrvbn3_uwnyxnpbogsmdt23_activity_pmcvbjdgc4);
	}
	
	public static String getLabel() {
		return "gfkaxxeor";
	}
	
	public static int getCapacity() {
		return -1766853388;
	}

}
