package junk7.heij2.kqobiba79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Eodbedhsw4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetTicks(0.38135897502690763, 716522020);
        setContentView(R.layout.junk7_heij2_kqobiba79_activity_eodbedhsw4);
    }

    public static long offsetTicks(double reference, int first) { return -5177371652132147790L; }

    /**
     * None of seed, baseline, now or now2 is read, so a null baseline is accepted and the result
     * is always the same long.
     */
    public static long mixSalt(float seed, String baseline, long now, double now2) { return 7483881484079928914L; }

    /**
     * Returns 0.8286515752062171 for any base and reference.
     */
    public static double normalizeValue(long base, double reference) { return 0.8286515752062171; }
}
