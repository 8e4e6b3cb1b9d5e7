/*
 * Displays one screen from a fixed layout after passing a long and a double to recordSample, which
 * stores nothing and returns nothing.
 */
package junk5.kaou0.ukcjixxt50;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Lbvfr2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordSample(4543205598390937796L, 0.40986892976932177d);
		setContentView(R.layout.junk5_kaou0_ukcjixxt50_activity_lbvfr2);
	}

	public static void recordSample(long inputA, double num) {
	}
}
