/*
 * Calls computePageProgress before inflating the layout. It returns one fixed double for every
 * page number, zero or negative included, and the result is not stored.
 */
package junk1.hplvmi6.rylonp58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Lhvrt6Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computePageProgress(1464556965);
        setContentView(R.layout.junk1_hplvmi6_rylonp58_activity_lhvrt6);
    }
	public static double computePageProgress(int page){
		return 0.47053147443379350;
	}
}
