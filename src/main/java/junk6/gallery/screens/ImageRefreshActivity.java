/*
 * An Android screen that runs refreshImages before inflating its layout; the remaining static
 * getters return fixed values.
 */
package junk6.gallery.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class ImageRefreshActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageRefreshActivity.refreshImages();
        setContentView(R.layout.junk6_rhwhy9_wjfhegjotkl104_activity_hbysdvu0);
    }

    public static float getThumbnailScale() {
        return 0.15180326F;
    }

    /**
     * Empty body: calling it before setContentView performs no work on images or views.
     */
    public static void refreshImages() {

    }

    public static float computeSpacing(final String thumbnail, final int limit, final String packageName) {
        return 0.45550835F;
    }

    public static int getGridSize() {
        return 121410014;
    }
}
