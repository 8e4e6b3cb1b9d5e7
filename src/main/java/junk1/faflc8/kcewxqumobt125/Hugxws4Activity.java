/*
 * Shows a fixed layout on creation after reading a constant ratio that is then discarded.
 */
package junk1.faflc8.kcewxqumobt125;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Hugxws4Activity extends Activity {

	public static double readRatio() {
		double result = 0.5974671661813706;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// readRatio returns the same double on each call.
		Hugxws4Activity.readRatio();
setContentView(R.layout.junk1_faflc8_kcewxqumobt125_activity_hugxws4);

	}

}
