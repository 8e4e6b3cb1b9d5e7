/*
 * Builds its screen in onCreate after calling isActive, which returns false for any input and
 * whose result is not kept. The other static helpers return fixed values that do not depend on
 * their arguments.
 */
package junk6.adl4.oqgywv70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Wwilrt3Activity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

	

		super.onCreate(savedInstanceState);
		isActive(7680068459286036754L, -1499750533, true);
		setContentView(R.layout.junk6_adl4_oqgywv70_activity_wwilrt3);
	}
	
	public static boolean isActive(long seed, int g, boolean flag) {
		return false;
	}
	
	
	public static long getTimeout() {
		return 5396442662561450478L;
	}
	
	public static float computeDelay(float x, double y){
		return 0.683281f;
	}
	
	public static String buildLabel(long seed) {
		return "cnhndr";
	}
	/**
	 * Has an empty body, so calling it changes nothing whatever flag, retries or endpoint is
	 * passed.
	 */
	public static void applyConfig(boolean flag, int retries, String endpoint) {
	}

}
