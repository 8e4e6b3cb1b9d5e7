/*
 * An Android screen that calls a static flag method on creation, then inflates its layout; it
 * holds no fields.
 */
package junk6.gallery.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class AutoPlayActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AutoPlayActivity.isAutoPlay(true);
        setContentView(R.layout.junk6_rhwhy9_wjfhegjotkl104_activity_gpypmnkp2);
    }

    /**
     * Ignores enabled and always returns false.
     */
    public static boolean isAutoPlay(final boolean enabled) {
        return false;
    }
}
