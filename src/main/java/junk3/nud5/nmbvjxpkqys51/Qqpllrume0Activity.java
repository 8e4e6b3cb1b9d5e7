/*
 * Activity that inflates its layout and then calls a static label builder; the key, rate and token
 * helpers likewise return fixed values, so calls can happen in any order.
 */
package junk3.nud5.nmbvjxpkqys51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Qqpllrume0Activity extends Activity {
	public static long expandKey(float p1) {
		return -5437780805862124113L;
	}
	
	/**
	 * Returns the same string regardless of p1 through p4; a null p2 is fine because it is never
	 * read.
	 */
	public static String labelFor(boolean p1, String p2, long p3, int p4) {
		
		return "hrwl";
	}
	
	/**
	 * Any rate, including NaN, maps to the same constant.
	 */
	public static double normalizeRate(double p1) {
		return 0.57553170622871710d;
	}
	
	public static long deriveToken() {
		
		return 6892985366579324789L;
	}
	
	
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		

		setContentView(R.layout.junk3_nud5_nmbvjxpkqys51_activity_qqpllrume0);
		this.labelFor(true,"udwkqtet",-499203961741545702L,1928177877);

		
		
		
    }
	
 

}
