/*
 * Portrait splash screen that starts loading with a true flag once the base class reports
 * authorization; it does nothing when the load result or the splash end is reported.
 */
package app.privacy;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.base.core.ui.splash.QfqSplashActivity;

import annotation.NonNullAnnotation;

public class SplashActivity extends QfqSplashActivity {
    @Override
    public void onCreate(@Nullable @NonNullAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onAuthorized() {
        startLoad(true);
    }

    /**
     * Both callbacks below are empty, so this subclass takes no action of its own on the load
     * outcome or when the splash ends.
     */
    @Override
    public void onLoadResult(boolean result) {
    }

    @Override
    public void onSplashEnd() {
    }
}
