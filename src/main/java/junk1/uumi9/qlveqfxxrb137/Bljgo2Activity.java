/*
 * Reads a fixed version code on creation, discards it, and shows a fixed layout; both static
 * getters return constants whatever they are passed.
 */
package junk1.uumi9.qlveqfxxrb137;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Bljgo2Activity extends Activity {


    public static int computeBuildNumber(float base, long count) {
        return -1671615130;
    }

    public static int getVersionCode() {
        return -511770516;
    }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        getVersionCode();
        setContentView(R.layout.junk1_uumi9_qlveqfxxrb137_activity_bljgo2);
    }

}
