/*
 * Activity that calls pickIdentifier before inflating its layout and drops the returned long;
 * mergeStamps is declared but not called here.
 */
package junk5.dymcp1.sypcrrpshdulaa46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Unmxhhfrt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIdentifier("jdadevr", 0.93662155f, -898233782, false);
        setContentView(R.layout.junk5_dymcp1_sypcrrpshdulaa46_activity_unmxhhfrt2);
    }

    /**
     * Returns one fixed negative long whatever the name, seed, count or flag.
     */
    public static long pickIdentifier(String name, float seed, int count, boolean flag) {
        return -8952226805539657670L;
    }

    /**
     * No merge is done; the three inputs are ignored.
     */
    public static long mergeStamps(long scale, int count, long value) {
        return 6528564830119662331L;
    }

}
