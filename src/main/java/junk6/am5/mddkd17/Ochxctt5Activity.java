/*
 * Calls computeSpan with three literals and discards its constant long before showing the layout.
 * computeCount likewise returns a fixed int for any width, and neither helper touches shared
 * state.
 */
package junk6.am5.mddkd17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ochxctt5Activity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

	

		super.onCreate(savedInstanceState);
		computeSpan(0.7678055f, 8985873309854229871L, 2809306194345449118L);
		setContentView(R.layout.junk6_am5_mddkd17_activity_ochxctt5);
	}
	
	public static long computeSpan(float height, long length, long width) {
		return -7394515798631372602L;
	}
	
	public static int computeCount(long width) {
		return 725552644;
	}

}
