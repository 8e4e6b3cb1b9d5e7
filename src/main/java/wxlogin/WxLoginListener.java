package wxlogin;

import app.base.core.ui.splash.QfqSplashActivity;
import app.login.FloatCallback;

/**
 * Passes the SDK init and login result to the splash screen.
 */
public class WxLoginListener implements FloatCallback {
    private final QfqSplashActivity activity;

    public WxLoginListener(QfqSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(boolean success) {
        activity.notifyLoadResult(success);
    }
}
