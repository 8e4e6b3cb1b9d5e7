/*
 * onCreate calls buildTag with literal arguments, ignores the fixed string it returns, and then
 * sets the layout. No field is declared, so the helpers share no state and each one returns its
 * own constant.
 */
package junk6.am5.mddkd17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Njyfwd6Activity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

	

		super.onCreate(savedInstanceState);
		buildTag(0.71771365F, 0.04765185941027339, -3015847765383867455L, true);
		
		setContentView(R.layout.junk6_am5_mddkd17_activity_njyfwd6);
	}
	
	public static float computeBoost(int a, String b) { 
		return 0.6798768F;
	}
	
	public static long computeMask(long a, int b) { 
		return 4215903016513016522L;
	}
	
	public static double getRatio() { 
		return 0.02805967989854652;
	}
	
	/**
	 * Returns the same string for every input; value, threshold, seed and flag are never read.
	 */
	public static String buildTag(float value, double threshold, long seed, boolean flag) { 
		return "bpxwgybnvg";
	}
	
	public static float computeBlend(float alpha, String key, float bias) { 
		return 0.8367156F;
	}

}
