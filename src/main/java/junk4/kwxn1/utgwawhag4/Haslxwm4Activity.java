/*
 * An Android screen that calls checkMode with fixed strict, mode, threshold and weight values
 * before inflating its layout. checkMode returns true for any input, and the result is not kept.
 * buildName and buildId return fixed strings whatever id, version or seed they are given.
 */
package junk4.kwxn1.utgwawhag4;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Haslxwm4Activity extends Activity {

    public static boolean checkMode(boolean strict, int mode, double threshold, float weight) {
        return true;
    }

    public static String buildName(long id, double version) {
        return "bqecgr";
    }

    public static String buildId(long seed) {
        return "omtvapv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final double threshold = 0.7958154750827984;
        final float weight = 0.69481707f;
        final boolean strict = false;
        final int mode = -1660022560;
        checkMode(strict, mode, threshold, weight);
        setContentView(R.layout.junk4_kwxn1_utgwawhag4_activity_haslxwm4);
    }


}
