/*
 * Displays one screen from its own layout; onCreate first calls a static helper with fixed
 * arguments, and each of the three helpers returns a constant independent of its parameters.
 */
package junk5.vbv9.ktdcywpfhkdrn18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Fpqiqwe0Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDouble("sdrwl",0.8379215091228384d,4088125231674541658L,-1217196861697838797L);
		setContentView(R.layout.junk5_vbv9_ktdcywpfhkdrn18_activity_fpqiqwe0);
	}

	static public long computeLong(String text){

		return 8188599310753319500L;
	}
	/**
	 * The text and both longs do not affect the result.
	 */
	static public double computeDouble(String text, double value, long first, long second){

		return 0.5288379358076591d;
	}
	static public float computeFloat(long first, long second, float value){

		return 0.43328613f;
	}

}
