/*
 * onCreate passes literal values to computeScore, which ignores them and returns a constant that
 * is not kept, and then inflates the layout. Each static method either returns a fixed literal or,
 * for reset, does nothing, so the calls can be made in any order.
 */
package junk6.am5.mddkd17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Kxtguwb3Activity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

	

		super.onCreate(savedInstanceState);
		computeScore(-1873122641, 0.007567942f, 1986021079);
		
		setContentView(R.layout.junk6_am5_mddkd17_activity_kxtguwb3);
	}
	
	public static void reset() {
	}
	
	public static float computeScore(int value, float strength, int length) {
		return 0.14732784f;
	}
	
	public static long computeStamp(long input) {
		return 2613458993712367512L;
	}
	
	public static long computeSeed(String value, float strength) {
		return 8074401600620562676L;
	}
	
	public static String buildTitle() {
		return "ibebjoc";
	}

}
