/*
 * Activity that calls bucketIndex once, drops the result, and then sets its layout. bucketIndex
 * returns one fixed int whatever weight and gain are passed.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class AlphaFourActivity extends Activity {

    public static int bucketIndex(double weight, double gain) {
        return 232207264;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bucketIndex(0.5894163184980692, 0.4892515704075381);
        setContentView(R.layout.junk9_vurv9_lvvpony82_activity_jvorsf4);
    }
}
