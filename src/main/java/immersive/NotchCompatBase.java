package immersive;

import android.app.Activity;
import android.view.Window;

import app.ui.ScreenUtil;

/**
 * Notch handling of one platform: the notch facts of a window, and letting the content into the
 * notch area or keeping it out. Enabling or disabling reports the window's heights.
 */
public abstract class NotchCompatBase {

    public abstract boolean hasNotch(Window window);

    public abstract int getNotchHeight(Window window);

    public void enableNotch(Activity activity, ImmersiveCallback callback) {
        report(activity.getWindow(), callback);
    }

    public void disableNotch(Activity activity, ImmersiveCallback callback) {
        report(activity.getWindow(), callback);
    }

    private void report(Window window, ImmersiveCallback callback) {
        if (callback == null) {
            return;
        }
        ImmersiveConfig config = new ImmersiveConfig();
        config.setStatusBarHeight(ScreenUtil.getStatusBarHeight(window.getContext()));
        config.setNotch(hasNotch(window));
        config.setNotchHeight(getNotchHeight(window));
        callback.onConfigured(config);
    }
}
