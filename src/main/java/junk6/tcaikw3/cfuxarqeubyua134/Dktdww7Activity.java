/*
 * Displays one screen: onCreate calls computeScale with fixed arguments, then sets its layout
 * resource.
 */
package junk6.tcaikw3.cfuxarqeubyua134;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Dktdww7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dktdww7Activity.computeScale(false, -663850324869576960L, -1221985039);
        setContentView(R.layout.junk6_tcaikw3_cfuxarqeubyua134_activity_dktdww7);
    }

    /**
     * Returns the same double constant whatever flag, length or weight is passed in.
     */
    public static double computeScale(boolean isActive, long length, int weight) {
        return 0.003255400683745413;
    }
}
