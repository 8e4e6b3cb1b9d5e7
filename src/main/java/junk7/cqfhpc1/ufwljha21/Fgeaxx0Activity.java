/*
 * Shows one layout after calling elapsedRatio, a stateless method that returns a fixed double;
 * onCreate discards that result.
 */
package junk7.cqfhpc1.ufwljha21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Fgeaxx0Activity extends Activity {
    public static double elapsedRatio() {
        return 0.4198972868374081D;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        elapsedRatio();
        setContentView(R.layout.junk7_cqfhpc1_ufwljha21_activity_fgeaxx0);
    }
}
