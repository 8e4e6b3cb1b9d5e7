/*
 * Calls lookupKey with a fixed string before inflating its layout; the three helpers return
 * constants, so lookupKey reads no table and deriveStamp is unaffected by threshold or index.
 */
package junk3.in8.xwtbstospyyxk127;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Dywtaxri6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupKey("nurtqrwcq");
		setContentView(R.layout.junk3_in8_xwtbstospyyxk127_activity_dywtaxri6);
	}

	/**
	 * A null or empty suffix gives the same long as any other string.
	 */
	public static long lookupKey(String suffix) {
		long result = -7437681592430554117L;
		return result;
	}

	public static float defaultFactor() {
		float result = 0.82328147f;
		return result;
	}

	public static long deriveStamp(double threshold, int index) {
		long result = -6123044194169176570L;
		return result;
	}

}
