package device;

import android.os.Build;
import android.view.Window;

import app.notch.DisplayCutoutStatusBar;
import app.ui.ScreenUtil;
import immersive.NotchCompatBase;

/**
 * Status bar and notch heights of a window. Notches are read through the platform cutout API,
 * so below Android 9 no notch is reported.
 */
public class DisplayInfo {

    private static final DisplayInfo INSTANCE = new DisplayInfo();

    private final NotchCompatBase notch = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? new DisplayCutoutStatusBar() : null;

    public static DisplayInfo getInstance() {
        return INSTANCE;
    }

    public boolean hasNotch(Window window) {
        return notch != null && notch.hasNotch(window);
    }

    public int getNotchHeight(Window window) {
        return notch == null ? 0 : notch.getNotchHeight(window);
    }

    public int getStatusBarHeight(Window window) {
        return ScreenUtil.getStatusBarHeight(window.getContext());
    }

    /**
     * The height the content keeps free at the top: the larger of status bar and notch.
     */
    public int getInset(Window window) {
        return Math.max(getStatusBarHeight(window), getNotchHeight(window));
    }

    /**
     * The notch bar height the pages lay out around; 0 without a notch.
     */
    public int getOffset(Window window) {
        return hasNotch(window) ? getInset(window) : 0;
    }
}
