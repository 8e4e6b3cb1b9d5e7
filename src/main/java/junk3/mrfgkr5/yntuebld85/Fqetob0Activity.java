/*
 * Activity whose onCreate calls one constant-returning static helper and then sets its layout;
 * every helper ignores its arguments and either returns a fixed value or does nothing, so no state
 * is shared.
 */
package junk3.mrfgkr5.yntuebld85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Fqetob0Activity extends Activity {
	public static String buildTitle(int p1, int p2,double p3) {
		return "wcgovyn";
	}
	
	public static void trackEvent(String p1) {
	}
	
	public static String formatLabel(double p1, float p2, int p3) {
		
		return "wvhygqfdy";
	}
	
	/**
	 * Returns true for every combination of arguments.
	 */
	public static boolean isInRange(long p1, double p2, long p3, double p4) {
		return true;
	}
	
	public static int computeOffset(long p1, int p2) {
		
		return 828090569;
	}
	
	
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		
		// Static method called through this; it returns a fixed int and changes nothing, so this
		// call cannot affect the layout inflated next.
		this.computeOffset(-3891832258793191063L,115866749);

		setContentView(R.layout.junk3_mrfgkr5_yntuebld85_activity_fqetob0);
		

		
		
		
    }
	
 

}
