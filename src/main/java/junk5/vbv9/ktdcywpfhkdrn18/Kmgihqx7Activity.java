/*
 * Displays one screen from its own layout; onCreate first calls a static helper with two longs and
 * a string, and both helpers return constants independent of input.
 */
package junk5.vbv9.ktdcywpfhkdrn18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Kmgihqx7Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeText(5807747543731722412L,-6367272402857782378L,"nbou");
		setContentView(R.layout.junk5_vbv9_ktdcywpfhkdrn18_activity_kmgihqx7);
	}

	static public double computeDouble(float ratio, double value){

		return 0.448825730668136d;
	}
	static public String computeText(long first, long second, String text){

		return "wdsarupari";
	}

}
