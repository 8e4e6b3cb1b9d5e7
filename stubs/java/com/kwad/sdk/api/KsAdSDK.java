// Stand-in for Kuaishou's KsAdSDK (com.kwad.sdk.api); the SDK is not served.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {

    /** A test sets this to make every Kuaishou load fail. */
    public static boolean failLoads = false;

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static void init(Context context, SdkConfig config) {
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
