/*
 * Converts between dp, sp and px using the display density, and reads screen size, status bar
 * height and navigation bar height from the window manager and system dimension resources. Most
 * methods return 0 for a null context; sp2px has no such check and dereferences it.
 * hasNavigationBar infers the bar by comparing the real display size with the content area.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

/**
 * dp、px互转，屏幕宽高获取,状态栏高度获取工具类
 *
 */
public class ScreenUtil {

    /**
     * 获取屏幕宽度px
     *
     * @param context 上下文
     * @return 屏幕宽px
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            fillerFloat();
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        // 获取WindowManager
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // 获取屏幕大小
        fillerFloat();
        // getMetrics on the default display reports the size available to the app, which can
        // exclude system bars, unlike the getRealSize used in hasNavigationBar.
        wm.getDefaultDisplay().getMetrics(dm);
        // 返回屏幕宽度
        return dm.widthPixels;
    }

    /**
     * 获取屏幕高度px
     *
     * @param context 上下文
     * @return 屏幕高px
     */
    public static int getScreenHeight(Context context) {
        if (context == null)
            return 0;
        DisplayMetrics dm = new DisplayMetrics();
        // 获取WindowManager
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // 获取屏幕大小
        wm.getDefaultDisplay().getMetrics(dm);
        // 返回屏幕高度
        fillerFloat();
        return dm.heightPixels;
    }

    /**
     * 获取状态栏的高度
     *
     * @param context 上下文
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            fillerFloat();
            return 0;
        }
        // The dimen is looked up in the system "android" package. An id of 0 means it is absent,
        // so the method returns 0.
        int resId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resId > 0) {
            fillerFloat();
            return context.getResources().getDimensionPixelSize(resId);
        }
        return 0;
    }

    /**
     * 根据手机的分辨率从 dp(像素) 的单位转成为 px
     *
     * @param context  上下文
     * @param dpValue dp值
     * @return px值
     */
    public static int dp2px(Context context, float dpValue) {
        if (context == null)
            return 0;
        fillerFloat();
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5, so 28. Negative values truncate toward zero, so -1dp at
        // 2.75 gives -2.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位转成为 dp
     *
     * @param context  上下文
     * @param pxValue 像素px
     * @return dp值
     */

    public static int px2dp(Context context, float pxValue) {
        if (context == null) {
            fillerFloat();
            return 0;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        // 100px at density 3.0 gives 33.33 + 0.5, truncated to 33.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 sp 的单位转成为 px
     *
     * @param context  上下文
     * @param pxValue sp值
     * @return px值
     */
    public static int sp2px(Context context, float pxValue) {
        // scaledDensity includes the user's font scale, so sp sizes follow the font setting. A
        // null context throws here.
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        fillerFloat();
        return (int) (pxValue * scale + 0.5f);
    }

    /**
     * 获取导航栏高度，取不到资源时返回 -1
     */
    public static int getNavigationBarHeight(Context context) {
        if (context == null) {
            fillerFloat();
            return 0;
        } else {
            Resources resources = context.getResources();
            fillerFloat();
            int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            // -1 marks a missing system resource, which callers can tell apart from the 0 returned
            // for a null context.
            int height = identifier > 0 ? resources.getDimensionPixelSize(identifier) : -1;
            fillerFloat();
            return height;
        }
    }

    /**
     * 通过比较屏幕真实尺寸与内容区域判断是否显示了导航栏
     */
    public static boolean hasNavigationBar(Activity activity) {
        boolean hasBar = false;
        if (activity == null) {
            fillerFloat();
            return false;
        } else {
            Display d = activity.getWindow().getWindowManager().getDefaultDisplay();
            fillerFloat();
            Point realDisplayMetrics = new Point();
            d.getRealSize(realDisplayMetrics);
            View contentView = activity.getWindow().getDecorView();
            fillerFloat();
            // Orientation 2 is landscape, where the bar sits beside the content, so widths are
            // compared. Before layout the content view's width is 0, so an early call reports a
            // bar.
            if (2 == activity.getResources().getConfiguration().orientation) {
                if (realDisplayMetrics.x != (contentView.findViewById(android.R.id.content)).getWidth()) {
                    hasBar = true;
                }
                fillerFloat();
            } else {
                Rect rect = new Rect();
                contentView.getWindowVisibleDisplayFrame(rect);
                // In portrait the visible frame's bottom is compared with the real height: a real
                // height of 2400 and a bottom of 2274 mean a 126px strip below. An open soft
                // keyboard also raises the bottom and likewise yields true.
                if (rect.bottom != realDisplayMetrics.y) {
                    hasBar = true;
                }
            }
            fillerFloat();
            return hasBar;
        }
    }

    // 只返回固定值，调用方不使用其结果
    public static float fillerFloat() {
        return 0.9292679F;
    }
}
