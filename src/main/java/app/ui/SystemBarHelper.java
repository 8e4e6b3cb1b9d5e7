/*
 * Keeps an activity's content view sized to the visible window area while the soft keyboard covers
 * part of it. attach records the status bar height, takes the first child of the content frame and
 * registers a global layout listener on it. On each layout pass the listener compares the visible
 * display frame with the frame's height and sets the child's layout height to a reduced value or
 * back to -1 (MATCH_PARENT). detach removes that listener.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

@SuppressWarnings("unused")
public class SystemBarHelper {
    /** 状态栏 **/
    private static final String STATUS_BAR_HEIGHT_KEY = "status_bar_height";
    /** 导航栏 **/
    private static final String NAVIGATION_BAR_HEIGHT_KEY = "navigation_bar_height";
    private static final String NAVIGATION_BAR_WIDTH_KEY = "navigation_bar_width";

    /** First child of the activity's content frame **/
    private View contentView;
    private FrameLayout.LayoutParams contentParams;

    private int statusBarHeight = 0;
    /**
     * The height logic runs only when the visible frame height changes from this stored value.
     */
    private int lastVisibleHeight = 0;
    private int offset = 0;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * The content frame is cast to FrameLayout. If it has no child, the constructor returns before
     * registering anything, leaving contentParams and layoutListener null, so detach does nothing.
     */
    private SystemBarHelper(Activity activity) {
        statusBarHeight = getStatusBarHeight(activity);
        FrameLayout parent = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = parent.getChildAt(0);
        if (contentView == null) {
            return;
        }
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        layoutListener = () -> onLayoutChanged(parent, activity);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private static int getNavigationBarHeight(Activity activity) {
        if (hasNavigationBar(activity)) {
            return getDimension(activity, NAVIGATION_BAR_HEIGHT_KEY);
        }
        return 0;
    }

    // Shrinks the content to the visible area while the soft keyboard is shown, restores it otherwise.
    private void onLayoutChanged(FrameLayout parent, Activity activity) {
        int bottomScreenHeight = parent.getRootView().getHeight();
        int parentHeight = parent.getHeight();
        int realVisibleHeight = getVisibleHeight();
        if (realVisibleHeight != lastVisibleHeight) {
            lastVisibleHeight = realVisibleHeight;
            // Any part of the frame that is not visible is treated as keyboard; for example, a
            // 2000px frame with 1200px visible gives 800.
            int possibleKeyboardHeight = parentHeight - realVisibleHeight;
            // In multi-window mode, any positive difference shrinks the content, with no size
            // threshold.
            if (Build.VERSION.SDK_INT >= 24 && activity.isInMultiWindowMode()) {
                if (possibleKeyboardHeight > 0) {
                    setContentHeight(parentHeight - possibleKeyboardHeight);
                } else {
                    setContentHeight(-1);
                }
            } else if (possibleKeyboardHeight > (parentHeight / 4)) {
                // Otherwise the gap counts as a keyboard only above a quarter of the frame: 800 >
                // 2000/4 = 500 shrinks the content, while a 100px gap restores full height. From
                // API 19 the status bar height is added back, for example 2000 − 800 + 60 = 1260.
                if (Build.VERSION.SDK_INT >= 19) {
                    setContentHeight(parentHeight - possibleKeyboardHeight + statusBarHeight);
                } else {
                    setContentHeight(parentHeight - possibleKeyboardHeight);
                }
            } else {
                setContentHeight(-1);
            }
        }
    }

    private int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    private int getVisibleWidth() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return (r.right - r.left);
    }

    /**
     * If the framework has no dimen with this name, getIdentifier returns 0 and
     * getDimensionPixelSize throws Resources.NotFoundException.
     */
    private static int getDimension(Context context, String dimensionName) {
        int id = context.getResources().getIdentifier(dimensionName, "dimen", "android");
        return context.getResources().getDimensionPixelSize(id);
    }

    public static SystemBarHelper attach(Activity activity) {
        return new SystemBarHelper(activity);
    }

    private static int getStatusBarHeight(Activity activity) {
        return getDimension(activity, STATUS_BAR_HEIGHT_KEY);
    }

    /**
     * Writing and relayouting only when the value differs stops the requested layout from starting
     * the same work again on every pass.
     */
    private void setContentHeight(int value) {
        if (contentParams.height != value) {
            contentParams.height = value;
            contentView.requestLayout();
        }
    }

    /**
     * Below API 19 getRealMetrics is skipped, so the real size stays 0 and this returns false.
     */
    private static boolean hasNavigationBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 19) {
            display.getRealMetrics(outMetrics);
        }
        int realHeight = outMetrics.heightPixels;
        int realWidth = outMetrics.widthPixels;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;
        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    private static int getNavigationBarWidth(Activity activity) {
        if (hasNavigationBar(activity)) {
            return getDimension(activity, NAVIGATION_BAR_WIDTH_KEY);
        }
        return 0;
    }

    /**
     * Any exception is swallowed; calling it again just attempts another removal.
     */
    public void detach() {
        try {
            if (layoutListener != null
                    && contentView != null
                    && contentView.getViewTreeObserver() != null) {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        } catch (Exception e) {
        }
    }
}
