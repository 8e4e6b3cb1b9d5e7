/*
 * Activity that calls deriveToken with fixed arguments on creation and then sets its layout,
 * keeping no result.
 */
package junk4.ps4.luppysg47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Qtnchhh2Activity extends Activity{



/**
 * Returns one fixed string whatever info holds.
 */
public static String formatLabel(float info){

return "ynbescsp";
}

/**
 * Token, n and path are ignored; the long returned never changes.
 */
public static long deriveToken(float token, String n, String path){

return -4148250184956992032L;
}

@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
deriveToken(0.54133594F, "dfxkluku", "focbna");
setContentView(R.layout.junk4_ps4_luppysg47_activity_qtnchhh2);
}

}
