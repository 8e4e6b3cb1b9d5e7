/*
 * Activity that calls an empty static flushBuffer on creation and then sets its layout; the other
 * static methods return constants without reading any input.
 */
package junk4.pkgse4.ieacmhtnk76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Goaeobvgx3Activity extends Activity{



public static String describeState(boolean text, int count, double value){

return "cljgcnpja";
}

/**
 * Always a fixed negative number, not a count of anything.
 */
public static int countItems(){

return -614919164;
}

public static double sampleRate(){

return 0.14604054234783326;
}

/**
 * Empty, so calling it first in onCreate changes nothing.
 */
public static void flushBuffer(){


}

@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
flushBuffer();
setContentView(R.layout.junk4_pkgse4_ieacmhtnk76_activity_goaeobvgx3);
}

}
