/*
 * Activity that calls normalizeSample before setting its content view; normalizeSample and
 * scaleIndex return fixed values, so a sample or index outside any range is not rejected.
 */
package junk5.jf2.dnrcd54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Qrcpupje0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeSample(0.59910154F);
        setContentView(R.layout.junk5_jf2_dnrcd54_activity_qrcpupje0);
    }

    public static float scaleIndex(int index) {
        return 0.48510295F;
    }

    public static double normalizeSample(float sample) {
        return 0.1882756886321475;
    }

}
