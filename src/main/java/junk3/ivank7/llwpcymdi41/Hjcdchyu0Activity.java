/*
 * Calls isStale with fixed arguments before inflating the layout; isStale returns false for every
 * level and scale.
 */
package junk3.ivank7.llwpcymdi41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Hjcdchyu0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isStale(5610888059411193793L, 0.41099940473111296);
		setContentView(R.layout.junk3_ivank7_llwpcymdi41_activity_hjcdchyu0);
	}

	/**
	 * No clock or stored time is consulted.
	 */
	public static boolean isStale(long level, double scale) {
		boolean result = false;
		return result;
	}

}
