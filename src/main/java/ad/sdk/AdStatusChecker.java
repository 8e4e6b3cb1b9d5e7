package ad.sdk;

import android.app.Application;

import app.adinit.AdManager;

/**
 * The ad SDK's consent-gated attach: the ad manager gets the application, whose context its API
 * client needs before the first request.
 */
public class AdStatusChecker {

    public static void attach(Application application) {
        AdManager.getInstance().attach(application);
    }
}
