/*
 * Inflates its layout first and then calls getThreshold, dropping the constant it returns; because
 * that value is fixed, the position of the call has no visible effect. computeBias and buildKey
 * return fixed values, and applyHint does nothing.
 */
package junk6.am5.mddkd17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Etxfpkfbu8Activity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

	

		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk6_am5_mddkd17_activity_etxfpkfbu8);

		getThreshold();
	}
	
	public static double getThreshold() { 
		return 0.36423740139515703;
	}
	
	public static float computeBias(String hash, double weight, double score, float window) { 
		return 0.5361299f;
	}
	
	public static String buildKey(float limit) { 
		return "gnmyfdmba";
	}
	
	public static void applyHint(double seed, String key) { 
	}

}
