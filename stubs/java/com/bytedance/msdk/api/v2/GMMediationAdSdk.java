// Stand-in for GroMore's GMMediationAdSdk (com.bytedance.msdk.api.v2); the SDK is not served. Its
// config counts as loaded at once: a registered callback is told so straight away unless it is
// unregistered first.
package com.bytedance.msdk.api.v2;

import android.content.Context;

import com.bytedance.msdk.api.StubAds;

import java.util.HashSet;
import java.util.Set;

public class GMMediationAdSdk {

    /** A test sets this to make every GroMore load fail. */
    public static boolean failLoads = false;

    private static final Set<GMSettingConfigCallback> CALLBACKS = new HashSet<>();

    public static void initialize(Context context, GMAdConfig config) {
    }

    public static String getSdkVersion() {
        return "stub";
    }

    public static boolean configLoadSuccess() {
        return true;
    }

    public static void registerConfigCallback(final GMSettingConfigCallback callback) {
        CALLBACKS.add(callback);
        StubAds.post(() -> {
            if (CALLBACKS.contains(callback)) callback.configLoad();
        });
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        CALLBACKS.remove(callback);
    }
}
