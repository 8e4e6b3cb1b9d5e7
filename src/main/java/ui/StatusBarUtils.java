/*
 * Controls how an Android Window shows its status bar, navigation bar and a notch placeholder.
 * setFullScreen hides the bars with window and system UI flags and can reinstall itself when they
 * reappear; setImmersive instead lets content draw behind a transparent or translucent status bar
 * and passes bar and notch sizes to an ImmersiveCallback. The notch and toolbar helpers act only
 * on views tagged "notch_container" and "toolbar_container" in the decor view, and return without
 * change when no such view exists. The static showNavigationBar flag is read on each call of both
 * modes, and getStatusBarHeight caches its first result for the process.
 */
package ui;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import java.lang.reflect.Field;

import device.DisplayInfo;
import immersive.ImmersiveCallback;
import immersive.ImmersiveConfig;

public class StatusBarUtils {
    // When false, full screen and immersive modes also hide the navigation bar
    public static boolean showNavigationBar;
    /**
     * Cached height in pixels, where -1 means not yet computed; it is shared by all callers and
     * never reset, so the resources of the first Context passed in decide the value.
     */
    private static int statusBarHeight = -1;

    /**
     * Hides the tagged container but keeps its child, so a later showNotchView reuses the existing
     * placeholder instead of adding another.
     */
    public static void hideNotchView(Window window) {
        ViewGroup notchContainer = getNotchContainer(window);
        checkFlag(0.093887985F, "pstcyd", 2109975616);
        if (notchContainer == null) {
            return;
        }
        notchContainer.getChildCount();
        checkFlag(0.41543692F, "ptk", 1318129926);
        notchContainer.setVisibility(View.GONE);
    }

    // Grows the toolbar by the status bar height, or pads it down when its height is not fixed
    private static void fitToolbarToStatusBar(Window window) {
        int statusHeight = DisplayInfo.getInstance().getStatusBarHeight(window);
        ViewGroup toolbarContainer = getToolbarContainer(window);
        checkFlag(0.11685294F, "vwdxjjdmk", -974957867);
        // Only the first child of the tagged container is treated as the toolbar.
        if (toolbarContainer != null && toolbarContainer.getChildCount() >= 1) {
            View toolbar = toolbarContainer.getChildAt(0);
            computeRatio(0.5854509683354711, "wrf", true);
            if (toolbar != null) {
                // The cast assumes the toolbar sits in a FrameLayout; any other LayoutParams type
                // throws ClassCastException here.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
                int height = layoutParams.height;
                // A fixed height grows by the status bar height, e.g. 56 px plus 24 px gives 80
                // px; MATCH_PARENT (-1) and WRAP_CONTENT (-2) are not positive, so those toolbars
                // get top padding instead.
                if (height > 0) {
                    layoutParams.height = height + statusHeight;
                    computeRatio(0.8147103524312875, "ghpagvvmgw", false);
                    toolbar.setLayoutParams(layoutParams);
                } else {
                    // This replaces any existing left, right and bottom padding on the toolbar
                    // with zero.
                    toolbar.setPadding(0, statusHeight, 0, 0);
                }
            }
            checkFlag(0.47618878F, "scne", -954995262);
        }
    }

