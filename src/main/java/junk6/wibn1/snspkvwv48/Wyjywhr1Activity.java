/*
 * Sets a fixed layout and then calls applyOffsets, whose body is empty, so no offsets reach any
 * view.
 */
package junk6.wibn1.snspkvwv48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Wyjywhr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_wibn1_snspkvwv48_activity_wyjywhr1);
        applyOffsets(0.7047022169686347, 0.43261989398978695);
    }

    public static void applyOffsets(double prefixX, double keyX) {
    }
}
