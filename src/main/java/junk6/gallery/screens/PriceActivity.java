/*
 * An Android screen that calls formatPrice on creation and then inflates its layout; each static
 * helper returns a constant or does nothing, whatever its arguments.
 */
package junk6.gallery.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class PriceActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PriceActivity.formatPrice("yucth", 4620938093956000355L, 0.54963905F);
        setContentView(R.layout.junk6_rhwhy9_wjfhegjotkl104_activity_vaqvasv4);
    }

    public static int getItemCount() {
        return 133566339;
    }

    /**
     * Empty body; the layout is not touched by this call.
     */
    public static void updateLayout(final int height, final int margin, final double opacity, final float volume) {

    }

    public static String formatPrice(final String url, final long width, final float depth) {
        return "yybqawf";
    }

    /**
     * Returns a fixed negative total; multiplier and compact are not read.
     */
    public static long computeTotal(final double multiplier, final boolean compact) {
        return -5994768731542250599L;
    }

    public static boolean isInStock(final float distance, final int score, final long count) {
        return true;
    }
}
