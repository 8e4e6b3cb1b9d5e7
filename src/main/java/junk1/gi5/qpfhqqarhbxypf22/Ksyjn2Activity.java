/*
 * Inflates its layout after calling calculateWeight, which returns the same double for every count
 * and value, zero or NaN included, because it never reads them; the result is not stored.
 */
package junk1.gi5.qpfhqqarhbxypf22;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ksyjn2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateWeight(-1644242390,0.84936105203045,0.24216566148462926);
        setContentView(R.layout.junk1_gi5_qpfhqqarhbxypf22_activity_ksyjn2);
    }
	public static double calculateWeight(int count,double value,double other){
		return 0.28598923780478425;
	}
}
