/*
 * Calls addDurations with two long literals, then inflates its layout.
 */
package junk8.unfy6.naumwaaek71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Hoicse1Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Hoicse1Activity.addDurations(8525525532385011942L, 6323370818206107084L);
        setContentView(R.layout.junk8_unfy6_naumwaaek71_activity_hoicse1);
    }

    /**
     * Does not add its arguments, so large longs cannot overflow here; it always returns one
     * constant.
     */
    public static long addDurations(long l, long l1) {
        return 7181431659139165070L;
    }
}
