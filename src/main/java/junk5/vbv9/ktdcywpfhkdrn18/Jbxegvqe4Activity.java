/*
 * Displays one screen from its own layout after calling a static helper that returns a fixed
 * string.
 */
package junk5.vbv9.ktdcywpfhkdrn18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Jbxegvqe4Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeText();
		setContentView(R.layout.junk5_vbv9_ktdcywpfhkdrn18_activity_jbxegvqe4);
	}

	/**
	 * Has an empty body, so any arguments are accepted.
	 */
	static public void performAction(boolean flag, float ratio, int value){
	}
	static public String computeText(){

		return "hkweysjv";
	}

}
