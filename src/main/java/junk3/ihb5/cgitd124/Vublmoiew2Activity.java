/*
 * Calls computeRatio before inflating the layout and discards the returned double; the four static
 * helpers each return a constant, so their order and arguments make no difference.
 */
package junk3.ihb5.cgitd124;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Vublmoiew2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(0.6849903f, "thranrowrr");
		setContentView(R.layout.junk3_ihb5_cgitd124_activity_vublmoiew2);
	}

	public static double computeRatio(float base, String suffix) {
		double result = 0.11136515914016476;
		return result;
	}

	public static double sampleRate(int step, float level) {
		double result = 0.3968942962558579;
		return result;
	}

	/**
	 * The result is the same float whether flag is true or false and whatever suffix, bias or
	 * offset is passed.
	 */
	public static float scoreValue(boolean flag, String suffix, float bias, int offset) {
		float result = 0.599876f;
		return result;
	}

	public static String formatLabel(float base, String label) {
		String result = "xct";
		return result;
	}

}
