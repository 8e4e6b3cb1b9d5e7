/*
 * Builds the screen from its layout after one call to a weight helper whose double result is
 * dropped; the class has no fields.
 */
package junk8.uoftrx9.cpocdaqq100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Uiwwngqn4Activity extends Activity {

 
	/**
	 * Returns a fixed int for any threshold, including NaN.
	 */
	public static int countItems(float threshold){return(1972279973);}
	public static void clearQueue(){}
	/**
	 * All three arguments are ignored, so strict and rounded do not change the returned value.
	 */
	public static double measureWeight(boolean strict,String label,boolean rounded){return(0.18288045664985975d);}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureWeight(false,"ggmr",true);
		setContentView(R.layout.junk8_uoftrx9_cpocdaqq100_activity_uiwwngqn4);
	}

}
