/*
 * Reads lastImportTime and keeps none of it before inflating the layout. computeProgressRatio
 * returns a fixed double even when total is zero, since it does not divide done by total.
 */
package junk1.hplvmi6.rylonp58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Tjalyk3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastImportTime();
        setContentView(R.layout.junk1_hplvmi6_rylonp58_activity_tjalyk3);
    }
	public static double computeProgressRatio(int done,int total){
		return 0.07363652434726176;
	}
	public static int countRecords(float ratio){
		return -2139742567;
	}
	public static long lastImportTime(){
		return 2663282810241375456L;
	}
}
