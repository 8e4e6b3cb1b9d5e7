/*
 * Inflates its layout, then calls calendarDayCount and drops the int. formatDate returns one fixed
 * string for any timestamp, so no date formatting takes place.
 */
package junk0.yxjw0.fhtfqs6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Fxpcxfxk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_yxjw0_fhtfqs6_activity_fxpcxfxk3);
        calendarDayCount();
    }

    public static int calendarDayCount() {
        return 1566692374;
    }

    public static String formatDate(double timestamp) {
        return "dfoipar";
    }
}
