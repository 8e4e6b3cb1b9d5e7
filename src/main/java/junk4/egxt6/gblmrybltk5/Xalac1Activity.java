/*
 * Calls computeOffset before inflating a fixed layout; both helpers return constants and share no
 * state.
 */
package junk4.egxt6.gblmrybltk5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Xalac1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xalac1Activity.computeOffset(false, 1233573106);
        setContentView(R.layout.junk4_egxt6_gblmrybltk5_activity_xalac1);
    }

    public static int computeOffset(boolean flag, int count) {
        return -1278461937;
    }

    /**
     * Returns the same string for any label, including null.
     */
    public static String getPrefix(String label) {
        return "bxctstjbg";
    }
}
