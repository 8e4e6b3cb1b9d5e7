/*
 * Activity that inflates one layout. Its four static helpers return literals, so the weights,
 * codes and seeds here never vary with the arguments.
 */
package junk6.ata3.qsfndqb8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Wayqu7Activity extends Activity {

    public Wayqu7Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView but with no side effects, so moving it would not change
        // behavior; the returned long is ignored.
        applyEffect(755915095, 0.65693486f, "xysbqbax", false);
        setContentView(R.layout.junk6_ata3_qsfndqb8_activity_wayqu7);
    }

    public static double weightFor(int count, float ratio, boolean flag) {
        return 0.17528451043950855;
    }

    public static long applyEffect(int count, float ratio, String text, boolean flag) {
        return -338629569568572679L;
    }

    public static int defaultCode() {
        return -12145902;
    }

    public static long seedFor(long value, double weight, int count, String text) {
        return 1413269311364746030L;
    }
}
