/*
 * Activity that calls estimateCost on creation before setting its layout; two other static methods
 * have empty bodies.
 */
package junk4.mji1.ussglwp26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Xbuqcf3Activity extends Activity{



public static void releaseResources(){


}

/**
 * Returns one fixed double; the message value plays no part.
 */
public static double estimateCost(long message){

return 0.9470659112153296;
}

/**
 * No body, so it prepares nothing.
 */
public static void prepareData(){


}

@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
estimateCost(-8300177086907725234L);
setContentView(R.layout.junk4_mji1_ussglwp26_activity_xbuqcf3);
}

}
