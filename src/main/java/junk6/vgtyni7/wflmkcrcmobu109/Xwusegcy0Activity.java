/*
 * Sets a fixed layout, then calls toDuration and drops the returned long; toDuration reads nothing
 * from its float argument and returns a constant.
 */
package junk6.vgtyni7.wflmkcrcmobu109;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Xwusegcy0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vgtyni7_wflmkcrcmobu109_activity_xwusegcy0);
        toDuration(0.30313307f);
    }

    public static long toDuration(float maxIndex) {
        return 339322210263136306L;
    }
}
