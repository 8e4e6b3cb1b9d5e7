// Helper of the GroMore stand-ins (not part of the real SDK): runs callbacks on the main thread,
// makes the load error and the plain view shown in place of an ad.
package com.bytedance.msdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class StubAds {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static AdError loadError() {
        return new AdError(-1, "load failed (test switch)");
    }

    public static FrameLayout adView(Context context) {
        FrameLayout view = new FrameLayout(context);
        view.setBackgroundColor(Color.rgb(255, 224, 178));
        view.setMinimumHeight(200);
        return view;
    }
}
