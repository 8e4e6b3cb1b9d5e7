/*
 * Lets activities draw under the status bar and colours or tints that area, with a different
 * method per API level. From Lollipop the window's own status bar colour is used. On KitKat the
 * code sets the translucent-status flag and inserts a view the height of the status bar. Inserted
 * views carry fixed ids, so repeated calls find and reuse them instead of stacking copies. Below
 * KitKat every public method leaves the window unchanged.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import ads.sdk.core.AppResources;

/**
 * 状态栏工具，用于实现沉浸式状态栏。
 * <p>
 * 沉浸式状态栏：指app的界面从系统状态栏的底部开始，以达到沉浸式的视觉效果。
 * <p>
 */
public class StatusBarUtil {
    /**
     * View tag key under which adjustViewMargin marks a view whose top margin it has already
     * grown.
     */
    private static final int TAG_KEY = -123;
    /**
     * Ids given to the inserted views; looking views up by these ids keeps each insertion to one
     * view.
     */
    private static final int fakeStatusBarViewId = AppResources.id.qfq_statusbarutil_fake_status_bar_view;
    private static final int translucentViewId = AppResources.id.qfq_statusbarutil_translucent_view;

    /**
     * 使状态栏透明，全屏布局

     */
    public static void setStatusBarTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }

        enableTranslucentFlags(activity);
        applyFitsSystemWindows(activity);
    }

    /**
     * Only direct ViewGroup children of the content frame are changed. fitsSystemWindows makes
     * them pad themselves clear of the system bars, and clipToPadding keeps their children from
     * drawing into that padding.
     */
    private static void applyFitsSystemWindows(Activity activity) {
        ViewGroup winContent = (ViewGroup) activity.findViewById(android.R.id.content);
        int count = winContent.getChildCount();
        for (int i = 0; i < count; i++) {
            View v = winContent.getChildAt(i);
            if (v instanceof ViewGroup) {
                v.setFitsSystemWindows(true);
                ((ViewGroup) v).setClipToPadding(true);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void enableTranslucentFlags(Activity activity) {
        // On Lollipop and later the window draws the colour, which needs
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and FLAG_TRANSLUCENT_STATUS cleared; the
        // navigation bar is still made translucent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 设置状态栏颜色
     *
     * @param color 颜色值
     * @param alpha 透明值
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {

        // From Lollipop no extra view is needed. On KitKat the window cannot colour the bar, so a
        // coloured view as tall as the status bar goes into the decor view, or an existing one is
        // shown and recoloured. The content children are then made to fit system windows so they
        // sit below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(mixColorWithAlpha(color, alpha));

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            View fakeView = decorView.findViewById(fakeStatusBarViewId);
            if (fakeView != null) {
                if (fakeView.getVisibility() == View.GONE) {
                    fakeView.setVisibility(View.VISIBLE);
                }
                fakeView.setBackgroundColor(mixColorWithAlpha(color, alpha));
            } else {
                decorView.addView(createFakeStatusBarView(activity, color, alpha));
            }
            applyFitsSystemWindows(activity);
        }
    }


    /**
     * Makes the bar transparent, then lays a black view at the given alpha over the top of the
     * content: alpha 0 gives a fully clear view, 255 an opaque black one.
     */
    public static void setTranslucentStatusBar(Activity activity, @IntRange(from = 0, to = 255) int alpha) {
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        setStatusBarTransparent(activity);
        addTranslucentView(activity, alpha);
    }

    /**
     * Unlike setTranslucentStatusBar, this does not make content children fit system windows;
     * instead only target is pushed down by the status bar height, once per view.
     */
    public static void adjustViewMargin(Activity activity, @IntRange(from = 0, to = 255) int alpha, View target) {
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        setupStatusBarFlags(activity);
        addTranslucentView(activity, alpha);

        if (target != null) {
            //已经设置过了就不需要再设置了，避免多次增加 top 间距。
            if (target.getTag(TAG_KEY) != null && (boolean) target.getTag(TAG_KEY)) {
                return;
            }

            // The target's layout params must be MarginLayoutParams, or this cast throws
            // ClassCastException; the margin is changed on the existing params object.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) target.getLayoutParams();
            params.setMargins(params.leftMargin, params.topMargin + getStatusBarHeight(activity), params.rightMargin, params.bottomMargin);
            target.setTag(TAG_KEY, true);//set the flag.
        }
    }

    /**
     * The view is looked up inside the content frame, so each activity gets at most one
     * translucent view, and an existing one is recoloured instead of a new one being added.
     */
    private static void addTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        View maybeTranslucentStatusView = contentView.findViewById(translucentViewId);
        if (maybeTranslucentStatusView != null) {
            if (maybeTranslucentStatusView.getVisibility() == View.GONE) {
                maybeTranslucentStatusView.setVisibility(View.VISIBLE);
            }
            int alpha = statusBarAlpha;
            maybeTranslucentStatusView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        } else {
            contentView.addView(createTranslucentView(activity, statusBarAlpha));
        }
    }

    private static View createTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        View statusView = new View(activity);
        // Its height is the status bar height in pixels, so it covers exactly the area under the
        // bar.
        statusView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
        int alpha = statusBarAlpha;
        statusView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        statusView.setId(translucentViewId);
        return statusView;
    }

    private static View createFakeStatusBarView(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        View view = new View(activity);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
        view.setBackgroundColor(mixColorWithAlpha(color, alpha));
        view.setId(fakeStatusBarViewId);
        return view;
    }

    /**
     * 添加颜色与透明度
     *
     * @param color 颜色值
     * @param alpha 透明值
     * @return 含有透明度的颜色值
     */
    private static int mixColorWithAlpha(@ColorInt int color, int alpha) {
        // Alpha 0 returns color unchanged, keeping its own alpha byte. Otherwise each channel is
        // scaled by 1 - alpha/255 and rounded, which darkens toward black, and the result is made
        // opaque. For example, 0xC8C8C8 with alpha 51 scales 200 by 0.8 to 160, giving 0xFFA0A0A0.
        if (alpha == 0) {
            return color;
        }
        float a = 1 - alpha / 255f;
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;
        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }

    /**
     * 获取状态栏高度
     *
     * @param context context
     * @return 状态栏高度
     */
    private static int getStatusBarHeight(Context context) {
        // 获得状态栏高度
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        // If the platform dimen is not found, the id is 0 and getDimensionPixelSize throws
        // Resources.NotFoundException.
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    private static void setupStatusBarFlags(Activity activity) {
        //content会top到statusbar。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop, LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content extend under the
            // status bar; on KitKat the translucent-status flag has the same layout effect.
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            //头部颜色要自己再设置一下
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

}
