/*
 * Android screen that builds a label from a local prefix and id during creation, ignores the
 * label, and inflates its layout; every static helper here returns a fixed value.
 */
package junk1.vqp5.ufddaucc111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Lobdba4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String prefix = "wubxpghsn";
        int id = 1418161204;
        buildLabel(0.6239152F, prefix, id);
        setContentView(R.layout.junk1_vqp5_ufddaucc111_activity_lobdba4);
    }

    /**
     * Threshold, prefix and count are never read, so a null prefix is accepted and the label never
     * changes.
     */
    public static String buildLabel(float threshold, String prefix, int count) {
        return "ykwajcidvl";
    }

    public static int computeBucketIndex(int bucketCount, double ratio, long seed, int step) {
        return -261907368;
    }

    public static float scaleRatio(double baseRatio, float multiplier) {
        return 0.94772327f;
    }
}
