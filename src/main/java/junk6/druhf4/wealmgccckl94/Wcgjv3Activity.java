/*
 * Activity that inflates its layout and then builds a key from fixed values through a static
 * helper whose string result is dropped.
 */
package junk6.druhf4.wealmgccckl94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Wcgjv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_druhf4_wealmgccckl94_activity_wcgjv3);
        buildKey(0.73806596f, "nkyrfpcgpu", 691951208, true);
    }

    /**
     * Returns one literal for any input.
     */
    public static String buildKey(float merge_priority, String validate_digest, int estimate_score, boolean allocate_end) {
        return "fkfdviti";
    }

}
