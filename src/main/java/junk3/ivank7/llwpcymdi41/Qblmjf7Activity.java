/*
 * Calls defaultWeight, discarding the double, then inflates its layout; defaultWeight takes no
 * input and returns one constant.
 */
package junk3.ivank7.llwpcymdi41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Qblmjf7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultWeight();
		setContentView(R.layout.junk3_ivank7_llwpcymdi41_activity_qblmjf7);
	}

	public static double defaultWeight() {
		double result = 0.10182317517983908;
		return result;
	}

}
