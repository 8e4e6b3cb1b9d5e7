/*
 * Displays one screen: onCreate first calls the static isReady helper, then inflates the
 * activity's layout. Both static helpers return fixed literals and ignore their arguments.
 */
package junk6.tcaikw3.cfuxarqeubyua134;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Aslwi2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Aslwi2Activity.isReady(true, false, 4082152930964429936L);
        setContentView(R.layout.junk6_tcaikw3_cfuxarqeubyua134_activity_aslwi2);
    }

    public static String getLabel(long length, long startTime, int index) {
        return "rsiktiuklh";
    }

    /**
     * Returns false for every input.
     */
    public static boolean isReady(boolean isValid, boolean isLast, long startTime) {
        return false;
    }
}
