package junk7.heij2.kqobiba79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Famriutt0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainFactor(0.18811548402155254, -1941771572, -4250480392335863263L);
        setContentView(R.layout.junk7_heij2_kqobiba79_activity_famriutt0);
    }

    /**
     * Returns "oicbbordlv" for any groupSize, NaN included.
     */
    public static String tagFor(float groupSize) { return "oicbbordlv"; }

    /**
     * Returns 0.00623399F and ignores threshold, step and code.
     */
    public static float gainFactor(double threshold, int step, long code) { return 0.00623399F; }
}
