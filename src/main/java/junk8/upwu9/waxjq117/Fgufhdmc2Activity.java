/*
 * Sets its layout on creation after calling a state describer whose constant string is discarded;
 * matchesPattern is not called here.
 */
package junk8.upwu9.waxjq117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Fgufhdmc2Activity extends Activity {

 
	/**
	 * The result is fixed because progress, timestamp and code are never read, so a negative
	 * timestamp changes nothing.
	 */
	public static String describeState(double progress,long timestamp,int code){return("uts");}
	/**
	 * Always false, even when text equals pattern or either one is null.
	 */
	public static boolean matchesPattern(String text,long offset,String pattern){return(false);}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeState(0.7625249511682013,-615702433075072001l,1412957036);
		setContentView(R.layout.junk8_upwu9_waxjq117_activity_fgufhdmc2);
	}

}
