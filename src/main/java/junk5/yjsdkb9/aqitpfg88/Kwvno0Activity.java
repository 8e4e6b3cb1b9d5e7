/*
 * Displays one screen from its own layout, then calls a static check that always yields false; the
 * five helpers all return constants and share no state.
 */
package junk5.yjsdkb9.aqitpfg88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Kwvno0Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_yjsdkb9_aqitpfg88_activity_kwvno0);
		checkFlag();
	}

	static public String computeLabel(long first, long second, String text){

		return "vpktl";
	}
	/**
	 * Null text and any ratio or seed give the same int.
	 */
	static public int computeInt(String text, double ratio, long seed){

		return -967791241;
	}
	static public boolean checkFlag(){

		return false;
	}
	static public double computeDouble(boolean flag){

		return 0.42980190360196013d;
	}
	static public double computeRatio(boolean flag, String first, String second){

		return 0.6268425424279261d;
	}

}
