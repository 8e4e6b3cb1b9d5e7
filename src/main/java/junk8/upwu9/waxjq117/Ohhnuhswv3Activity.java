/*
 * Calls blendValues with two doubles and a large weight, drops the result and sets its layout;
 * every helper here returns a constant and reads none of its parameters.
 */
package junk8.upwu9.waxjq117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ohhnuhswv3Activity extends Activity {

 
	/**
	 * The weight is never multiplied in, so no conversion from long to double takes place and the
	 * result stays fixed.
	 */
	public static double blendValues(double first,long weight,double second){return(0.657675412102345d);}
	/**
	 * Each method on this line returns a fixed value; pickIndex ignores random, min and max, and
	 * parseScore gives the same double for any text, null included.
	 */
	public static int pickIndex(boolean random,float min,float max){return(-1854023927);}public static float readOffset(){return(0.11631268f);}public static double parseScore(String text){return(0.6155557770645282d);}public static float readGain(long timestamp,int channel){return(0.19900608f);}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendValues(0.6506402861977005,2291660717197053218l,0.3127220674354134);
		setContentView(R.layout.junk8_upwu9_waxjq117_activity_ohhnuhswv3);
	}

}
