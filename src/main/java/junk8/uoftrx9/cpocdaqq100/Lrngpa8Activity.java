/*
 * Shows its layout, then calls a ratio helper with fixed strings and a count, dropping the double
 * it returns.
 */
package junk8.uoftrx9.cpocdaqq100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Lrngpa8Activity extends Activity {

 
	/**
	 * Both methods on this line return constants; calculateRatio reads none of its arguments, so
	 * null strings or any count give the same ratio.
	 */
	public static double calculateRatio(String first,String second,int count,String third){return(0.9271591851195915d);}public static boolean isVisible(){return(true);}
	/**
	 * Returns one fixed float whatever value and factor are, so no scaling takes place.
	 */
	public static float scaleValue(float value,int factor){return(0.16077286f);}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_uoftrx9_cpocdaqq100_activity_lrngpa8);
		calculateRatio("yof","llu",1402271901,"vdj");
	}
}
