/*
 * Screen that calls weightedMean with literal strings, a float and a long in onCreate, then sets
 * its layout. Each of the three static helpers returns a constant, and none of them reads its
 * arguments.
 */
package junk7.uly4.iskhlerkurthy2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Iinmfu2Activity extends Activity {

    public static double weightedMean(String first, float weight, String second, long count) {
        double mean = 0.3512759795230429;
        return mean;
    }

    /**
     * Returns -205218226 for any threshold, pattern, tolerance or case setting.
     */
    public static int countMatches(double threshold, String pattern, double tolerance, boolean ignoreCase) {
        int matches = -205218226;
        return matches;
    }

    public static String joinTokens(String first, long separator, String second) {
        String joined = "gbmt";
        return joined;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightedMean("mvv", 0.11807704F, "auwhnpj", 7658548492336908260L);

        setContentView(R.layout.junk7_uly4_iskhlerkurthy2_activity_iinmfu2);
    }
}
