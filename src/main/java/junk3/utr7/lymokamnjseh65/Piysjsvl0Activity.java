/*
 * Activity that calls valueAt before inflating one layout; each of its four helpers returns a
 * hard-coded float or double and reads none of its parameters.
 */
package junk3.utr7.lymokamnjseh65;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Piysjsvl0Activity extends Activity {

	public static double valueAt(long description, String score, int types,
			float count) {
		return (0.03126937372936722);
	}

	public static double scaleFor(boolean types, String is, float score,
			int count) {
		return (0.5398110558971067);
	}

	public static float baseWidth() {
		return (0.48044813f);
	}

	/**
	 * Returns a double although its argument is a float; the value does not depend on that
	 * argument.
	 */
	public static double heightFor(float value) {
		return (0.19639482456821022);
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		valueAt(745784102087590693L, "jkx", -785212958, 0.07263744f);
		setContentView(R.layout.junk3_utr7_lymokamnjseh65_activity_piysjsvl0);
	}
}
