/*
 * Activity that builds a caption from fixed arguments on creation, does not keep it, then sets its
 * layout; every helper returns a constant.
 */
package junk4.ps4.luppysg47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Pceynriss4Activity extends Activity{



/**
 * Returns the same negative int for any item, so no clamping takes place.
 */
public static int clampValue(int item){

return -573875600;
}

/**
 * None of the three inputs are summed; the result is fixed.
 */
public static long sumDurations(String end, long count, long path){

return 6860784906123683315L;
}

public static String buildCaption(float title, String text, double output){

return "asdwgduv";
}

@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
buildCaption(0.023888826F, "lpakvld", 0.168543076767126);
setContentView(R.layout.junk4_ps4_luppysg47_activity_pceynriss4);
}

}
