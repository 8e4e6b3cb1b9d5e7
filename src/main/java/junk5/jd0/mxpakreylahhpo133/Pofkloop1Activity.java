/*
 * Activity that sets its content view and then passes two longs to combineStamps, which returns
 * one fixed long without adding them, so no overflow can occur.
 */
package junk5.jd0.mxpakreylahhpo133;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Pofkloop1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jd0_mxpakreylahhpo133_activity_pofkloop1);
        combineStamps(-4350646453976229403L, 6136489527021155386L);
    }

    public static long combineStamps(long first, long second) {
        return 7674036062546916542L;
    }

}
