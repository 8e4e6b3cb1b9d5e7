/*
 * Inflates its layout, then ranks one entry. rankEntry and codeFor return fixed ints whatever
 * their arguments.
 */
package junk7.iy6.vakmkeyec14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ymhft0Activity extends Activity {
    public static int rankEntry(float score, double weight, String name, int index) {
        return -888456100;
    }

    public static int codeFor(boolean active) {
        return 1916405134;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_iy6_vakmkeyec14_activity_ymhft0);
        // This runs after setContentView. rankEntry reads no views, so its result of -888456100 is
        // the same in either order.
        rankEntry(0.47741836f, 0.4489149658754428d, "gmyre", 868796110);
    }
}
