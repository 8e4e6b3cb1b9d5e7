/*
 * Displays one screen from its own layout after a call to a static helper; each helper returns a
 * constant regardless of its inputs, and none keeps state.
 */
package junk5.oenbi8.barib16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Wtrnt1Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFloat(-122839899,"esbdghnscd");
		setContentView(R.layout.junk5_oenbi8_barib16_activity_wtrnt1);
	}

	static public boolean checkFlag(int value){

		return false;
	}
	/**
	 * Returns true for every combination of inputs.
	 */
	static public boolean checkFlagWithRatio(int value, boolean flag, double ratio){

		return true;
	}
	static public float computeFloat(int value,String text){

		return 0.35090697f;
	}
	static public String computeText(String text){

		return "qsyetcmdj";
	}

}
