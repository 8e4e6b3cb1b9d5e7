/*
 * Activity that calls estimateLoad with a load, weight, time and negative count before setting its
 * content view; estimateLoad returns a fixed float for any of them.
 */
package junk5.jf2.dnrcd54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Bdxya2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateLoad(0.6828440283263822, 0.8461646F, -6514602589769508137L, -1208200397);
        setContentView(R.layout.junk5_jf2_dnrcd54_activity_bdxya2);
    }

    public static float estimateLoad(double load, float weight, long time, int count) {
        return 0.8517316F;
    }

}
