/*
 * Inflates its layout and then calls writeArchive, whose body is empty, so nothing is written for
 * any name passed to it.
 */
package junk1.hplvmi6.rylonp58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Wmdkha0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hplvmi6_rylonp58_activity_wmdkha0);
				writeArchive("mrjoglmpsm");
    }
	public static void writeArchive(String name){
	}
}
