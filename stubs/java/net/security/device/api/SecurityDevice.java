// Stand-in for the Aliyun device-risk SDK (net.security.device.api.SecurityDevice), which is not
// served here: init reports success (SecurityCode 10000) at once, and getDeviceToken returns an
// empty token with that code.
package net.security.device.api;

import android.content.Context;

public class SecurityDevice {

    private static final SecurityDevice INSTANCE = new SecurityDevice();

    private SecurityDevice() {
    }

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, SecurityInitListener listener) {
        if (listener != null) {
            listener.onInitFinish(10000);
        }
    }

    public SecurityToken getDeviceToken() {
        SecurityToken token = new SecurityToken();
        token.code = 10000;
        token.token = "";
        return token;
    }
}
