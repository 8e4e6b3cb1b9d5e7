/*
 * On creation, calls computeWeight with four literal arguments before inflating its layout.
 * computeWeight ignores them and returns a fixed double, which onCreate drops. computeFactor
 * likewise returns a constant regardless of input.
 */
package junk6.adl4.oqgywv70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Vhdhtiyho1Activity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

	

		super.onCreate(savedInstanceState);
		computeWeight(8705822354294588426L, 2368773321231285601L, 0.9280835851582216, -528820488750617676L);
		
		setContentView(R.layout.junk6_adl4_oqgywv70_activity_vhdhtiyho1);
	}
	
	public static double computeWeight(long seed, long offset, double ratio, long shift) {
		return 0.44794539890088936;
	}
	
	public static float computeFactor(double a, double b, double c){
		return 0.788032f;
	}

}
