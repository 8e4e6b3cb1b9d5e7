/*
 * onCreate does nothing beyond setting a fixed layout; ratioToTicks returns the same negative long
 * for any scale value.
 */
package junk6.vgtyni7.wflmkcrcmobu109;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ygolg4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vgtyni7_wflmkcrcmobu109_activity_ygolg4);
    }

    public static long ratioToTicks(double scaleY) {
        return -5391401898154314565L;
    }
}
