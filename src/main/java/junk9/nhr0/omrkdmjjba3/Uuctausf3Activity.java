/*
 * Shows one layout; onCreate first calls a slot helper with an empty body, so no slot is reserved,
 * then sets the content view.
 */
package junk9.nhr0.omrkdmjjba3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Uuctausf3Activity extends Activity {

    public static void prepareSlot(float weight, long slotId, boolean reserve)
    {
    }

    /**
     * Gives the same score for any strings or tolerance.
     */
    public static float matchScore(String first, String second, int tolerance)
    {
        return 0.6993329F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        prepareSlot(0.20468467F, -6605542247520159107L, true);
        setContentView(R.layout.junk9_nhr0_omrkdmjjba3_activity_uuctausf3);
    }

}
