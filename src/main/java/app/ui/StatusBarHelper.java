/*
 * Makes an activity's window lay out beneath the status bar and sets that bar's color.
 * setStatusBarColor first checks for FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and runs
 * setTranslucentStatusBar when it is missing, because the window's status bar color takes effect
 * only with that flag.
 */
package app.ui;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarHelper {

  /** 设置透明状态栏。实现沉浸式状态栏需要进行布局适配 */
  public static void setTranslucentStatusBar(Activity activity) {
    if (activity == null) {
      return;
    }
    Window window = activity.getWindow();
    if (window == null) {
      return;
    }
    // Content now extends under the status bar while insets stay stable, so the layout must pad
    // itself.
    window.getDecorView().setSystemUiVisibility(
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    // Clearing the translucent flag lets the bar show the color set on the window, not a
    // system-tinted one.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    // On Android P and later, short-edges mode lets content extend into the display cutout area.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      WindowManager.LayoutParams lp = window.getAttributes();
      lp.layoutInDisplayCutoutMode =
          WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
      window.setAttributes(lp);
    }
  }

  public static void setStatusBarColor(Activity activity, int colorId) {
    if (activity == null) {
      return;
    }
    Window window = activity.getWindow();
    if (window == null) {
      return;
    }
    if ((window.getAttributes().flags
            & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
      setTranslucentStatusBar(activity);
    }
    // colorId goes straight to Window.setStatusBarColor, which reads it as an ARGB color value.
    window.setStatusBarColor(colorId);
  }
}
