/*
 * Calls parseWeight before inflating its layout; parseWeight returns one fixed double for any
 * input.
 */
package junk3.ihb5.cgitd124;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Lwbbjkek1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseWeight("jhrytlor");
		setContentView(R.layout.junk3_ihb5_cgitd124_activity_lwbbjkek1);
	}

	/**
	 * The input is never read, so a null or empty string gives the same result as any other.
	 */
	public static double parseWeight(String input) {
		double result = 0.9332408932654254;
		return result;
	}

}
