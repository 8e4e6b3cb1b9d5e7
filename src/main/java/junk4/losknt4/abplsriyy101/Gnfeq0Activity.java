/*
 * Activity that calls weighSample with a constant double, long and string, ignores the fixed float
 * it returns, and then sets its layout.
 */
package junk4.losknt4.abplsriyy101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Gnfeq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighSample(0.5856161479191497, -1747186895425611336L, "bko");
        setContentView(R.layout.junk4_losknt4_abplsriyy101_activity_gnfeq0);
    }

    public static float weighSample(double v, long l, String s) {
        return 0.41105628F;
    }
}
