/*
 * Calls buildMessage with literal arguments and ignores its fixed string result before showing the
 * layout. computeAmount and isReady also return constants, and isReady gives false for every
 * input, so nothing here depends on their values.
 */
package junk6.amrvbn3.uwnyxnpbogsmdt23;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Wnxdi1Activity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

	

		super.onCreate(savedInstanceState);
		buildMessage(false, "anbq", -746044777, -365515686);
		setContentView(R.layout.junk6_amrvbn3_uwnyxnpbogsmdt23_activity_wnxdi1);
	}
	
	public static String buildMessage(boolean offset, String seed, int window, int capacity) {
		return "orxbtffya";
	}
	
	public static double computeAmount(int limit, int margin, double workload, boolean delta) {
		return 0.15967108623216397;
	}
	
	public static boolean isReady(double offset, boolean factor) {
		return false;
	}

}
