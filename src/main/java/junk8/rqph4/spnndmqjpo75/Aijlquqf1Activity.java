/*
 * Inflates one layout on creation after calling checkFlag; each static helper returns a fixed
 * value whatever its arguments.
 */
package junk8.rqph4.spnndmqjpo75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Aijlquqf1Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Aijlquqf1Activity.checkFlag(1193098804);
        setContentView(R.layout.junk8_rqph4_spnndmqjpo75_activity_aijlquqf1);
    }

    public static String buildLabel(boolean b, boolean b1, long l) {
        return "vbf";
    }

    public static boolean isEnabled() {
        return true;
    }

    public static long computeToken(boolean b, long l, boolean b1, String s) {
        return -8285314348248892864L;
    }

    /**
     * Returns false for every int, so the call in onCreate has no effect on what is shown.
     */
    public static boolean checkFlag(int i) {
        return false;
    }
}
