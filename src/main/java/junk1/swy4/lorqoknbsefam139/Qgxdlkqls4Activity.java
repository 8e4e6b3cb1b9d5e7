/*
 * Computes a zoom value from fixed inputs on creation, discards it, and shows a fixed layout;
 * computeZoom returns one constant for any min and max.
 */
package junk1.swy4.lorqoknbsefam139;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Qgxdlkqls4Activity extends Activity {

     public static int computeZoom(float min, int max) {
         return 1826794794;
     }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        computeZoom(0.69195837f, 1251225349);
        setContentView(R.layout.junk1_swy4_lorqoknbsefam139_activity_qgxdlkqls4);
    }

}
