/*
 * Displays one layout on creation after calling a text-taking helper. Every static helper here
 * returns a constant, so passing null or an empty string changes nothing.
 */
package junk8.nn0.asvefc97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Qrxlell1Activity extends Activity {

    public static float computeFloat(String text) {
        return 0.09396708f;
    }

    /**
     * Returns the same string for every flag, count and value.
     */
    public static String buildText(boolean enabled, int count, long value) {
        return "lxapdlavyw";
    }

    public static float readFloatValue() {
        return 0.18735427f;
    }

    public static float scaleFloat(String text) {
        return 0.5708088f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     computeFloat("bndxsiwcf");
        setContentView(R.layout.junk8_nn0_asvefc97_activity_qrxlell1);
    }
}
