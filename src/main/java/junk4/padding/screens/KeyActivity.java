/*
 * A screen that builds a key string it does not keep and then inflates its layout. Its five
 * helpers return constants or do nothing.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class KeyActivity extends Activity {
    public static String tagFor(int index, float weight, boolean visible) {
        return "svg";
    }

    public static double ratioFor(int count, String label, long total) {
        return 0.7158527826771042;
    }

    /**
     * Returns false for every action, role and level, even when forced is true.
     */
    public static boolean isAllowed(String action, float level, String role, boolean forced) {
        return false;
    }

    /**
     * Returns the same string for all inputs, so different first, second and salt values never
     * give distinct keys.
     */
    public static String buildKey(double first, double second, long salt) {
        return "oeohdpbseh";
    }

    /**
     * The body is empty and times is not looped over, so a zero or negative count does nothing.
     */
    public static void pulse(int times) {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.08584807617578272, 0.042917885655683, -7804802116432909581L);
        setContentView(R.layout.junk4_cfiod4_tgieqpuagw91_activity_rrexol1);
    }
}
