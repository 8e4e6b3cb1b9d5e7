/*
 * Activity that passes four fixed values to an empty static buffer hook and then sets its layout,
 * so only the layout resource shapes the screen.
 */
package junk6.druhf4.wealmgccckl94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Lmyyo5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateBuffer(1763377647, 253126846, 0.7166539f, -8542482908166552117L);
        setContentView(R.layout.junk6_druhf4_wealmgccckl94_activity_lmyyo5);
    }

    public static void updateBuffer(int provision_capacity, int apply_key, float validate_interval, long parse_seed) {
    }

}
