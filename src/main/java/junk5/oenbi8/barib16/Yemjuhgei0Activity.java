/*
 * Displays one screen from its own layout after calling one of four static helpers, each returning
 * a fixed double regardless of arguments; the class has no fields, so nothing is shared between
 * calls.
 */
package junk5.oenbi8.barib16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Yemjuhgei0Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDouble(false,0.7322623797677494d);
		setContentView(R.layout.junk5_oenbi8_barib16_activity_yemjuhgei0);
	}

	static public double computeDouble(boolean flag, double value){

		return 0.9296229882104912d;
	}
	static public double computeRatio(String text, boolean flag){

		return 0.3152310942482297d;
	}
	static public double computeScale(float first, boolean flag, double value, float second){

		return 0.7230736183844815d;
	}
	/**
	 * Same double on every call.
	 */
	static public double computeConstant(){

		return 0.5647844725491822d;
	}

}
