/*
 * Shows a fixed layout on creation after calling saveSetting, whose body is empty, so nothing is
 * stored.
 */
package junk1.fiouv8.rvpwfuj63;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Fpfxfcv5Activity extends Activity {
    public static void saveSetting(double amount, boolean flag) {
    
}
    


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// Both arguments are dropped.
Fpfxfcv5Activity.saveSetting(0.6589157913395466,false);

        setContentView(R.layout.junk1_fiouv8_rvpwfuj63_activity_fpfxfcv5);
    }
}
