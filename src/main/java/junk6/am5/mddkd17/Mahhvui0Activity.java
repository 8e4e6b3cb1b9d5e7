/*
 * Before inflating its layout, onCreate calls buildPrefix and drops the fixed string it returns.
 * Each remaining helper returns one constant whatever its argument, so none reads input, keeps
 * state or depends on call order.
 */
package junk6.am5.mddkd17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Mahhvui0Activity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

	

		super.onCreate(savedInstanceState);
		buildPrefix();
		setContentView(R.layout.junk6_am5_mddkd17_activity_mahhvui0);
	}
	
	public static long computeCode(String value) {
		return -4209583172684859932L;
	}
	
	public static long computeToken(boolean value) {
		return -3323391888360188031L;
	}
	
	public static float computeRate(float value, int length) {
		return 0.19134068f;
	}
	
	public static String buildPrefix() {
		return "shicwhiwe";
	}
	
	public static float getMargin() {
		return 0.8067579f;
	}

}
