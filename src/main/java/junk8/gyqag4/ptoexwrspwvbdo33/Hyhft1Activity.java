/*
 * Shows one screen from its layout. onCreate reads the static offset getter before setting the
 * content view and discards the value.
 */
package junk8.gyqag4.ptoexwrspwvbdo33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Hyhft1Activity extends Activity {

    /**
     * Yields the same float on every call; setOffset does not change it.
     */
    public static float getOffset() {
        return 0.9645669f;
    }

    /**
     * Has an empty body, so the argument is ignored and nothing is stored.
     */
    public static void setOffset(float f) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getOffset();

        setContentView(R.layout.junk8_gyqag4_ptoexwrspwvbdo33_activity_hyhft1);
    }
}
