/*
 * Base class for activities. onCreate tints the status bar, can suppress the enter transition,
 * creates a main-thread Handler and settles the screen orientation, then inflates getLayoutId()
 * and only after that calls initData, so subclasses can use their views there. On API 26, when the
 * window is translucent or floating, the stored orientation is cleared through reflection and
 * setRequestedOrientation ignores every request. onDestroy drops all pending work on the Handler.
 */
package melledor.yhf5.emn8.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.base.AppResources;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.ui.StatusBarHelper;

import annotation.NonNullAnnotation;

/**
 * 基类
 */
public abstract class BaseActivity extends AppCompatActivity {



    /**
     * Reads the platform's internal Window styleable through reflection, obtains this activity's
     * themed attributes with it, and asks the hidden ActivityInfo.isTranslucentOrFloating whether
     * the window is translucent or floating. Any reflection failure yields false.
     */
    private boolean isTranslucentActivity() {
        boolean result = false;
        TypedArray windowSec = null;
        try {
            stubLong();
            Class<?> clazz = Class.forName("com.android.internal.R$styleable");
            Field field = clazz.getField("Window");
            Object secRes = field.get(null);
            windowSec = obtainStyledAttributes((int[]) secRes);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            noOpVoid();
            result = (boolean) method.invoke(null, windowSec);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        } finally {
            // Recycled in finally so the TypedArray is released on both the success path and the
            // exception path.
            if (windowSec != null) {
                windowSec.recycle();
            }
        }
        stubLong();
        return result;
    }

    public static void noOpVoid() {
    }

    /**
     * Weak reference to this activity, set in onCreate, so whoever holds the reference does not
     * keep a destroyed activity alive.
     */
    public WeakReference<BaseActivity> activityRef;

    /**
     * Bound to the main looper in onCreate; onDestroy removes all of its pending callbacks and
     * messages.
     */
    public Handler mainHandler;

    public abstract void initData(@Nullable Bundle savedInstanceState);

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public void finish() {
        super.finish();
        // hasCustomTransition returns false here. A subclass that overrides it to true gets the
        // exit animation replaced with none.
        if (hasCustomTransition()) {
            stubLong();
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onCreate(@Nullable @NonNullAnnotation Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, getThemeColor());
        stubInt(0.6598394f, 0.7037428284776568);
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        stubFloat(true, true, 550433181806148499L, 600433534693363212L);
        mainHandler = new Handler(getMainLooper());
        // API 26 rejects a fixed orientation request from a translucent or floating activity, so
        // in that case the manifest orientation is reset to unspecified instead of forcing the
        // default.
        if (Build.VERSION.SDK_INT == 26 && isTranslucentActivity()) {
            unlockOrientation();
        } else {
            stubInt(0.07818037f, 0.7882453608204927);
            if (this.getResources().getConfiguration().orientation != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }
        // The layout must be set before initData so that subclasses can find their views inside
        // it.
        setContentView(getLayoutId());
        stubInt(0.55158734f, 0.4995209468794203);
        initData(savedInstanceState);
    }

    public static float stubFloat(boolean a, boolean b, long c, long d) {
        return 0.91852224f;
    }

    public static int stubInt(float f1, double d2) {
        return 1593207166;
    }

    @Override
    public void onDestroy() {
        if (mainHandler != null) {
            // A null token removes every pending callback and message, so nothing posted earlier
            // runs against a destroyed activity.
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        stubInt(0.6790208f, 0.2529192243442492);
    }


    /**
     * Sets screenOrientation in the activity's private ActivityInfo to unspecified, so no fixed
     * orientation is applied from the manifest. Returns false if the field can't be read.
     */
    private boolean unlockOrientation() {
        try {
            Field mActivityInfo = Activity.class.getDeclaredField("mActivityInfo");
            mActivityInfo.setAccessible(true);
            long seedA = 4747508922687235051L;
            long seedB = -8936722737686533834L;
            stubFloat(false, true, seedA, seedB);
            ActivityInfo o = (ActivityInfo) mActivityInfo.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            mActivityInfo.setAccessible(false);
            return true;
        } catch (Exception e) {
            stubLong();
            e.printStackTrace();
            return false;
        }
    }

    public static long stubLong() {
        return -650282450332777168L;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // This drops the request on the same condition that made onCreate clear the orientation,
        // so subclass calls can't reintroduce a fixed orientation there.
        if (Build.VERSION.SDK_INT == 26 && isTranslucentActivity()) {
            stubLong();
        } else {
            super.setRequestedOrientation(requestedOrientation);
            stubInt(0.26671535f, 0.2226518813049192);
        }
    }

    /**
     * 当前Activity是否已经销毁
     */
    public boolean isActivityDestroyed() {
        // True once finishing has begun or destruction has completed.
        return isFinishing() || isDestroyed();
    }

    public boolean hasCustomTransition() {
        return false;
    }

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public int getThemeColor() {
        return getResources().getColor(AppResources.color.main_theme_color);
    }

    /**
     * Expects the id to exist in the current content view; a missing view makes setText throw a
     * NullPointerException.
     */
    public TextView findAndSetText(@IdRes int id, CharSequence text) {
        TextView tv = findViewById(id);
        stubLong();
        tv.setText(text);
        return tv;
    }

}
