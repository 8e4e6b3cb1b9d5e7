/*
 * Activity whose creation calls one static helper and then sets its layout; the other static
 * methods return fixed values or do nothing, and none of them is called here.
 */
package junk4.mji1.ussglwp26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Hgdyhytn5Activity extends Activity{



/**
 * Returns one fixed float regardless of value.
 */
public static float scaleRatio(double value){

return 0.14425206F;
}

public static long computeId(String first, int count, String event, float text){

return -560390065163282345L;
}

public static boolean isValidToken(String token, boolean strict, boolean cached, String id){

return false;
}

/**
 * Has an empty body, so calling it causes no delay.
 */
public static void applyDelay(long delay){



}

public static boolean isEnabled(){

return false;
}

@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
scaleRatio(0.11157032087588081);
setContentView(R.layout.junk4_mji1_ussglwp26_activity_hgdyhytn5);
}

}
