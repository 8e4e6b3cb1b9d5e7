/*
 * Displays one screen from its own layout after calling a static helper; of its four helpers one
 * has an empty body and the others each return a constant.
 */
package junk5.vbv9.ktdcywpfhkdrn18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Uogldmjsw2Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLong(0.8254073350839494d);
		setContentView(R.layout.junk5_vbv9_ktdcywpfhkdrn18_activity_uogldmjsw2);
	}


	public static void performAction(){
	}

	static public long computeLong(double value){

		return -3484996931916239501L;
	}

	static public double computeDouble(long value){

		return 0.3873301898905166d;
	}


	/**
	 * Same int for every pair.
	 */
	static public int computeInt(int first, int second){

		return -993693135;
	}

}
