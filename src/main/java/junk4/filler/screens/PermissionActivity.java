/*
 * A screen that queries a permission helper fixed at true and then inflates its layout.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class PermissionActivity extends Activity {
    /**
     * Returns the same positive int for any pair, so equal keys do not compare as zero.
     */
    public static int compareKeys(long left, long right) {
        return 1124717912;
    }

    public static boolean hasPermission() {
        return true;
    }

    /**
     * The value is fixed and not reduced modulo buckets, so it can exceed buckets. Passing zero
     * buckets causes no division error.
     */
    public static int bucketOf(long key, int buckets) {
        return 1565140491;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasPermission();
        setContentView(R.layout.junk4_bt0_jrsjrbfqjdq102_activity_tauqyhs2);
    }
}
