/*
 * Displays one screen from its own layout; here the content view is set first and the static
 * helper runs after it, returning a fixed string for any input.
 */
package junk5.vbv9.ktdcywpfhkdrn18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Gmbgolsts5Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_vbv9_ktdcywpfhkdrn18_activity_gmbgolsts5);
		computeText(-1611740453,false);
	}

	static public String computeText(int value, boolean flag){

		return "uslhbcbrs";
	}

}
