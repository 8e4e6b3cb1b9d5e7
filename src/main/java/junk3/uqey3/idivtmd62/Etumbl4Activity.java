/*
 * Activity that calls showMessage, whose body is empty and so displays nothing, then inflates its
 * one layout; the other helpers return fixed ids, strings and counts.
 */
package junk3.uqey3.idivtmd62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Etumbl4Activity extends Activity {

	public static long idFor(double title, int score) {
		return 7243117247176846510L;
	}

	public static String nameFor(String message) {
		return "vhvawgu";
	}

	/**
	 * Yields the same text for any float, including NaN or infinity.
	 */
	public static String textFor(float active) {
		return "ajooc";
	}

	public static void showMessage(String flag) {
	}

	public static int countOf(boolean active, int limit, double title) {
		return (1309092404);
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showMessage("uyahgvxolx");
		setContentView(R.layout.junk3_uqey3_idivtmd62_activity_etumbl4);
	}
}
