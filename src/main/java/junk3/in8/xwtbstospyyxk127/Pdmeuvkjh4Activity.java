/*
 * Inflates the layout, then calls computeFlag and discards its long; reset has an empty body, and
 * computeFlag returns a constant regardless of factor, seed or active.
 */
package junk3.in8.xwtbstospyyxk127;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Pdmeuvkjh4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_in8_xwtbstospyyxk127_activity_pdmeuvkjh4);
		computeFlag(-553783305, "rpopemwb", false);
	}

	/**
	 * Has no effect; the class holds no static or instance state to restore.
	 */
	public static void reset() {
	}

	public static long computeFlag(int factor, String seed, boolean active) {
		long result = 6034342591819264919L;
		return result;
	}

}
