/*
 * Activity that inflates its single layout and then calls weightFor; weightFor and sizeOf return
 * constants and read none of their arguments.
 */
package junk3.utr7.lymokamnjseh65;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Xdmiartl2Activity extends Activity {

	public static double weightFor(String options, boolean position,
			long description, float scale) {
		return (0.126642445315009);
	}

	/**
	 * The same negative long comes back for any score, position or score2, a null position
	 * included.
	 */
	public static long sizeOf(double score, String position, int score2) {
		return (-207138893732501859L);
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_utr7_lymokamnjseh65_activity_xdmiartl2);
		weightFor("ncecg", false, 6676165728406690606L, 0.91462564f);
	}
}
