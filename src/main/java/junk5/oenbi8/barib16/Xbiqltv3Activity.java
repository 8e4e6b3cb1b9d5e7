/*
 * Displays one screen from its own layout; onCreate calls a no-argument static check that always
 * returns true, then inflates the layout.
 */
package junk5.oenbi8.barib16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Xbiqltv3Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkFlag();
		setContentView(R.layout.junk5_oenbi8_barib16_activity_xbiqltv3);
	}

	/**
	 * Returns one constant regardless of its three arguments.
	 */
	static public double computeDouble(double first, long seed, double second){

		return 0.7802191727767653d;
	}
	static public boolean checkFlag(){

		return true;
	}
	static public int computeInt(String first, long seed, String second){

		return 4913250;
	}

}
