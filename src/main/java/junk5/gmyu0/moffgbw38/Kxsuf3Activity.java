/*
 * Activity that calls trackLevel, whose body is empty, before setting its content view, so the
 * call leaves no state behind and the order does not matter.
 */
package junk5.gmyu0.moffgbw38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Kxsuf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackLevel(0.5154522877474224, 0.66455895F);
        setContentView(R.layout.junk5_gmyu0_moffgbw38_activity_kxsuf3);
    }

    public static void trackLevel(double level, float weight) {
    }

}
