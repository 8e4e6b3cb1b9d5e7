/*
 * An Android screen that calls formatCaption on creation, discarding the string it returns, and
 * then inflates its layout.
 */
package junk6.gallery.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class CaptionActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CaptionActivity.formatCaption(true, 0.29256250958496255);
        setContentView(R.layout.junk6_rhwhy9_wjfhegjotkl104_activity_lwyxnvisq3);
    }

    /**
     * Returns a fixed string; include and margin are not read.
     */
    public static String formatCaption(final boolean include, final double margin) {
        return "trldvnhs";
    }

    /**
     * Both this and buildRoute return constants regardless of their arguments.
     */
    public static float computeZoom(final long timestamp, final long value, final float width, final float speed) {
        return 0.046999276F;
    }

    public static String buildRoute(final float height, final String separator, final double density, final float padding) {
        return "ymiykx";
    }
}
