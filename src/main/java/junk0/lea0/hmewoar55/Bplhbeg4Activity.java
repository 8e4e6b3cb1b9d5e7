/*
 * Screen that runs the base Activity setup, calls checkAccess, then shows its layout; both static
 * helpers always return true.
 */
package junk0.lea0.hmewoar55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

/**
 * Activity for screen Bplhbeg4
 */
public class Bplhbeg4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAccess("xnmduotnmd", 0.6715317F, "aqfvhrqbs");
        setContentView(R.layout.junk0_lea0_hmewoar55_activity_bplhbeg4);
    }

    public static boolean isActive(boolean flag) {
        return true;
    }

    /**
     * User, level and scope are never read, so null or empty strings give the same result.
     */
    public static boolean checkAccess(String user, float level, String scope) {
        return true;
    }

}
