/*
 * Inflates its layout on creation after calling a label getter whose fixed string is discarded;
 * the other static helpers return constants and are not called here.
 */
package junk8.uoftrx9.cpocdaqq100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Jybobcm0Activity extends Activity {

 
	/**
	 * Always false, since none of the three arguments is read and no limit is compared.
	 */
	public static boolean checkLimit(int count,double amount,long limit){return(false);}
	public static String formatMessage(boolean flag,double amount,String text){return("apsyg");}
	public static String getLabel(){return("uqfyqqmw");}
	/**
	 * Returns one fixed long whatever the attempt is, so the value does not change between
	 * attempts.
	 */
	public static long computeDelay(int attempt){return(-3574965594085697425l);}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLabel();
		setContentView(R.layout.junk8_uoftrx9_cpocdaqq100_activity_jybobcm0);
	}

}
