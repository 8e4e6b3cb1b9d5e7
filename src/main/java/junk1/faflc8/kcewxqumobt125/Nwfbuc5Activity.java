/*
 * Shows a fixed layout on creation; onCreate calls neither static helper, recordSample has an
 * empty body and computeGain returns a constant float.
 */
package junk1.faflc8.kcewxqumobt125;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Nwfbuc5Activity extends Activity {

	public static void recordSample(float factor, String text, int number) {

	}

	public static float computeGain(String text, String otherText, double amount) {
		float result = 0.8950181F;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_faflc8_kcewxqumobt125_activity_nwfbuc5);

	}

}
