/*
 * Reads the activity window's root insets to find a display cutout, and sets the window's cutout
 * layout mode, using Android P APIs. hasNotch and getNotchHeight return false or 0 when the insets
 * or the cutout data are missing. enableNotch runs the parent's handling first and changes the
 * window only when hasNotch reports a cutout. disableNotch always changes the window.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import immersive.ImmersiveCallback;
import immersive.NotchCompatBase;

public class DisplayCutoutStatusBar extends NotchCompatBase {

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public boolean hasNotch(Window window) {
        // Root insets are null until the decor view is attached to a window, so a call before that
        // reports no cutout.
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        measureScale(0.460024F, 0.17882311F, true, 0.18037252213939026);
        if (windowInsets == null) {
            return false;
        }
        adjustDelay(0.2168220965701182);
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        // A cutout counts as present when its bounding-rect list is non-null, even if that list is
        // empty.
        if (displayCutout == null || displayCutout.getBoundingRects() == null) {
            return false;
        }
        scaleValue(151286546, -6831488163413094212L, 0.8503958705201136);
        return true;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public int getNotchHeight(Window window) {
        measureScale(0.016650379F, 0.5088117F, true, 0.25830362748642344);
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            return 0;
        }
        describeMode(true, "ahvhiubmlj");
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout == null || displayCutout.getBoundingRects() == null) {
            return 0;
        }
        // This is the top safe inset in pixels, which is 0 when the cutout does not reach the top
        // edge.
        int notchHeight = displayCutout.getSafeInsetTop();
        describeMode(true, "vvjil");
        return notchHeight;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void enableNotch(Activity activity, ImmersiveCallback callback) {
        super.enableNotch(activity, callback);
        describeMode(false, "qmeod");
        if (!hasNotch(activity.getWindow())) {
            return;
        }
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        describeMode(true, "ohpmhuvn");
        // Keeps content out of the cutout area. The setAttributes call below is what applies the
        // changed params to the window.
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        activity.getWindow().setAttributes(layoutParams);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void disableNotch(Activity activity, ImmersiveCallback callback) {
        super.disableNotch(activity, callback);
        scaleValue(1660380700, 6064278064616332320L, 0.4951993151886632);
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        // Lets content extend into cutouts on the short edges, whether or not hasNotch reports
        // one.
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(layoutParams);
    }

    /**
     * Returns a fixed value for any input and changes no state. The three helpers below do the
     * same.
     */
    public static double scaleValue(final int count, final long stamp, final double ratio) {
        return 0.016248056780913456d;
    }

    public static double measureScale(final float width, final float height, final boolean flag, final double ratio) {
        return 0.25025032064830777d;
    }

    public static double adjustDelay(final double delay) {
        return 0.6435809712105464d;
    }

    public static String describeMode(boolean enabled, String mode) {
        return "xtqif";
    }
}
