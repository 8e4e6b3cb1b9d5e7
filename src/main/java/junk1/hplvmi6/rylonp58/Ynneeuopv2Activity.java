/*
 * Calls computeSyncDelay before inflating its layout. It returns one fixed int for every interval,
 * zero or negative included, and the caller keeps no result.
 */
package junk1.hplvmi6.rylonp58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ynneeuopv2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSyncDelay(-122020628);
        setContentView(R.layout.junk1_hplvmi6_rylonp58_activity_ynneeuopv2);
    }
	public static int computeSyncDelay(int interval){
		return -199818151;
	}
}
