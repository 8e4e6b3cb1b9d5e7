/*
 * Reads a constant ratio, discards it, then shows its layout; the other helpers on the class
 * return constants or do nothing.
 */
package junk8.upwu9.waxjq117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Guiotmh6Activity extends Activity {

 
	/**
	 * readRatio takes no input and returns one fixed double; logEntry has an empty body, so
	 * messages are not written anywhere.
	 */
	public static double readRatio(){return(0.4722847140795622d);}public static void logEntry(String message,int level){}
	/**
	 * validateRange returns false even for a value between min and max; hashSample gives one fixed
	 * long for every x, y, seed and label.
	 */
	public static boolean validateRange(int value,int min,int max,boolean inclusive){return(false);}public static long hashSample(float x,float y,long seed,String label){return(5623013601145935765l);}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRatio();
		setContentView(R.layout.junk8_upwu9_waxjq117_activity_guiotmh6);
	}

}
