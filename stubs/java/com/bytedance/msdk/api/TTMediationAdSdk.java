// Stand-in for GroMore v1's TTMediationAdSdk; the SDK is not served. Its config counts as loaded at
// once: a registered callback is told so straight away.
package com.bytedance.msdk.api;

public class TTMediationAdSdk {

    public static boolean configLoadSuccess() {
        return true;
    }

    public static void registerConfigCallback(final TTSettingConfigCallback callback) {
        StubAds.post(callback::configLoad);
    }
}
