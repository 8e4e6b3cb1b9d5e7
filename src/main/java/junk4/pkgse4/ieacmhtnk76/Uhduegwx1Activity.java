/*
 * Activity that reads a constant counter on creation, does not keep it, and then sets its layout.
 */
package junk4.pkgse4.ieacmhtnk76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Uhduegwx1Activity extends Activity{



/**
 * Always the same negative int.
 */
public static int readCounter(){

return -1741572820;
}

/**
 * Returns one fixed string regardless of label, input or output.
 */
public static String composeKey(String label, double input, double output){

return "eobvegoen";
}

@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
readCounter();
setContentView(R.layout.junk4_pkgse4_ieacmhtnk76_activity_uhduegwx1);
}

}
