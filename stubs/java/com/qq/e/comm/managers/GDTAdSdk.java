// Stand-in for GDT's (Tencent Youlianghui) GDTAdSdk; the SDK is not served. The app only
// initialises it and loads no GDT ad itself, so it has no load switch.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {

    public static void init(Context context, String appId) {
    }
}
