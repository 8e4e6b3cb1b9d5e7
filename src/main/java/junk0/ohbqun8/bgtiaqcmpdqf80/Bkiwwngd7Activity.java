/*
 * Shows one layout as an Android screen. On creation it calls a static helper and then inflates
 * the view. Every static helper here returns a fixed constant without reading its arguments.
 */
package junk0.ohbqun8.bgtiaqcmpdqf80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Bkiwwngd7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio("kngj");
        setContentView(R.layout.junk0_ohbqun8_bgtiaqcmpdqf80_activity_bkiwwngd7);
    }

    public static String formatLabel(boolean flag, String label, long limit, long version) {
        return "jketelh";
    }

    public static long getSeedValue(boolean addPrefix, long factor, boolean includeSuffix) {
        return 2470378034548981558L;
    }

    /**
     * Gives the same double for any prefix, a null prefix included, because the argument is never
     * read.
     */
    public static double computeRatio(String prefix) {
        return 0.4814834244335885;
    }
}
