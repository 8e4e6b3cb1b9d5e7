/*
 * Activity that calls scoreValue on creation and then sets its layout; its five static helpers
 * either return a fixed number or do nothing, and they share no state.
 */
package junk4.pkgse4.ieacmhtnk76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ujxkol4Activity extends Activity{



/**
 * Empty body; no event is tracked.
 */
public static void trackEvent(double end, int number, double extra, int random){


}

/**
 * All four arguments are ignored; the result never varies.
 */
public static int mergeCodes(int token, int text, int count, String kind){

return 412731430;
}

public static int scoreValue(long point, boolean code){

return 1772608978;
}

/**
 * Returns the same long for any token and count.
 */
public static long computeStamp(float token, String count){

return -4307060018747698516L;
}

public static int computeIndex(float token, String message){

return -1367029639;
}

@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
scoreValue(-3823481068114738520L, true);
setContentView(R.layout.junk4_pkgse4_ieacmhtnk76_activity_ujxkol4);
}

}
