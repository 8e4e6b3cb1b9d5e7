/*
 * Sets a fixed layout and then calls buildPrefix, which returns one constant string for any
 * weight, value, scale or label, null included.
 */
package junk4.egxt6.gblmrybltk5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Htjnmxwo6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_egxt6_gblmrybltk5_activity_htjnmxwo6);
        Htjnmxwo6Activity.buildPrefix(0.35873646f, 0.7921387758463863, 0.32229012f, "uyhe");
    }

    public static String buildPrefix(float weight, double value, float scale, String label) {
        return "cxmyo";
    }
}
