/*
 * Displays one screen: onCreate sets the layout first, then calls getScale with a fixed width.
 */
package junk6.tcaikw3.cfuxarqeubyua134;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Suxte0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_tcaikw3_cfuxarqeubyua134_activity_suxte0);
        Suxte0Activity.getScale(0.82643795f);
    }

    /**
     * Ignores width and returns a fixed float.
     */
    public static float getScale(float width) {
        return 0.25471056f;
    }

    public static float getAlpha() {
        return 0.2518291f;
    }

    /**
     * Returns a constant string rather than reading any resource.
     */
    public static String getTitleText() {
        return "wixnlxh";
    }
}
