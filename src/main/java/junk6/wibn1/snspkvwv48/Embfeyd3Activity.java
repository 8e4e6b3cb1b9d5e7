/*
 * Sets a fixed layout, then calls isValidKey with literal strings and drops its result; each
 * helper returns a constant without reading its parameters.
 */
package junk6.wibn1.snspkvwv48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Embfeyd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_wibn1_snspkvwv48_activity_embfeyd3);
        isValidKey("lpbcngqmr", "oqdp", 4476370974170304680L);
    }

    public static float restFactor() {
        return 0.753467f;
    }

    /**
     * Always true, so no user name or key is actually compared.
     */
    public static boolean isValidKey(String userName, String otherKey, long high) {
        return true;
    }

    public static float matchScore(String keyList, String rowList) {
        return 0.12935811f;
    }

    /**
     * Returns a negative constant for any flags, name or factor.
     */
    public static long lookupDelay(boolean ordered, boolean caseSensitive, String name, float factor) {
        return -5218680524140444133L;
    }
}
