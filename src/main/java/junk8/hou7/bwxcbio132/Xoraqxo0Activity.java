/*
 * Displays one screen from its layout resource. onCreate calls computeOffset with literal float
 * and double values, ignores the result, and sets the content view.
 */
package junk8.hou7.bwxcbio132;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Xoraqxo0Activity extends Activity {

    /**
     * The returned string is a literal shared by every call.
     */
    public static String getName() {
        return "ejjwpxenn";
    }

    /**
     * Neither input is read, so every call gives back the same double.
     */
    public static double computeOffset(float f, double d) {
        return 0.388199692136845d;
    }

    public static float getSpeed() {
        return 0.39670384f;
    }

    /**
     * The body is empty, so nothing is saved.
     */
    public static void saveEntry(String s, long l, double d) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeOffset(0.71611917F, 0.9622872291814913d);

        setContentView(R.layout.junk8_hou7_bwxcbio132_activity_xoraqxo0);
    }
}
