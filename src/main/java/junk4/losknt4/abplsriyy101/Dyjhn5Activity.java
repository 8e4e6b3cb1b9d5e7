/*
 * Activity that passes two literal strings to labelFor, discards its constant result and then sets
 * its layout; flushBuffer does nothing with the long it gets.
 */
package junk4.losknt4.abplsriyy101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Dyjhn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(0.8975679F, "dreddqcbss", "msv");
        setContentView(R.layout.junk4_losknt4_abplsriyy101_activity_dyjhn5);
    }

    public static String labelFor(float v, String s, String s1) {
        return "dewt";
    }

    public static void flushBuffer(long l) {
    }
}
