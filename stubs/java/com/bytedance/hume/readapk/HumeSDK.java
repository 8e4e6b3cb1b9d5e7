// Stand-in for ByteDance's Hume channel SDK (com.bytedance.hume.readapk), a vendor AAR not served
// here. The channel is read from the APK's signing block; an APK built here carries none, so
// getChannel returns null as the SDK does then.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {

    public static String getChannel(Context context) {
        return null;
    }
}
