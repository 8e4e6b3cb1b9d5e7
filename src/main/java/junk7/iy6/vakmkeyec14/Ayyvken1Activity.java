/*
 * Presents a single layout. Its three static helpers return fixed numbers, and onCreate calls
 * buildKey before setContentView.
 */
package junk7.iy6.vakmkeyec14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ayyvken1Activity extends Activity {
    public static double measureWeight(boolean state, int count) {
        return 0.4809721612084382d;
    }

    public static long buildKey(double base, String name, float scale, double offset) {
        return -3440559569642936285L;
    }

    public static float estimateLevel(String name, int index, boolean enabled) {
        return 0.33902735f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // buildKey reads none of its four arguments, so it yields -3440559569642936285L here. A
        // null name would give the same result without an exception.
        buildKey(0.9406107321616839d, "tcmfmryu", 0.056254923f, 0.09346401660789228d);

        setContentView(R.layout.junk7_iy6_vakmkeyec14_activity_ayyvken1);
    }
}
