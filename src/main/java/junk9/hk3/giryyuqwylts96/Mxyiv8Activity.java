/*
 * Passes a negative exposure time to setExposureTime, then inflates its layout; the helpers read
 * none of their parameters.
 */
package junk9.hk3.giryyuqwylts96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Mxyiv8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Mxyiv8Activity.setExposureTime(-4067129392521974327L);

        setContentView(R.layout.junk9_hk3_giryyuqwylts96_activity_mxyiv8);

    }

    public static boolean isFlashOn(){
        return true;
    }

    /**
     * Empty body, so negative or zero values are accepted with no effect.
     */
    public static void setExposureTime(long exposureTime){

    }

    /**
     * Fps is never multiplied by duration, so large inputs cannot overflow here.
     */
    public static long readFrameCount(float fps, int width, double duration, long startTime){
        return -5879770382105774836L;
    }

}
