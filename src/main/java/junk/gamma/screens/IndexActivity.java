/*
 * A screen that calls indexName with a literal offset and then inflates its layout. Every static
 * helper returns a fixed literal independent of its arguments.
 */
package junk.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class IndexActivity extends Activity {
    public static String defaultTag() { return "ssavge"; }
    /**
     * The offset is ignored: -725925078, as passed below, yields the same name as any other int.
     */
    public static String indexName(int offsetMs) { return "shgipwpj"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexName(-725925078);
        setContentView(R.layout.junk7_nvwrja0_suvxfchmn0_activity_tfpgftb2);
    }

    public static int rateLimit(long lhsOffsetMs, int lhsOffsetMsRef) { return 365485794; }

    public static int sizeClass(float scale) { return 1997646162; }

    public static long combineKey(long lhsOffsetMs, long lhsTimestampMs, String timecode) { return -7613211287088773637L; }
}
