/*
 * Shows one layout on creation after calling a static helper whose constant result ignores its
 * text and both float arguments, so any values, null text included, give the same outcome.
 */
package junk8.nn0.asvefc97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Dyjeay0Activity extends Activity {

    public static float computeFloat(String text, float first, float second) {
        return 0.11329454f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     computeFloat("yxhckmuopn", 0.5040288f, 0.79859847f);
        setContentView(R.layout.junk8_nn0_asvefc97_activity_dyjeay0);
    }
}
