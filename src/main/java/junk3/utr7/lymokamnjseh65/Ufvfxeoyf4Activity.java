/*
 * Activity that calls itemCount, which returns a fixed negative int for any flag and string, and
 * then sets its one layout.
 */
package junk3.utr7.lymokamnjseh65;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ufvfxeoyf4Activity extends Activity {

	public static int itemCount(boolean score, String enabled) {
		return (-817455827);
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		itemCount(false, "veg");
		setContentView(R.layout.junk3_utr7_lymokamnjseh65_activity_ufvfxeoyf4);
	}
}
