/*
 * A screen whose onCreate calls buildName with literal arguments and then inflates its layout.
 * buildName and scoreValue return fixed values that do not depend on their parameters.
 */
package junk.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class NameActivity extends Activity {
    /**
     * name is not used in the result; passing a different string returns the same literal.
     */
    public static String buildName(String name, float scale, long timestampMs, float weight) { return "ufrsbsspf"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildName("acvoyttx",0.66338927f, -8600161201408752238L,0.26843244f);
        setContentView(R.layout.junk7_nvwrja0_suvxfchmn0_activity_ddxae7);
    }

    public static float scoreValue(int lhsOffsetMs, float scale, long timestampMs, String label) { return 0.79312944f; }
}
