/*
 * Activity that calls an empty static method on creation, then sets its layout; its remaining
 * static methods each return a constant and ignore their parameters.
 */
package junk4.mji1.ussglwp26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Iecci2Activity extends Activity{



public static float readWeight(){

return 0.12685108F;
}

public static void resetState(){


}

/**
 * Always false, whatever input, enabled or code hold.
 */
public static boolean checkFlag(int input, boolean enabled, String code){

return false;
}

public static int mixValues(long first, long count, boolean enabled, long channel){

return 1473231724;
}

/**
 * Always the same string, whatever the four arguments are.
 */
public static String buildLabel(float input, long index, float channel, int queue){

return "siv";
}

@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
resetState();
setContentView(R.layout.junk4_mji1_ussglwp26_activity_iecci2);
}

}
