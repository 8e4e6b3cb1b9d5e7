/*
 * Displays one screen from its own layout; onCreate calls a static helper that returns the same
 * string for any double, then sets the content view.
 */
package junk5.oenbi8.barib16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Pdfcp2Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeString(0.3160671037012992d);
		setContentView(R.layout.junk5_oenbi8_barib16_activity_pdfcp2);
	}

	static public String computeString(double value){

		return "aavol";
	}

	static public int computeInt(long seed,float first, float second){

		return -80390770;
	}

}
