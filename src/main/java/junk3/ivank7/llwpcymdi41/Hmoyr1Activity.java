/*
 * Calls showMessage, whose body is empty, then inflates the layout, so the layout is the only
 * visible effect.
 */
package junk3.ivank7.llwpcymdi41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Hmoyr1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showMessage(0.04403466f, "jtyws", 0.8630138009755083);
		setContentView(R.layout.junk3_ivank7_llwpcymdi41_activity_hmoyr1);
	}

	/**
	 * Nothing is displayed, and a null prefix is accepted because it is never read.
	 */
	public static void showMessage(float salt, String prefix, double level) {
	}

}
