/*
 * Calls toOpacity with a literal before setting a fixed layout; toOpacity returns the same float
 * for any amount, and the result is dropped.
 */
package junk6.wibn1.snspkvwv48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Hellibo4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toOpacity(0.2329744168308634);
        setContentView(R.layout.junk6_wibn1_snspkvwv48_activity_hellibo4);
    }

    public static float toOpacity(double amount) {
        return 0.35427433f;
    }
}
