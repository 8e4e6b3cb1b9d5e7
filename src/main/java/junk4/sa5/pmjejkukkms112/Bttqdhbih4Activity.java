/*
 * Screen that inflates its own layout on creation; readIndex is called first and its int result is
 * dropped.
 */
package junk4.sa5.pmjejkukkms112;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Bttqdhbih4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIndex(0.29596388377182614);
        setContentView(R.layout.junk4_sa5_pmjejkukkms112_activity_bttqdhbih4);
    }

    /**
     * Ignores value and always returns the same int, so the call in onCreate has no effect.
     */
    public static int readIndex(double value) {
        return 1556300663;
    }

}
