/*
 * A screen that builds a caption it does not keep and then inflates its layout. Its helpers return
 * constants or do nothing.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class CaptionActivity extends Activity {
    /**
     * No stepping loop runs, so a zero or negative step cannot cause an endless count. The result
     * is one fixed int.
     */
    public static int countFor(double start, float step, double end, double limit) {
        return -1097326292;
    }

    public static String captionFor(double value, float size) {
        return "vjk";
    }

    /**
     * The body is empty, so no hint is shown at the given position.
     */
    public static void showHint(String title, int x, int y, String message) {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        captionFor(0.8166980866589262, 0.91859025F);
        setContentView(R.layout.junk4_cfiod4_tgieqpuagw91_activity_vhgxyn0);
    }
}
