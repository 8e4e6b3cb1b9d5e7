package util;

import app.base.BaseMainActivity;
import app.login.FloatCallback;

/**
 * Builds the main page modules once the SDK init and login succeed.
 */
public class Md5Utils implements FloatCallback {
    private final BaseMainActivity activity;

    public Md5Utils(BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(boolean success) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.onSplashVisibilityChanged(success);
    }
}
