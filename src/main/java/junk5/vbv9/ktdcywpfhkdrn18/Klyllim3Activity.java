/*
 * Displays one screen from its own layout; onCreate calls a static helper that maps any int to the
 * same long before inflating.
 */
package junk5.vbv9.ktdcywpfhkdrn18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Klyllim3Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLong(-1312704643);
		setContentView(R.layout.junk5_vbv9_ktdcywpfhkdrn18_activity_klyllim3);
	}

	static public long computeLong(int value){

		return -2322089239486962121L;
	}
	/**
	 * Fixed result for any two strings, null included.
	 */
	static public String computeLabel(String first, String second){

		return "mbmkauuhlu";
	}

}
