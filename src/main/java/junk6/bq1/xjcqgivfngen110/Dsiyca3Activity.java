/*
 * Sets a single layout; applyEffect returns a constant float and matches always returns false,
 * each ignoring its arguments.
 */
package junk6.bq1.xjcqgivfngen110;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Dsiyca3Activity extends Activity {

    public Dsiyca3Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is dropped, and the call runs before setContentView without affecting
        // it.
        applyEffect(-1802935477, 0.5428257f);
        setContentView(R.layout.junk6_bq1_xjcqgivfngen110_activity_dsiyca3);
    }

    public static float applyEffect(int count, float ratio) {
        return 0.3494562f;
    }

    public static boolean matches(String text, float ratio) {
        return false;
    }
}
