/*
 * Activity that sets its layout and then calls makeName, whose fixed string result is not stored;
 * the other helpers return constants too.
 */
package junk4.ps4.luppysg47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Efmfvbv1Activity extends Activity{



public static String makeName(float value){

return "kysqxiss";
}

/**
 * Returns one fixed double; weight is not read.
 */
public static double toRatio(long weight){

return 0.9336449706993873;
}

/**
 * All four parameters are ignored and the same long comes back.
 */
public static long pickSeed(double weight, double text, boolean title, double group){

return 6518929666293135134L;
}

@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk4_ps4_luppysg47_activity_efmfvbv1);
makeName(0.37515247F);
}

}
