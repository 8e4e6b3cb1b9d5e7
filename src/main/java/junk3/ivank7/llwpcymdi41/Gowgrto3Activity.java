/*
 * Inflates its layout, then calls tagForMode and discards the string. Of the four static helpers,
 * logEntry has an empty body and the others return fixed values independent of their arguments.
 */
package junk3.ivank7.llwpcymdi41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Gowgrto3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ivank7_llwpcymdi41_activity_gowgrto3);
		tagForMode(true);
	}

	public static String tagForMode(boolean inclusive) {
		String result = "gljt";
		return result;
	}

	/**
	 * Nothing is written anywhere; a null label is accepted because it is never read.
	 */
	public static void logEntry(int count, long scale, String label, float salt) {
	}

	public static int indexFor(String seed, long step) {
		int result = -1531717228;
		return result;
	}

	public static double averageScore(double delta, double factor, boolean active) {
		double result = 0.4294132774525018;
		return result;
	}

}
