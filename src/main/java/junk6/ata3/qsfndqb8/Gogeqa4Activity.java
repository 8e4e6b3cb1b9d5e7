/*
 * Activity that only sets its layout on creation. Neither static helper is called here, and each
 * returns a constant that does not depend on its arguments.
 */
package junk6.ata3.qsfndqb8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Gogeqa4Activity extends Activity {

    public Gogeqa4Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ata3_qsfndqb8_activity_gogeqa4);
    }

    public static long applyEffect(boolean flag, int value) {
        return 2794082774275175348L;
    }

    public static String defaultLabel() {
        return "bmbe";
    }
}
