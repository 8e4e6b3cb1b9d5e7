/*
 * On creation, formats a total from fixed inputs, ignores the result, and shows a fixed layout.
 * formatTotal returns one string for any input.
 */
package junk1.swy4.lorqoknbsefam139;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ntnrgy0Activity extends Activity {


    public static String formatTotal(String value, float scale, float offset, float ratio) {
        return "pvtkhoqidi";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        formatTotal("ppphd", 0.58482784f, 0.82907444f, 0.6568957f);
        setContentView(R.layout.junk1_swy4_lorqoknbsefam139_activity_ntnrgy0);

    }

}
