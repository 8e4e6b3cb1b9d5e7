/*
 * onCreate calls computeAlpha with literal arguments and discards the constant float it returns
 * before inflating the layout. computeAlpha never reads its parameters.
 */
package junk6.am5.mddkd17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Tkhjlg2Activity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

	

		super.onCreate(savedInstanceState);
		computeAlpha(-7159324877537357503L, "tluklcys", true, -2079201448293831544L);
		setContentView(R.layout.junk6_am5_mddkd17_activity_tkhjlg2);
	}
	
	public static float computeAlpha(long width, String length, boolean height, long angle) {
		return 0.81706095f;
	}

}
