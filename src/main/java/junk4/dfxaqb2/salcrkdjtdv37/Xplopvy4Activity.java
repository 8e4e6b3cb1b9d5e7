/*
 * Scores a fixed string in onCreate, then sets a fixed layout; each static helper returns a
 * constant and leaves its arguments unread.
 */
package junk4.dfxaqb2.salcrkdjtdv37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Xplopvy4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xplopvy4Activity.scoreText("ebtd");
        setContentView(R.layout.junk4_dfxaqb2_salcrkdjtdv37_activity_xplopvy4);
    }

    public static int countMatches(String text, long seed, float weight, int count) {
        return -322868979;
    }

    /**
     * Returns true for every input, including a null text or label and a negative count.
     */
    public static boolean isValid(String text, float weight, int count, String label) {
        return true;
    }

    public static float scoreText(String text) {
        return 0.43964285f;
    }
}
