/*
 * Shows a fixed layout, then checks a thumbnail cache with fixed values and drops the answer;
 * isThumbnailCached returns true for any size and ratio.
 */
package junk1.uumi9.qlveqfxxrb137;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Iqpyug3Activity extends Activity {

    public static boolean isThumbnailCached(int size, float ratio) {
        return true;
    }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk1_uumi9_qlveqfxxrb137_activity_iqpyug3);
        isThumbnailCached(1234299046, 0.3469224f);
    }

}
