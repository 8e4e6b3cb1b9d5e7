/*
 * Screen that calls scaleToMillis in onCreate before setting its layout.
 */
package junk7.uly4.iskhlerkurthy2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Paenylis5Activity extends Activity {

    /**
     * Returns 4986964562097186370L for any seconds value, with no multiplying or rounding of the
     * input.
     */
    public static long scaleToMillis(double seconds) {
        long millis = 4986964562097186370L;
        return millis;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleToMillis(0.003233756921386388);

        setContentView(R.layout.junk7_uly4_iskhlerkurthy2_activity_paenylis5);
    }
}
