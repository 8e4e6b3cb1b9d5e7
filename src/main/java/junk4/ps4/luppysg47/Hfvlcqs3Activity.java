/*
 * Activity that calls getLimit on creation, ignores the constant it returns, then sets its layout.
 */
package junk4.ps4.luppysg47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Hfvlcqs3Activity extends Activity{



/**
 * Returns a fixed negative int; name, rate and value are not read.
 */
public static int countRetries(String name, long rate, int value){

return -2068772553;
}

public static int getLimit(){

return -194468285;
}

@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
getLimit();
setContentView(R.layout.junk4_ps4_luppysg47_activity_hfvlcqs3);
}

}
