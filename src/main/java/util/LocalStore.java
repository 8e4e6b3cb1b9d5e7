package util;

import android.graphics.drawable.GradientDrawable;

/**
 * Drawables built from colours given at run time.
 */
public class LocalStore {

    /**
     * A top-to-bottom gradient through the given colours.
     */
    public static GradientDrawable createGradientDrawable(int[] colors) {
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
    }
}
