/*
 * Inflates its layout first and then calls describeState, discarding the string; both static
 * helpers return constants independent of their parameters.
 */
package junk3.ihb5.cgitd124;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Tmgbj3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ihb5_cgitd124_activity_tmgbj3);
		describeState(false);
	}

	/**
	 * None of the arguments is read, so a NaN or negative count is accepted without error.
	 */
	public static int computeBudget(long seed, long scale, double count, boolean inclusive) {
		int result = 853391196;
		return result;
	}

	public static String describeState(boolean useCache) {
		String result = "hfyxccur";
		return result;
	}

}
