/*
 * Only inflates its layout; none of its helpers runs here. showLicenses and openCredits have empty
 * bodies, while computeBuildNumber and readVersionScore return constants whatever their arguments.
 */
package junk1.hplvmi6.rylonp58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Reyvjhs4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hplvmi6_rylonp58_activity_reyvjhs4);
    }
	public static void showLicenses(){
	}
	public static int computeBuildNumber(float ratio,boolean enabled,double value){
		return 831555411;
	}
	public static void openCredits(){
	}
	public static double readVersionScore(){
		return 0.14079144362598162;
	}
}
