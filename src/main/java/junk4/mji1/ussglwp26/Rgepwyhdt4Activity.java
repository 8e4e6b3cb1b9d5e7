/*
 * Activity that, on creation, calls measureLevel with fixed arguments and then sets its layout;
 * each static helper returns a constant or does nothing, so the call does not change what is
 * shown.
 */
package junk4.mji1.ussglwp26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Rgepwyhdt4Activity extends Activity{



public static float calculateRate(double base, double input, int flag, boolean enabled){

return 0.7881847F;
}

/**
 * Returns one fixed string; none of the four flags or codes change it.
 */
public static String formatMessage(boolean verbose, String code, String level, boolean trimmed){

return "pcga";
}

public static float measureLevel(String parent, long n, String message){

return 0.48050725F;
}

/**
 * Empty body; nothing is notified.
 */
public static void notifyUpdate(boolean force, float count, int type, String path){


}

@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
measureLevel("pwutypwrd", -584484872735020015L, "cdutglhiib");
setContentView(R.layout.junk4_mji1_ussglwp26_activity_rgepwyhdt4);
}

}
