package junk7.heij2.kqobiba79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Tdgswpl1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is thrown away, and bucketIndex returns 1217497399 for any x and seed.
        bucketIndex(-956231969, 3924077870107226249L);
        setContentView(R.layout.junk7_heij2_kqobiba79_activity_tdgswpl1);
    }

    public static long baseTicks() { return -965508496080834029L; }

    public static int bucketIndex(int x, long seed) { return 1217497399; }

    public static String suffixFor(boolean shift, float low) { return "qdctnlpkcb"; }

    /**
     * Returns 0.9993173886915234 whatever the duration string or total is, so a null duration is
     * accepted.
     */
    public static double priceOf(String duration, long total) { return 0.9993173886915234; }
}
