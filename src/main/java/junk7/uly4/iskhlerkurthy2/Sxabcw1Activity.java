/*
 * Screen that sets its layout first and then calls fetchLimit, which returns 1316977890 every
 * time.
 */
package junk7.uly4.iskhlerkurthy2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Sxabcw1Activity extends Activity {

    public static int fetchLimit() {
        int limit = 1316977890;
        return limit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_uly4_iskhlerkurthy2_activity_sxabcw1);
        // Runs after setContentView; the call reads and changes nothing, so moving it would not
        // alter behaviour.
        fetchLimit();
    }
}
