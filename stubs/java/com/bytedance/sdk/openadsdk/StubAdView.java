// Helper of the Pangle stand-ins (not part of the real SDK): the plain view shown in place of an ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

class StubAdView {

    static FrameLayout create(Context context) {
        FrameLayout view = new FrameLayout(context);
        view.setBackgroundColor(Color.rgb(200, 230, 201));
        view.setMinimumHeight(200);
        return view;
    }
}
