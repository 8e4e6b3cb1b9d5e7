// Helper of the TopOn/AnyThink stand-ins (not part of the real SDK): runs callbacks on the main thread
// and makes the plain views shown in place of ads.
package com.anythink.core.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public class StubAds {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static AdError loadError() {
        return new AdError("-1", "load failed (test switch)");
    }

    public static View adView(Context context) {
        FrameLayout view = new FrameLayout(context);
        view.setBackgroundColor(Color.rgb(255, 204, 128));
        view.setMinimumHeight(200);
        return view;
    }
}
