/*
 * On creation, calls a scaling helper with fixed inputs, discards its result, and shows a fixed
 * layout. Both static helpers return constants whatever they are passed.
 */
package junk1.smee7.vgjbfvndvld1;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Huceqnurv2Activity extends Activity {

    public static double scaleValue(String label, boolean strict, float weight, float threshold) {
        return 0.3252975961834753;
    }

    public static String describeItem(float value, long count, boolean active, float score) {
        return "qut";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The returned double is dropped, and the method reads none of its parameters, so this
        // call does not affect what is shown.
        scaleValue("xnqmiu", true, 0.95283055f, 0.81672466f);
        setContentView(R.layout.junk1_smee7_vgjbfvndvld1_activity_huceqnurv2);
    }
}
