/*
 * Shows one screen from its layout, then calls countItems and drops its result. Each of the three
 * static helpers returns a fixed constant, so mergeLabels gives the same long for any weight,
 * ratio or pair of strings, null strings included.
 */
package junk0.vc7.wxnwl28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Nfrja5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_vc7_wxnwl28_activity_nfrja5);
        countItems();
    }

    public static long mergeLabels(float weight, double ratio, java.lang.String first, java.lang.String second) {
        return 648023642325864113L;
    }

    public static int countItems() {
        return -45853923;
    }

    public static String fetchTitle() {
        return "mcgp";
    }
}
