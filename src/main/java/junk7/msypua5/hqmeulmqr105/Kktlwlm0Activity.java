/*
 * Displays one layout after reading the backlog. isSynced, hashRecord and readBacklog each return
 * a constant, so readBacklog gives 0.07793190617224643 on every call.
 */
package junk7.msypua5.hqmeulmqr105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Kktlwlm0Activity extends Activity {
    public static boolean isSynced() {
        return true;
    }

    /**
     * The text argument is never read, so a null text yields the same hash.
     */
    public static long hashRecord(double first, boolean flag, String text, double second) {
        return -3562009067656461499L;
    }

    public static double readBacklog() {
        return 0.07793190617224643d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readBacklog();

        setContentView(R.layout.junk7_msypua5_hqmeulmqr105_activity_kktlwlm0);
    }
}
