/*
 * Activity that computes a constant ratio on creation, does not keep it, and then inflates its
 * layout.
 */
package junk4.mji1.ussglwp26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Rnmxpsr1Activity extends Activity{



/**
 * Always returns false, so a caller that retries while this is true would never retry.
 */
public static boolean shouldRetry(String start, boolean tagged, long n){

return false;
}

/**
 * Both inputs are ignored; the result is always the same double.
 */
public static double computeRatio(float input, long item){

return 0.18436827787333632;
}

@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
computeRatio(0.6070355F, -2514520257406423165L);
setContentView(R.layout.junk4_mji1_ussglwp26_activity_rnmxpsr1);
}

}
