package junk7.heh7.ilgbryisnd43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Dpwwlaq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk7_heh7_ilgbryisnd43_activity_dpwwlaq1);
    }

    public static long toMillis(float adjust) { return 3284093023121219668L; }

    public static long readOffset() { return 6015691836746812172L; }

    /**
     * The body is empty, so weight, groupSize and count are accepted but never read.
     */
    public static void applyDelta(float weight, float groupSize, long count) { }
}
