/*
 * Calls clearBadges, whose body is empty, before inflating the layout. computeExpiry and
 * computeDuration return fixed longs; computeDuration reads neither string, so null arguments do
 * not throw.
 */
package junk1.grtlgd2.rghblukruwny73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Srswajf0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearBadges();
        setContentView(R.layout.junk1_grtlgd2_rghblukruwny73_activity_srswajf0);
    }
	public static long computeExpiry(double value,float ratio,boolean enabled,boolean silent){
		return -2931639395399663117L;
	}
	public static void clearBadges(){
	}
	public static long computeDuration(String first,String second,float ratio){
		return -7772696514257458373L;
	}
}