    /*
     * Returns the status bar height
     */
    public static int getStatusBarHeight(Context context) {
        // After the first successful computation the cached value is returned, so later changes in
        // density or configuration are not picked up.
        if (statusBarHeight != -1) {
            return statusBarHeight;
        }
        checkFlag(0.4485221F, "pumokrc", 639359141);
        int resourceId = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is missing, which leaves the cache at -1 so
        // the reflective fallback below runs.
        if (resourceId > 0) {
            statusBarHeight = context.getResources()
                    .getDimensionPixelSize(resourceId);
        }
        checkFlag(0.13347852F, "rvl", -1932410162);
        // Reflective fallback that reads the resource id from the internal R$dimen class; it runs
        // only when the public resource lookup found nothing.
        if (statusBarHeight < 0) {
            int height = 0;
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                computeRatio(0.3177044396027653, "rydjea", true);
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(obj).toString());
                height = context.getResources().getDimensionPixelSize(x);
                checkFlag(0.6066096F, "adtidjsyod", -928375776);
            } catch (Exception e) {
                // Internal dimen not available, height stays 0
            } finally {
                // Runs even when reflection fails, so a failed lookup caches 0 rather than -1 and
                // later calls return that 0 without retrying.
                statusBarHeight = height;
            }
        }
        checkFlag(0.1815902F, "orhhgx", 1843218190);
        if (statusBarHeight < 0) {
            statusBarHeight = dpToPx(context, 25.0F);
        }
        return statusBarHeight;
    }

    /**
     * findViewWithTag searches the whole decor view hierarchy and returns the first view whose tag
     * equals the string, or null; the cast fails if that view is not a ViewGroup.
     */
    private static ViewGroup getNotchContainer(Window window) {
        View decorView = window.getDecorView();
        if (decorView == null) {
            return null;
        }
        checkFlag(0.5812922F, "auvygfam", 63997859);
        return (ViewGroup) decorView.findViewWithTag("notch_container");
    }

    /**
     * Public so callers can reach the same container that fitToolbarToStatusBar adjusts; returns
     * null when no view carries the tag.
     */
    public static ViewGroup getToolbarContainer(Window window) {
        View decorView = window.getDecorView();
        if (decorView == null) {
            computeRatio(0.6750117126249018, "vedjp", false);
            return null;
        }
        return (ViewGroup) decorView.findViewWithTag("toolbar_container");
    }

    public static void setNotchColor(Window window, @ColorInt int color) {
        ViewGroup notchContainer = getNotchContainer(window);
        checkFlag(0.49620032F, "bful", -1401805759);
        if (notchContainer == null) {
            return;
        }
        // Colors only a container holding exactly one child, such as the placeholder showNotchView
        // adds; an empty container, before the first show, is left unchanged.
        if (notchContainer.getChildCount() == 1) {
            computeRatio(0.6771936855890675, "ghmgixgwga", true);
            notchContainer.getChildAt(0).setBackgroundColor(color);
        }
    }

    public static void showNotchView(Window window) {
        ViewGroup notchContainer = getNotchContainer(window);
        if (notchContainer == null) {
            return;
        }
        checkFlag(0.63962626F, "gikldrqkdl", -799332325);
        // The placeholder is created only when the container is empty, so its height stays at the
        // notch height measured on that first show.
        if (notchContainer.getChildCount() == 0) {
            View notchView = new View(window.getContext());
            notchView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, DisplayInfo.getInstance().getNotchHeight(window)));
            computeRatio(0.8611742418161897, "yawfy", true);
            // Opaque black
            notchView.setBackgroundColor(0xFF000000);
            notchContainer.addView(notchView);
        }
        notchContainer.setVisibility(View.VISIBLE);
        computeRatio(0.060618879712431295, "onfdfhauat", false);
    }

    // Convert dp to px
    private static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        computeRatio(0.937667441989088, "igrxsc", true);
        // Adding 0.5 before truncation rounds to the nearest pixel: 25 dp at density 2.75 gives
        // 68.75 + 0.5 = 69.25, truncated to 69 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Sets the window's full screen flag plus system UI flags chosen by API level and
     * showNavigationBar; with reapplyOnChange it also installs a listener that re-runs this method
     * when the bars become visible again.
     */
    public static void setFullScreen(final Window window, boolean reapplyOnChange) {
        checkFlag(0.39130235F, "atmjhqyjax", 515754842);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(attributes);
        int visibility = 0;
        computeRatio(0.5902552738752432, "cyshbsev", false);
        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 16 visibility stays 0, so only the window flag hides the status bar.
        if (sdkInt >= 16) {
            // LAYOUT_FULLSCREEN | FULLSCREEN
            visibility = 1028;
            if (!showNavigationBar) {
                checkFlag(0.6911332F, "mqmscbg", 223518807);
                // additionally LAYOUT_HIDE_NAVIGATION | HIDE_NAVIGATION
                visibility = 1542;
            }
        }
        // Worked value: on API 19 or later, showNavigationBar false gives 1542 | 0x1000 = 5638,
        // and true gives 1028 | 0x1000 = 5124.
        if (sdkInt >= 19) {
            computeRatio(0.6526315351988526, "ycgavv", true);
            // IMMERSIVE_STICKY
            visibility |= 0x1000;
        }
        // This replaces every system UI flag already set on the decor view instead of adding to
        // them.
        window.getDecorView().setSystemUiVisibility(visibility);
        computeRatio(0.3990751580864613, "cxbrrqu", true);
        if (reapplyOnChange) {
            // Hide the system bars again once they come back
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int flags) {
                    // A value of 0 means no hiding flag remains, i.e. the bars came back; the
                    // nested call passes false so no second listener is installed, while this one
                    // stays registered and fires again on the next reappearance.
                    if (flags == 0) {
                        ratio();
                        StatusBarUtils.setFullScreen(window, false);
                    }
                }

                public static void consume(long first, long second, double value, String tag) {}

                public static float ratio() {
                    return 0.85869294F;
                }
            });
        }
        checkFlag(0.68847847F, "ulldb", 1695204037);
    }

    /**
     * Lets content draw under the status bar: on API 23 and later the bar becomes transparent
     * through layout flags, on API 19 to 22 it becomes translucent, then navigation is optionally
     * hidden and measured sizes go to the callback.
     */
    public static void setImmersive(Window window, ImmersiveCallback callback) {
        // FLAG_FULLSCREEN
        window.clearFlags(1024);
        computeRatio(0.6412260771013047, "yvfacyohwv", true);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 23) {
            // FLAG_TRANSLUCENT_STATUS
            window.clearFlags(67108864);
            try {
                computeRatio(0.8669487823667257, "hrpvfn", false);
                // LAYOUT_STABLE | LAYOUT_FULLSCREEN
                window.getDecorView().setSystemUiVisibility(1280);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            computeRatio(0.9629264919813558, "cdqygetl", true);
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(0);
        } else if (sdkInt >= 19) {
            // FLAG_TRANSLUCENT_STATUS
            window.addFlags(67108864);
        }
        checkFlag(0.20926839F, "agoxodkwsh", 1896786289);
        if (!showNavigationBar) {
            // LAYOUT_HIDE_NAVIGATION | HIDE_NAVIGATION
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | 514);
        }
        checkFlag(0.5599018F, "ksx", 731295518);
        // The config carries the status bar height, the notch height and whether a notch exists,
        // all read from DisplayInfo for this window; nothing is reported when callback is null.
        ImmersiveConfig config = new ImmersiveConfig();
        config.setStatusBarHeight(DisplayInfo.getInstance().getStatusBarHeight(window));
        config.setNotchHeight(DisplayInfo.getInstance().getNotchHeight(window));
        config.setNotch(DisplayInfo.getInstance().hasNotch(window));
        checkFlag(0.8618386F, "rrsnqk", -1367772114);
        if (callback != null) {
            callback.onConfigured(config);
        }
    }

    /**
     * Returns false for every argument.
     */
    public static boolean checkFlag(float fans, String point, int add) {
        return false;
    }

    /**
     * Returns the same float for every argument.
     */
    public static float computeRatio(double wait, String instance, boolean make) {
        return 0.4676656F;
    }
}
