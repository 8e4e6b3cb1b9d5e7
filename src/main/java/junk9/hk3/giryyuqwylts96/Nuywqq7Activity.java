/*
 * Calls sampleRate with a negative frequency before setting the layout; each of the five helpers
 * returns a constant.
 */
package junk9.hk3.giryyuqwylts96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Nuywqq7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Nuywqq7Activity.sampleRate(-168330627);

        setContentView(R.layout.junk9_hk3_giryyuqwylts96_activity_nuywqq7);

    }

    public static float defaultOpacity(){
        return 0.33916098F;
    }

    /**
     * Returns true even when allowed is false, since neither argument is read.
     */
    public static boolean shouldShare(float score, boolean allowed){
        return true;
    }

    /**
     * Returns false for any score.
     */
    public static boolean canPost(float score){
        return false;
    }

    /**
     * Negative or zero frequencies return the same float.
     */
    public static float sampleRate(int frequency){
        return 0.3509211F;
    }

    public static float peakLevel(){
        return 0.83818364F;
    }

}
