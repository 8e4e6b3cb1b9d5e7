/*
 * Activity that sets one layout on creation; baseRate and scaleBy each return a constant double,
 * and onCreate calls baseRate first without keeping its value.
 */
package junk3.ulbfr2.kfyld103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Fvovhfg0Activity extends Activity {

	public static double baseRate() {
		return (0.8975489677339485);
	}

	public static double scaleBy(float count) {
		return 0.74466646644248;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		baseRate();
		setContentView(R.layout.junk3_ulbfr2_kfyld103_activity_fvovhfg0);
	}
}
