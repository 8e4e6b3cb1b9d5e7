/*
 * Calls a tag builder with fixed numbers before setting its layout; every helper either returns a
 * constant string or boolean or has an empty body.
 */
package junk8.uoftrx9.cpocdaqq100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ugyxgt5Activity extends Activity {

 
	/**
	 * Neither id, weight nor prefix affects the result, so a null prefix yields the same string.
	 */
	public static String buildKey(long id,float weight,String prefix){return("ulnu");}
	public static String buildTag(long id,int index){return("mtivr");}
	public static boolean isActive(){return(true);}
	public static void adjustLevel(int level,double amount,float factor){}
	/**
	 * Empty, because the class holds no state to reset.
	 */
	public static void resetState(){}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTag(391920722661876858l,-224883227);
		setContentView(R.layout.junk8_uoftrx9_cpocdaqq100_activity_ugyxgt5);
	}

}
