/*
 * Displays one screen from its own layout after calling a static check with fixed arguments; of
 * its five helpers three return constants and two have empty bodies.
 */
package junk5.yjsdkb9.aqitpfg88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ruxkajnr6Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkFlag(0.98830813f,"dduovs",0.34034284603315157d,0.4774303457411011d);
		setContentView(R.layout.junk5_yjsdkb9_aqitpfg88_activity_ruxkajnr6);
	}

	static public float computeFloat(String first, String second,long seed){

		return 0.7575715f;
	}
	/**
	 * Returns false regardless of scale, text or the two doubles.
	 */
	static public boolean checkFlag(float scale,String text, double first, double second){

		return false;
	}
	static public double computeRatio(int value, double ratio, boolean flag){

		return 0.4601365533313563d;
	}
	static public void performAction(int first, long seed, int second, int third){
	}
	static public void performTask(boolean flag){
	}

}
