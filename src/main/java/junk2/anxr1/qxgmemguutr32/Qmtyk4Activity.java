/*
 * Android screen that asks whether to show a contact during creation, ignores the answer, and
 * inflates its layout; syncContacts has an empty body.
 */
package junk2.anxr1.qxgmemguutr32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Qmtyk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldShowContact(true, 0.67194176F, false, 0.07219648F);
        setContentView(R.layout.junk2_anxr1_qxgmemguutr32_activity_qmtyk4);
    }

    /**
     * False for every combination of flags and times.
     */
    public static boolean shouldShowContact(boolean muted, float active, boolean verified, float lastActive) {
        return false;
    }

    public static void syncContacts(double city, long country) {
    }
}
