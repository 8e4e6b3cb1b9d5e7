/*
 * Displays one screen: onCreate calls isVisible with literal flags and a width, then inflates its
 * layout.
 */
package junk6.tcaikw3.cfuxarqeubyua134;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Tncgs3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tncgs3Activity.isVisible(true, 0.7061678952401576, false, true);
        setContentView(R.layout.junk6_tcaikw3_cfuxarqeubyua134_activity_tncgs3);
    }

    /**
     * Returns true regardless of its four arguments.
     */
    public static boolean isVisible(boolean isValid, double width, boolean isGood, boolean isLeft) {
        return true;
    }
}
