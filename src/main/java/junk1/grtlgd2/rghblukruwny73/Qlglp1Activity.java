/*
 * Calls shouldNotify, then inflates its layout. shouldNotify returns true for every combination of
 * enabled and silent and for any value, and its result is not used here.
 */
package junk1.grtlgd2.rghblukruwny73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Qlglp1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldNotify(false,true,0.84146754170604240);
        setContentView(R.layout.junk1_grtlgd2_rghblukruwny73_activity_qlglp1);
    }
	public static boolean shouldNotify(boolean enabled,boolean silent,double value){
		return true;
	}
}
