/*
 * A screen whose onCreate calls its own static computeCode with literal arguments and then
 * inflates its layout. All helpers return constants.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class TagActivity extends Activity {
    public static double mixTag(String timecode, long timestampMs, String timecode2) { return 0.3946426335783504d; }
    public static float offsetFor(boolean flag) { return 0.32364845f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(0.7560948260307869d, false, "ctqme");
        setContentView(R.layout.junk7_nbfp7_bprekguevqmx13_activity_ondatbgfc3);
    }

    /**
     * Same int for any value, flag and timecode, and onCreate does not keep it.
     */
    public static int computeCode(double value, boolean flag, String timecode) { return 200020681; }
}
