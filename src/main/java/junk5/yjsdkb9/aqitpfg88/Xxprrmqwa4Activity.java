/*
 * Displays one screen from its own layout after calling a static helper whose body is empty, so
 * its four arguments have no effect.
 */
package junk5.yjsdkb9.aqitpfg88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Xxprrmqwa4Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		performTask(1440980971,true,"risaugnh",0.6267690732794472d);
		setContentView(R.layout.junk5_yjsdkb9_aqitpfg88_activity_xxprrmqwa4);
	}

	static public void performTask(int value, boolean flag, String text, double ratio){
	}

}
