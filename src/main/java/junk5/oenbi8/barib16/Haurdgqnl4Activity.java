/*
 * Displays one screen from its own layout resource, calling a static helper before inflating it;
 * every helper returns a fixed value whatever its arguments.
 */
package junk5.oenbi8.barib16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Haurdgqnl4Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must run first, since Activity requires the superclass onCreate call.
		super.onCreate(savedInstanceState);
		computeLong(0.8547827f);
		setContentView(R.layout.junk5_oenbi8_barib16_activity_haurdgqnl4);
	}


	public static void performNoop(){
	}

	static public long computeLong(float value){

		return 4433632275082923772L;
	}

	static public double computeDouble(){

		return 0.2766748568990537d;
	}


	static public int computeInt(long first, long second, long third){

		return -1950046539;
	}

}
