package sdkinit;

import android.app.Application;

import ad.sdk.AdFacade;

/**
 * Starts the SDK components the app needs once privacy consent is given: the X5 web kit.
 */
public class SdkInitializer {
    private SdkInitializer() {
    }

    public static void init(Application application) {
        AdFacade.initTbsSdk(application);
    }
}
