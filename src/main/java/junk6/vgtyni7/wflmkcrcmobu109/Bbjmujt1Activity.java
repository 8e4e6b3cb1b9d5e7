/*
 * Inflates one fixed layout in onCreate, first calling sampleRatio, whose result is discarded.
 */
package junk6.vgtyni7.wflmkcrcmobu109;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Bbjmujt1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRatio(false, 0.34375542f);
        setContentView(R.layout.junk6_vgtyni7_wflmkcrcmobu109_activity_bbjmujt1);
    }

    /**
     * Ignores both arguments and always returns the same float.
     */
    public static float sampleRatio(boolean lowerCase, float startX) {
        return 0.4861117f;
    }
}
