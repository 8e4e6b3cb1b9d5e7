/*
 * Builds a feed key from fixed numbers on creation, drops it, and shows a fixed layout;
 * buildFeedKey returns one string for any inputs.
 */
package junk1.uumi9.qlveqfxxrb137;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ctwurjqlg4Activity extends Activity {


    public static String buildFeedKey(int y, long id) {
        return "rqyhwx";
    }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        buildFeedKey(-1308475290, 1804585439368081301L);
        setContentView(R.layout.junk1_uumi9_qlveqfxxrb137_activity_ctwurjqlg4);
    }

}
