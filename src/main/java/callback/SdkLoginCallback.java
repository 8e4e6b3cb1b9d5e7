package callback;

import app.login.FloatCallback;
import app.privacy.PrivacyActivity;

import com.cynovia.main.pub.activity.BaseSplashActivity;

/**
 * Finishes the main page setup once the SDK init and login succeed. Consent is read again then,
 * because on a first launch it is given only after the main page was created.
 */
public class SdkLoginCallback implements FloatCallback {
    private final BaseSplashActivity activity;
    private final boolean agreedAtStart;

    public SdkLoginCallback(BaseSplashActivity activity, boolean isAgree) {
        this.activity = activity;
        this.agreedAtStart = isAgree;
    }

    @Override
    public void onFinish(boolean success) {
        if (!success || activity.isDestroyedOrFinishing()) {
            return;
        }
        // The splash-shown state was reported at creation when consent was already there.
        activity.onPermissionChecked(!agreedAtStart, PrivacyActivity.isPrivacyAccepted(activity.getApplicationContext()));
    }
}
