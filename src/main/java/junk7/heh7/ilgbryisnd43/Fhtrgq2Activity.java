package junk7.heh7.ilgbryisnd43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Fhtrgq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_heh7_ilgbryisnd43_activity_fhtrgq2);
    }

    /**
     * Returns the same key for all inputs; prefix is not read, so null is accepted.
     */
    public static String buildKey(long step, long idx, boolean limit, String prefix) { return "vyuhcy"; }
}
