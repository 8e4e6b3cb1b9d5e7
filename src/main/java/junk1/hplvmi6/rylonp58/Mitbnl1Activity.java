/*
 * Calls countCoins, keeps none of its result, then inflates its layout. countCoins,
 * convertToCurrency and computeBalanceIndex each return a constant; convertToCurrency applies no
 * rate to amount, so large amounts cannot overflow.
 */
package junk1.hplvmi6.rylonp58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Mitbnl1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countCoins();
        setContentView(R.layout.junk1_hplvmi6_rylonp58_activity_mitbnl1);
    }
	public static int countCoins(){
		return 746596585;
	}
	public static double convertToCurrency(long amount){
		return 0.60275715186763080;
	}
	public static int computeBalanceIndex(boolean enabled){
		return 1979654912;
	}
}
