/*
 * Displays one screen from its own layout after calling a static helper; each of the three helpers
 * returns a constant, so their parameters never influence results.
 */
package junk5.vbv9.ktdcywpfhkdrn18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Wevmohr8Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDouble(1380524665);
		setContentView(R.layout.junk5_vbv9_ktdcywpfhkdrn18_activity_wevmohr8);
	}

	static public double computeDouble(int value){

		return 0.17203471344396537d;
	}
	/**
	 * Returns false for any inputs.
	 */
	static public boolean checkFlag(int value, long seed, double ratio, float scale){

		return false;
	}
	static public double computeRatio(boolean first, boolean second, double ratio, float scale){

		return 0.047317269696211195d;
	}

}
