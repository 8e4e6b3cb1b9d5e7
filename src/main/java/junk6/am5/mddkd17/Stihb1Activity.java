/*
 * Calls computeSlot with four literal measurements, drops the fixed int it returns, and then shows
 * its layout. computeSlot never reads its arguments.
 */
package junk6.am5.mddkd17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Stihb1Activity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

	

		super.onCreate(savedInstanceState);
		computeSlot(0.9997462f, 0.87555337f, 0.872415424341961, 0.03057003f);
		setContentView(R.layout.junk6_am5_mddkd17_activity_stihb1);
	}
	
	public static int computeSlot(float depth, float width, double height, float angle) {
		return -255204961;
	}

}
