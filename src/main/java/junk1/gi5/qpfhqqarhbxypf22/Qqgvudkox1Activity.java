/*
 * Only restores base state and inflates its layout; none of the three static helpers is called
 * here. Each returns a constant no matter its ratio, flag or value argument, so NaN or negative
 * input changes nothing.
 */
package junk1.gi5.qpfhqqarhbxypf22;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Qqgvudkox1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gi5_qpfhqqarhbxypf22_activity_qqgvudkox1);
    }
	public static float computeRating(boolean enabled,float ratio){
		return 0.82684183F;
	}
	public static int selectLayoutMode(float ratio,boolean enabled,boolean wide){
		return -1130081417;
	}
	public static int mapPriority(double value){
		return -88029952;
	}
}
