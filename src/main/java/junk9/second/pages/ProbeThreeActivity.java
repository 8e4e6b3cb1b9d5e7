/*
 * Calls getHint and then inflates a fixed layout in onCreate; getHint and getDeadline return
 * constants.
 */
package junk9.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class ProbeThreeActivity extends Activity {
	
	public static String getHint() {
		return "wnggpmbtq";
	}

	/**
	 * Gives the same result for any flag and position.
	 */
	public static long getDeadline(boolean flag, long position) {
		return 9098189932698946968L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		ProbeThreeActivity.getHint();
		setContentView(R.layout.junk9_cuvea0_kcdilcd64_activity_tppwuktmt3);
	}
}
