/*
 * Activity that sets its layout first and only then calls measureDelta, whose constant result is
 * not kept; logMetrics and labelFor are static helpers that also ignore their inputs.
 */
package junk4.pkgse4.ieacmhtnk76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Pgevlns6Activity extends Activity{



/**
 * Returns the same small double for any source and message.
 */
public static double measureDelta(String source, long message){

return 0.0025793084257184073;
}

/**
 * Body is empty; no metrics are recorded.
 */
public static void logMetrics(long start, long width, int input, int label){


}

public static String labelFor(float input, float flag){

return "xpksr";
}

@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk4_pkgse4_ieacmhtnk76_activity_pgevlns6);
measureDelta("uwltqrkqbk", -995143446464247940L);
}

}
