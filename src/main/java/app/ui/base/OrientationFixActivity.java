/*
 * Works around API level 26, where the platform rejects a fixed orientation for translucent or
 * floating activities. At that level, for such a theme, onCreate uses reflection to reset the
 * orientation in the activity's own ActivityInfo before super.onCreate, and
 * setRequestedOrientation ignores every request. At any other level, or with an opaque theme,
 * onCreate requests portrait as usual.
 */
package app.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.sdk.core.AppResources;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class OrientationFixActivity extends AppCompatActivity {

    /**
     * 通过反射将当前 Activity 的方向重置为未指定
     */
    private boolean forceUnspecifiedOrientation() {
        // Returns true only when the field was found and written. Any reflection failure is
        // printed and leaves the orientation unchanged.
        boolean result = false;

        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);

            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

            field.setAccessible(false); // 恢复现场

            result = true;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    private boolean isTranslucentActivity() {
        boolean result = false;
        TypedArray typedArray = null;

        try {
            // Reads the platform's internal Window styleable array and asks the hidden
            // ActivityInfo.isTranslucentOrFloating about this theme. Any failure yields false, so
            // the workaround is skipped.
            int[] R_Styleable_Window = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);

            typedArray = this.obtainStyledAttributes(R_Styleable_Window);

            Method isTranslucentOrFloating = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                    TypedArray.class);
            isTranslucentOrFloating.setAccessible(true);

            result = (Boolean) isTranslucentOrFloating.invoke(null, typedArray);

            isTranslucentOrFloating.setAccessible(false); // 恢复现场
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (typedArray != null) {
                // Recycled on every path, including failures after the array was obtained.
                typedArray.recycle();
            }
        }

        return result;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Must run before super.onCreate, where the platform checks the orientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentActivity()) { // 8.0
            forceUnspecifiedOrientation();
        }

        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // This also drops the portrait request made by subclasses in their own onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentActivity()) { // 8.0
            return;
        }

        super.setRequestedOrientation(requestedOrientation);
    }

    public void applyExitAnimation() {
        // Fades the incoming screen in while this one leaves with the bottom exit animation.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_bottom_anim_exit);
    }
}
