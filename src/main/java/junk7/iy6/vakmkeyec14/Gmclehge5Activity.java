/*
 * Inflates its layout, then calls showLabel. showLabel has an empty body, so the id and text it
 * receives reach no view.
 */
package junk7.iy6.vakmkeyec14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Gmclehge5Activity extends Activity {
    public static long stampEvent(long time, boolean flag) {
        return -5371804558760326322L;
    }

    public static void showLabel(int id, String text) {}

    /**
     * Returns 0.818802413353869 for every label and scale, including a null label.
     */
    public static double weighLabel(String label, float scale) {
        return 0.818802413353869d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_iy6_vakmkeyec14_activity_gmclehge5);
        showLabel(2027834102, "wkqyqqjvx");
    }
}
