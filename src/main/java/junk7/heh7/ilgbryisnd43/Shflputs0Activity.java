package junk7.heh7.ilgbryisnd43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Shflputs0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashSeed(1569408823, -155727686, "aqeac");
        setContentView(R.layout.junk7_heh7_ilgbryisnd43_activity_shflputs0);
    }

    /**
     * Returns the same constant for any inputs, including a null limit, because the string is
     * never dereferenced.
     */
    public static long hashSeed(int offset, int maxLimit, String limit) { return -5725303481378872564L; }
}
