/*
 * Activity that sets its content view first and then calls buildLabel, which returns the same
 * fixed string for any floats, text or flag, including a null text.
 */
package junk5.etriw0.bcifjjjwvnyffy140;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ntgyhkxj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_etriw0_bcifjjjwvnyffy140_activity_ntgyhkxj3);
        buildLabel(0.15537983F, "eqlehiay", false, 0.6850418F);
    }

    public static String buildLabel(float start, String text, boolean flag, float end) {
        return "piqxbuyni";
    }

}
