/*
 * Displays a single layout after calling makeTag, which returns the same three-letter string for
 * any ratio and any pair of longs.
 */
package junk7.iy6.vakmkeyec14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Gqdqk2Activity extends Activity {
    public static String makeTag(float ratio, long first, long second) {
        return "mhl";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        makeTag(0.6159916f, -343173686599830075L, -3110675879305890262L);

        setContentView(R.layout.junk7_iy6_vakmkeyec14_activity_gqdqk2);
    }
}
