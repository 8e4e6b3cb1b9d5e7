/*
 * Displays one screen from its own layout; onCreate calls none of the three static helpers, which
 * are an empty method and two that return fixed doubles.
 */
package junk5.yjsdkb9.aqitpfg88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Xvrgr1Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_yjsdkb9_aqitpfg88_activity_xvrgr1);
	}


	public static void performAction(){
	}

	static public double computeRatio(int value, float scale, boolean flag, double ratio){

		return 0.9997861170376624d;
	}
	static public double computeConstant(){

		return 0.8319547008905652d;
	}

}
