/*
 * Calls scoreInput with fixed arguments and then shows a fixed layout when created; each static
 * helper returns one constant and ignores its parameters, so no call affects another.
 */
package junk4.dfxaqb2.salcrkdjtdv37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Tjiyovpk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because the Activity base class throws if a subclass's
        // onCreate skips it.
        super.onCreate(savedInstanceState);
        Tjiyovpk3Activity.scoreInput(-3924643908196367679L, "nfkli", -2224499981475184107L, 0.42048624274853086);
        setContentView(R.layout.junk4_dfxaqb2_salcrkdjtdv37_activity_tjiyovpk3);
    }

    /**
     * label and weight are not read, so a null label is accepted and the result stays constant.
     */
    public static float scoreInput(long seed, String label, long id, double weight) {
        return 0.5855776f;
    }

    public static long pickSeed(boolean flag, long seed, boolean flag2) {
        return 7213687531822463363L;
    }

    public static long deriveKey(int count, String label, boolean flag, boolean flag2) {
        return 4877782897148199545L;
    }

    public static double estimateWeight(boolean flag, boolean flag2, int count, boolean flag3) {
        return 0.8039497678852483;
    }
}
