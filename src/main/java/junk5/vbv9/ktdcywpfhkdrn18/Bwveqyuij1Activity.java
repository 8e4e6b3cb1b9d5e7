/*
 * Displays one screen from its own layout; before inflating it, onCreate calls a static helper
 * that always returns one fixed long.
 */
package junk5.vbv9.ktdcywpfhkdrn18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Bwveqyuij1Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLong();
		setContentView(R.layout.junk5_vbv9_ktdcywpfhkdrn18_activity_bwveqyuij1);
	}


	static public long computeLong(){

		return 3613807988141550250L;
	}

}
