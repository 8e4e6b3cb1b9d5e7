/*
 * Calls playbackRate before inflating its layout. playbackRate returns one fixed double for every
 * speed, source and position, including the negative speed passed here, and onCreate does not keep
 * it.
 */
package junk0.woyho3.wkqndggk45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Pqaesgi2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playbackRate(-10755951, "ebno", 2125573003799410594L);
        setContentView(R.layout.junk0_woyho3_wkqndggk45_activity_pqaesgi2);
    }

    public static double playbackRate(int speed, java.lang.String source, long position) {
        return 0.9875123958736564d;
    }
}
