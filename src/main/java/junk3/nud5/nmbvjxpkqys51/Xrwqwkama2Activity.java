/*
 * Activity that sets its layout, then calls a static default-tag getter declared below onCreate;
 * like the other helpers, that getter returns a constant and touches no state.
 */
package junk3.nud5.nmbvjxpkqys51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Xrwqwkama2Activity extends Activity {
	public static int offsetFor(boolean p1) {
		
		return -281612936;
	}
	
	public static double baseWeight() {
		
		return 0.574051296537394;
	}
	
	public static String selectText(boolean p1, String p2) {
		
		return "kvctyxms";
	}
	
	/**
	 * Returns false for every int and flag.
	 */
	public static boolean acceptsInput(int p1, boolean p2) {
		return false;
	}
	
	
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		

		setContentView(R.layout.junk3_nud5_nmbvjxpkqys51_activity_xrwqwkama2);
		// defaultTag is static and declared after onCreate, which Java permits; it returns a fixed
		// string.
		this.defaultTag();

		
		
		
    }
	
	public static String defaultTag() {
		
		return "paa";
	}
	

}
