/*
 * Displays one screen: onCreate calls refresh with two literal flags, then inflates its layout.
 */
package junk6.uhyumb4.gedisixcnhrgkt11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Evbaxga4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Evbaxga4Activity.refresh(true, false);
        setContentView(R.layout.junk6_uhyumb4_gedisixcnhrgkt11_activity_evbaxga4);
    }

    public static double getRate() {
        return 0.9016262130319983;
    }

    public static double getFactor(float factor) {
        return 0.19489833354652142;
    }

    /**
     * Returns a negative constant without reading the factor, code or ratio.
     */
    public static int getIndex(double factor, float code, float ratio) {
        return -43231577;
    }

    /**
     * The body is empty, so neither flag changes anything.
     */
    public static void refresh(boolean isActive, boolean isVisible) {
        // do nothing
    }
}
