/*
 * Displays one screen from its own layout, then calls a static text helper; the three helpers each
 * return a constant, so calling one after the view exists changes nothing on screen.
 */
package junk5.vbv9.ktdcywpfhkdrn18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Hlrckwu6Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_vbv9_ktdcywpfhkdrn18_activity_hlrckwu6);
		computeText(true,"bhikdvijm");
	}

	static public float computeFloat(boolean flag, double first, double second){

		return 0.18397427f;
	}
	static public float computeScale(boolean first, boolean second, float value){

		return 0.72883314f;
	}
	static public String computeText(boolean flag, String text){

		return "hdcpbk";
	}

}
