/*
 * An Android screen that reads the column count on creation, without keeping it, and then inflates
 * its layout.
 */
package junk6.gallery.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class ColumnCountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ColumnCountActivity.getColumnCount();
        setContentView(R.layout.junk6_rhwhy9_wjfhegjotkl104_activity_ajsenftc5);
    }

    public static boolean isCompact(final long id, final boolean strict, final String tag) {
        return false;
    }

    /**
     * Returns a fixed count; no computation or configuration is consulted.
     */
    public static int getColumnCount() {
        return 1773402382;
    }
}
