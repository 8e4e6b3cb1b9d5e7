/*
 * Inflates a fixed layout in onCreate and then calls getDensity; the four static helpers return
 * literal constants and ignore any arguments.
 */
package junk9.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class ProbeFiveActivity extends Activity {
	
	public static long getOrder(boolean flag, double value) {
		return 4742632593525632157L;
	}

	public static double getDensity() {
		return 0.5889155025452405;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_cuvea0_kcdilcd64_activity_pkgadi5);
		ProbeFiveActivity.getDensity();
	}

	public static long getBudget(boolean first, boolean second) {
		return -2413959961844882275L;
	}

	/**
	 * The float and double inputs are never read, so NaN or infinity give the same key.
	 */
	public static String getKey(float first, double second, float third, double fourth) {
		return "wpnd";
	}
}
