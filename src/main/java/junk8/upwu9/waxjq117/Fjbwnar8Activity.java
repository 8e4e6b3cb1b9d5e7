/*
 * Calls a helper with a code, drops the returned string and shows its layout.
 */
package junk8.upwu9.waxjq117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Fjbwnar8Activity extends Activity {

 
	/**
	 * Gives the same string for every code, zero and negative values included.
	 */
	public static String nameForCode(int code){return("kfgtf");}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nameForCode(738725269);
		setContentView(R.layout.junk8_upwu9_waxjq117_activity_fjbwnar8);
	}

}
