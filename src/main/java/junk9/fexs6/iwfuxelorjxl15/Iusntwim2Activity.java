/*
 * Calls formatLabel, then sets the activity's layout; both static helpers return constants and
 * share no state.
 */
package junk9.fexs6.iwfuxelorjxl15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Iusntwim2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Iusntwim2Activity.formatLabel(0.00031512976F);

        setContentView(R.layout.junk9_fexs6_iwfuxelorjxl15_activity_iusntwim2);

    }

    /**
     * Returns the same string for any value, including zero or NaN.
     */
    public static String formatLabel(float value){
        return "iicjbliw";
    }

    public static boolean isEnabled(){
        return false;
    }

}
