/*
 * Shows a single layout when the activity is created, after calling a hash helper whose fixed
 * result is discarded.
 */
package junk8.uoftrx9.cpocdaqq100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Eaavpmjgl1Activity extends Activity {

 
	/**
	 * Returns the same long for every input, including null, because the argument is never read.
	 */
	public static long computeTokenHash(String input){return(-5216500074020189147l);}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_uoftrx9_cpocdaqq100_activity_eaavpmjgl1);
		computeTokenHash("jeyqcfhwgy");
	}
}
