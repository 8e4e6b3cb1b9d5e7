// Stand-in for TopOn/AnyThink's ATSDK (com.anythink.core.api); the SDK is not served.
package com.anythink.core.api;

import android.content.Context;

import java.util.Map;

public class ATSDK {

    /** A test sets this to make every TopOn load fail. */
    public static boolean failLoads = false;

    public static void initCustomMap(Map<String, String> map) {
    }

    public static void integrationChecking(Context context) {
    }

    public static void init(Context context, String appId, String appKey) {
    }
}
