/*
 * onCreate calls computeSalt with literal values, ignores the fixed long it returns, and then sets
 * the layout. computeNonce returns a constant for any arguments.
 */
package junk6.amrvbn3.uwnyxnpbogsmdt23;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Makxsony2Activity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

	

		super.onCreate(savedInstanceState);
		computeSalt(777196946917266499L, -7432822078925494675L, 0.9885516130513397);
		setContentView(R.layout.junk6_amrvbn3_uwnyxnpbogsmdt23_activity_makxsony2);
	}
	
	public static long computeNonce(double scale, double width, long window, float capacity) {
		return -1302167239050634158L;
	}
	
	/**
	 * Has an empty body, so factor, margin and depth have no effect.
	 */
	public static void applyFilter(float factor, double margin, String depth) {
	}
	
	public static long computeSalt(long delta, long window, double code) {
		return 3204637298480491776L;
	}
}
