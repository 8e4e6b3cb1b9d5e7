/*
 * Displays one screen from its own layout after calling a no-argument static helper; all five
 * helpers return fixed values, so repeated or reordered calls give identical results.
 */
package junk5.yjsdkb9.aqitpfg88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Oktujdx5Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFloat();
		setContentView(R.layout.junk5_yjsdkb9_aqitpfg88_activity_oktujdx5);
	}

	static public float computeFloat(){

		return 0.4141668f;
	}
	static public int computeInt(double ratio, float scale){

		return -28886758;
	}
	static public long computeLong(long first, float scale, long second){

		return 2556971286678107373L;
	}
	/**
	 * Returns one float however the four inputs vary.
	 */
	static public float computeScale(float first, double ratio, float second, float third){

		return 0.5165937f;
	}
	static public String computeText(){

		return "wygynprqkw";
	}

}
