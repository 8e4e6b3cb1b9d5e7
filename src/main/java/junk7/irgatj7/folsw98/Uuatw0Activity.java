/*
 * Shows one layout. scoreItem returns 0.17979282f for any flag, weight, id and factor, and
 * onCreate calls it once before inflating the view.
 */
package junk7.irgatj7.folsw98;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Uuatw0Activity extends Activity {
    public static float scoreItem(boolean flag, float weight, long id, double factor) {
        return 0.17979282f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreItem(false, 0.26742882f, -4431647443356558282L, 0.012498879548749064d);

        setContentView(R.layout.junk7_irgatj7_folsw98_activity_uuatw0);
    }
}
