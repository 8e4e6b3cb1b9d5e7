/*
 * Displays one screen from its own layout; onCreate calls a static helper that returns a single
 * fixed double for any long, double and int.
 */
package junk5.yjsdkb9.aqitpfg88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Otteqw2Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDouble(-9003107928039909183L,0.10798030170269912d,-196762416);
		setContentView(R.layout.junk5_yjsdkb9_aqitpfg88_activity_otteqw2);
	}

	static public double computeDouble(long seed, double ratio, int value){

		return 0.9274594492617915d;
	}

}
