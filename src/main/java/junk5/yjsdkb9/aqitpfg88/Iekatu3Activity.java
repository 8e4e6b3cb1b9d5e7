/*
 * Displays one screen from its own layout, first calling a static helper that returns the same
 * float for any int.
 */
package junk5.yjsdkb9.aqitpfg88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Iekatu3Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFloat(-983974378);
		setContentView(R.layout.junk5_yjsdkb9_aqitpfg88_activity_iekatu3);
	}

	static public float computeFloat(int value){

		return 0.6903049f;
	}

}
