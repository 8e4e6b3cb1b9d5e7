/*
 * Shows one layout; onCreate asks a timestamp helper for a value it discards, then sets the
 * content view, and the two boolean helpers report true unconditionally.
 */
package junk9.nhr0.omrkdmjjba3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Mmxkqf1Activity extends Activity {

    public static boolean hasQuota()
    {
        return true;
    }

    public static long timestampOf(double start, int offset, float scale, double end)
    {
        return 6801763827119549839L;
    }

    /**
     * True for any name, null included, since the argument is never read.
     */
    public static boolean isKnownName(String name)
    {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        timestampOf(0.16752288358674317, -1442427677, 0.92041856F, 0.4228046492978912);
        setContentView(R.layout.junk9_nhr0_omrkdmjjba3_activity_mmxkqf1);
    }

}
